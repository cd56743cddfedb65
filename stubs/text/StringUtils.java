// Stand-in for kotlin.text's isBlank, substringAfterLast and contains.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String value) {
        return StringsKt.isBlank(value);
    }

    public static String substringAfterLast(String value, char delimiter, String missing) {
        return StringsKt.substringAfterLast(value, delimiter, missing);
    }

    public static boolean containsChar(String value, char c) {
        return StringsKt.contains(value, c, false);
    }
}
