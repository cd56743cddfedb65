// Stand-in for the device-ID clients that bind a service: kinds 0 to 3, each served by its own package.
package vendorid;

import android.content.Context;
import deviceid.IdProvider;

public final class ServiceIdProvider extends IdProvider {
    private static final String[] PACKAGES = {"com.coolpad.deviceidsupport", "com.google.android.gms",
        "com.meizu.flyme.openidsdk", "com.samsung.android.deviceidservice"};

    public final int kind;
    public final boolean flag;

    public ServiceIdProvider(Context context, int kind, boolean flag) {
        super(context, PACKAGES[kind]);
        this.kind = kind;
        this.flag = flag;
    }

    public ServiceIdProvider(Context context, int kind) {
        this(context, kind, false);
    }
}
