// Stand-in for kotlin.Pair as used for map entries.
package tuples;

public final class Entry {
    public final String key;
    public final Object value;

    public Entry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
