// Stand-in for a vendor's device-ID client.
package vendorid;

import android.content.Context;
import deviceid.IdProvider;

public final class HuaweiIdProvider extends IdProvider {
    public HuaweiIdProvider(Context context) {
        super(context, "com.huawei.hwid");
    }
}
