// Stand-in for the generated instance manager API: its messenger and codec.
package tc;

public class e_2 {
    public static final CodecHolder b = new CodecHolder();
    public final a0.Messenger a;

    public e_2(a0.Messenger a) {
        this.a = a;
    }
}
