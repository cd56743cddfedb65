// Stand-in for the media session's item forwarder: holds one queued item under its lock.
package z;

public class m0_2 {
    public final Object n0 = new Object();
    public Object p0;
    public t0_2 o0;
    public t0_2 passed;

    public void e(t0_2 item) {
        passed = item;
    }
}
