// Stand-in for the player's network type observer.
package y1;

public class Observer {
    public int type;

    public int b() {
        return type;
    }
}
