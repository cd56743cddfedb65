/*
 * Singleton ValueEncoder whose class initializer registers a single FieldTag description, tag 1
 * with NumberEncoding.DEFAULT, through Support; its encode never succeeds.
 */
package app.core;

import encoding.ValueEncoder;
import unnamed.Support;

public final class OneEntryRegistrar implements ValueEncoder {

    public static final OneEntryRegistrar INSTANCE;

    static {
        INSTANCE = new OneEntryRegistrar();
        Class<FieldTag> tagType = FieldTag.class;
        NumberEncoding syntax = NumberEncoding.DEFAULT;
        FieldTagImpl tag = new FieldTagImpl(1, syntax);
        Support.register(Support.describe(tagType, tag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws for every value.
        throw Support.encodingFailure(value);
    }
}
