// Stand-in for the player's clock: reads the time it was set to.
package f2;

public class f0_2 {
    public long now;

    public long y() {
        return now;
    }
}
