// Stand-in for the protobuf runtime's support helpers: field-tag descriptions and their registry,
// and the encoder's failure.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Support {
    /** Every registered description, in registration order. */
    public static final List<Object> REGISTERED = new ArrayList<>();

    private Support() {
    }

    public static Object describe(Class<?> type, Object tag) {
        return type.getSimpleName() + ":" + tag;
    }

    public static synchronized void register(Object description) {
        REGISTERED.add(description);
    }

    public static RuntimeException encodingFailure(Object value) {
        String name = value == null ? "null" : value.getClass().getName();
        return new IllegalArgumentException("Couldn't find encoder for type " + name);
    }
}
