// Stand-in for the task that unregisters a receiver from its context.
package a4;

public class n_2 {
    public final Object b;
    public final Object c;

    public n_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
