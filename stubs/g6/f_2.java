// Stand-in for a future whose outcome is checked.
package g6;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class f_2 extends FutureTask<Object> {
    public f_2(Callable<Object> work) {
        super(work);
    }
}
