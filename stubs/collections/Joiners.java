// Stand-in for kotlin.collections' joinToString with its default arguments.
package collections;

import java.util.function.Function;

public final class Joiners {
    private Joiners() {
    }

    /** Bits of mask mark the arguments after separator that take their defaults: 4 prefix, 8 postfix, 32 transform. */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
        if ((mask & 4) != 0) prefix = "";
        if ((mask & 8) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        StringBuilder builder = new StringBuilder(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) builder.append(separator);
            first = false;
            builder.append(transform == null ? item : ((Function) transform).apply(item));
        }
        return builder.append(postfix).toString();
    }
}
