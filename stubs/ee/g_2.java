// Stand-in for the network client's asynchronous call.
package ee;

public class g_2 {
    public final j_2 c;

    public g_2(j_2 c) {
        this.c = c;
    }
}
