/*
 * Holds a singleton ValueEncoder whose class initializer registers three FieldTag descriptions
 * through Support, tags 1 to 3 with NumberEncoding.DEFAULT; the instance encodes nothing.
 */
package app.core;

import encoding.ValueEncoder;
import unnamed.Support;

public final class ThreeEntryRegistrarA implements ValueEncoder {

    public static final ThreeEntryRegistrarA INSTANCE;

    static {
        INSTANCE = new ThreeEntryRegistrarA();

        Class<FieldTag> tagType = FieldTag.class;
        NumberEncoding syntax = NumberEncoding.DEFAULT;
        // The registrations run once, at class initialization, in tag order 1, 2, 3.
        FieldTagImpl tag = new FieldTagImpl(1, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(2, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(3, syntax);
        Support.register(Support.describe(tagType, tag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws for every value, using the failure Support builds from it.
        throw Support.encodingFailure(value);
    }
}
