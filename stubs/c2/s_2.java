// Stand-in for the player's disk cache, kept in memory: key -> last-touched time.
package c2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class s_2 {
    public final Map<String, Long> touched = new HashMap<>();

    public void touch(String key, long ms) {
        touched.put(key, ms);
    }

    public long lastTouched(String key) {
        return touched.get(key);
    }

    public HashSet<String> j() {
        return new HashSet<>(touched.keySet());
    }

    public void n(String key) {
        touched.remove(key);
    }
}
