/*
 * Stores hash-bucket tables whose element width follows the bucket count, and unlinks entries from
 * chains kept in a parallel entries array. readEntry and writeEntry hide whether a table is byte,
 * short or int, and removeEntry edits chains through them.
 */
package app.core;

public abstract class CompactHashing {
    public static int readEntry(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking reads byte and short slots as unsigned, so a byte table yields 0 to 255,
            // never negative values.
            return ((byte[]) table)[index] & 255;
        }
        return table instanceof short[] ? ((short[]) table)[index] & 65535 : ((int[]) table)[index];
    }

    public static void writeEntry(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else {
            if (table instanceof short[]) {
                ((short[]) table)[index] = (short) entry;
                return;
            }
            ((int[]) table)[index] = entry;
        }
    }

    public static Object newTable(int buckets) {
        // Example: 300 is rejected as not a power of two, 256 gives byte[256], 512 gives
        // short[512], and 131072 gives int[131072].
        if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
            if (buckets <= 256) {
                return new byte[buckets];
            }
            if (buckets <= 65536) {
                return new short[buckets];
            }
            return new int[buckets];
        }
        throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
    }

    /** Unlinks the entry for the given key (and value, when values are given) and returns its index, or -1. */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashMixer.mix(key);
        // With mask 7 and hash 43 the bucket is 3, and prefix 40 is compared with each entry's
        // high bits before the costlier key equality.
        int tableIndex = hash & mask;
        int next = readEntry(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;
        while (true) {
            // Table slots and next links hold 1-based indexes, with 0 meaning empty or end of
            // chain, so 1 is subtracted here.
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            int entryPrefix = entry & hashPrefixMask;
            int entryNext = entry & mask;
            if (entryPrefix == hashPrefix && NullSafe.equal(key, keys[entryIndex]) && (values == null || NullSafe.equal(value, values[entryIndex]))) {
                if (lastEntryIndex == -1) {
                    writeEntry(tableIndex, entryNext, table);
                } else {
                    // Keeps the predecessor's own hash prefix and replaces only its next link with
                    // the removed entry's next.
                    entries[lastEntryIndex] = (entryNext & mask) | (hashPrefixMask & entries[lastEntryIndex]);
                }
                return entryIndex;
            }
            if (entryNext == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
            next = entryNext;
        }
    }
}
