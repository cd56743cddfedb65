// Stand-in for the camera's state callback: its camera, whether to resume actively, reopens scheduled.
package s;

public class Callback {
    public w_2 f;
    public boolean resume;
    public int reopens;

    public boolean c() {
        return resume;
    }

    public void b() {
        reopens++;
    }
}
