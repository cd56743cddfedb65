// Stand-in for the network type listener: a weak reference to the meter's listener and the observer.
package y1;

import java.lang.ref.WeakReference;

public class q_2 {
    public final WeakReference a;
    public final Observer c;

    public q_2(WeakReference a, Observer c) {
        this.a = a;
        this.c = c;
    }
}
