// Stand-in for a task run by y().
package t2;

public class c_2 {
    public boolean ran;

    public void y() {
        ran = true;
    }
}
