// Stand-in for the handler of a released object: keeps the last one.
package h2;

public class a_2 {
    public static Object last;

    public static void k(Object value) {
        last = value;
    }
}
