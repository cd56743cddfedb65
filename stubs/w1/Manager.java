// Stand-in for the player's becoming-noisy manager: whether its receiver is registered.
package w1;

public class Manager {
    public boolean a;
}
