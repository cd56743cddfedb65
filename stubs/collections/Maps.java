// Stand-in for kotlin.collections' mapCapacity and putAll(pairs).
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;
import tuples.Entry;

public final class Maps {
    private Maps() {
    }

    public static int mapCapacity(int expected) {
        return MapsKt.mapCapacity(expected);
    }

    public static void putAll(Map map, Entry[] entries) {
        for (Entry entry : entries) {
            map.put(entry.key, entry.value);
        }
    }
}
