// Stand-in for a future's completer.
package q0;

public class h {
    public boolean done;
    public Object value;

    public void a(Object value) {
        done = true;
        this.value = value;
    }
}
