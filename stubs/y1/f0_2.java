// Stand-in for the player's device utilities.
package y1;

public class f0_2 {
    public static String a;
}
