// Stand-in for the camera's batch handler: pending items under a lock, and the batches handled.
package s;

import java.util.ArrayList;
import java.util.List;

public class p0_2 {
    public final Object a = new Object();
    public final List b = new ArrayList();
    public final List handled = new ArrayList();

    public void h(List batch) {
        handled.addAll(batch);
    }
}
