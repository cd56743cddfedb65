// Stand-in for the player: keeps its play-when-ready state and the reason it last changed.
package w1;

public class Player {
    public boolean playWhenReady = true;
    public int reason;

    public void W(int reason, boolean playWhenReady) {
        this.reason = reason;
        this.playWhenReady = playWhenReady;
    }
}
