// Stand-in for the holder of a pending flag.
package rb;

public class n_2 {
    public boolean m;
}
