// Stand-in for a camera state callback told about itself.
package s;

public class a1_2 {
    public a1_2 seen;

    public void c(a1_2 callback) {
        seen = callback;
    }
}
