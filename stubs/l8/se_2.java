// Stand-in for the player library's locale-independent upper-casing.
package l8;

import java.util.Locale;

public final class se_2 {
    private se_2() {
    }

    public static String d(String text) {
        return text.toUpperCase(Locale.US);
    }
}
