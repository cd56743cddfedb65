// Stand-in for a vendor's device-ID client.
package vendorid;

import android.content.Context;
import deviceid.IdProvider;

public final class OppoIdProvider extends IdProvider {
    public OppoIdProvider(Context context) {
        super(context, "com.heytap.openid");
    }
}
