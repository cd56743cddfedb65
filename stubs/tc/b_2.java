// Stand-in for the instance manager's weak reference to a tracked instance.
package tc;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class b_2 extends WeakReference<Object> {
    public b_2(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
