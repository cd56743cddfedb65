// Stand-in for a task run by b().
package id;

public class a_2 {
    public boolean ran;

    public void b() {
        ran = true;
    }
}
