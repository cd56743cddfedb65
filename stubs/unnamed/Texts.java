// Stand-in for the compiler's string-concatenation helper.
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
