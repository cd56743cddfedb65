// Stand-in for a vendor's device-ID client.
package vendorid;

import android.content.Context;
import deviceid.IdProvider;

public final class OppoLegacyIdProvider extends IdProvider {
    public OppoLegacyIdProvider(Context context) {
        super(context, "com.coloros.mcs");
    }
}
