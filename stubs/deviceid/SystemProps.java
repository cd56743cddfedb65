// Stand-in for the device-ID library's system property reader.
package deviceid;

import android.os.SystemProperties;

public final class SystemProps {
    public static String get(String key, String def) {
        return SystemProperties.get(key, def);
    }
}
