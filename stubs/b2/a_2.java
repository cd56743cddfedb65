// Stand-in for the player's content data source IOException.
package b2;

public class a_2 extends java.io.IOException {
    public a_2(Throwable cause) {
        super(cause);
    }
}
