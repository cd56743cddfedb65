// Stand-in for the player's owner of read spans: its clock and the live spans.
package o3;

import java.util.HashSet;

public class b_2 {
    public final Object b;
    public final Object c = new HashSet<>();

    public b_2(Object clock) {
        this.b = clock;
    }
}
