// Stand-in for the reply callback of a removeStrongReference call.
package tc;

public class h {
    public final long identifier;

    public h(long identifier) {
        this.identifier = identifier;
    }
}
