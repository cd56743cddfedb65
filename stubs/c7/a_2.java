// Stand-in for the uncaught-failure reporter: keeps the last failure.
package c7;

public class a_2 {
    public static Exception last;

    public static void b(Exception e) {
        last = e;
    }
}
