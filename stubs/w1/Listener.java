// Stand-in for the player's component listener.
package w1;

public class Listener {
    public final Player a;

    public Listener(Player a) {
        this.a = a;
    }
}
