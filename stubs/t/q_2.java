// Stand-in for the holder of an object to release.
package t;

public class q_2 {
    public final Object b;

    public q_2(Object b) {
        this.b = b;
    }
}
