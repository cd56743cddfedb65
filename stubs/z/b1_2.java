// Stand-in for the media session's default task.
package z;

public class b1_2 {
    public boolean ran;

    public void n() {
        ran = true;
    }
}
