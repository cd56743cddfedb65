// Stand-in for the network client's connection pool.
package a0;

import java.util.ArrayList;
import java.util.List;

public class Pool {
    public final List idle = new ArrayList();

    public void a() {
        idle.clear();
    }
}
