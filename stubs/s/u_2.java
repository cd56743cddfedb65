// Stand-in for the camera's scheduled reopen.
package s;

public class u_2 {
    public boolean b;
    public Callback c;
}
