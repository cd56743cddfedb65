// Stand-in for the player library's state check.
package l8;

public final class k2_2 {
    private k2_2() {
    }

    public static void f(Object message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
