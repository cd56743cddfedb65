// Stand-in for a vendor device-ID service's client: supported when the service's package is installed.
package deviceid;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class IdProvider {
    public Context context;
    public final String servicePackage;

    protected IdProvider(Context context, String servicePackage) {
        this.context = context;
        this.servicePackage = servicePackage;
    }

    public boolean isSupported() {
        try {
            return context != null && context.getPackageManager().getPackageInfo(servicePackage, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
