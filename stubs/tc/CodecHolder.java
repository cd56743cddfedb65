// Stand-in for the generated API's companion that hands out its message codec.
package tc;

public class CodecHolder {
    public final hc.l_2 codec = new hc.l_2();

    public hc.l_2 a() {
        return codec;
    }
}
