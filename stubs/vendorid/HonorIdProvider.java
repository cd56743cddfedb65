// Stand-in for a vendor's device-ID client.
package vendorid;

import android.content.Context;
import deviceid.IdProvider;

public final class HonorIdProvider extends IdProvider {
    public HonorIdProvider(Context context) {
        super(context, "com.hihonor.id");
    }
}
