// Stand-in for the network client's call.
package ee;

public class j_2 {
    public boolean cancelled;

    public void d() {
        cancelled = true;
    }
}
