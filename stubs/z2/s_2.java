// Stand-in for the bandwidth meter's sliding percentile samples.
package z2;

import java.util.ArrayList;

public class s_2 {
    public final ArrayList a = new ArrayList();
    public int c;
    public int d;
    public int e;
}
