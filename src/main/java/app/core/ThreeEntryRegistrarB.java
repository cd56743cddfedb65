/*
 * Singleton ValueEncoder that registers FieldTag descriptions for tags 1, 2 and 3, all
 * NumberEncoding.DEFAULT, with Support during class initialization.
 */
package app.core;

import encoding.ValueEncoder;
import unnamed.Support;

public final class ThreeEntryRegistrarB implements ValueEncoder {

    public static final ThreeEntryRegistrarB INSTANCE;

    static {
        INSTANCE = new ThreeEntryRegistrarB();

        Class<FieldTag> tagType = FieldTag.class;
        NumberEncoding syntax = NumberEncoding.DEFAULT;
        // Registration happens once per class load, in tag order.
        FieldTagImpl tag = new FieldTagImpl(1, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(2, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(3, syntax);
        Support.register(Support.describe(tagType, tag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws the exception Support.encodingFailure builds from the value.
        throw Support.encodingFailure(value);
    }
}
