// Stand-in for the device-ID clients of vendors 1 to 5, each served by its own package.
package kinds;

import android.content.Context;
import deviceid.IdProvider;

public final class KindIdProvider extends IdProvider {
    private static final String[] PACKAGES = {null, "com.asus.msa.SupplementaryDID", "com.android.creator",
        "com.zui.deviceidservice", "cn.nubia.identity", "com.vivo.vms"};

    public final int kind;

    public KindIdProvider(Context context, int kind) {
        super(context, PACKAGES[kind]);
        this.kind = kind;
    }
}
