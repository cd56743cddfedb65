// Stand-in for the player library's null-safe equality and hash helpers.
package l8;

import java.util.Objects;

public final class ge_2 {
    private ge_2() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int b(Object value) {
        return Objects.hashCode(value);
    }
}
