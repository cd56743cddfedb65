// Stand-in for the bandwidth meter's network type listener.
package z2;

public class f_2 {
    public final g_2 a;

    public f_2(g_2 a) {
        this.a = a;
    }
}
