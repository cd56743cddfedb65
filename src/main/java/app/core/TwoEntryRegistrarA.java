/*
 * Singleton ValueEncoder whose class initializer registers FieldTag descriptions for tags 1 and 2
 * with NumberEncoding.DEFAULT via Support.
 */
package app.core;

import encoding.ValueEncoder;
import unnamed.Support;

public final class TwoEntryRegistrarA implements ValueEncoder {

    public static final TwoEntryRegistrarA INSTANCE;

    static {
        INSTANCE = new TwoEntryRegistrarA();

        Class<FieldTag> tagType = FieldTag.class;
        NumberEncoding syntax = NumberEncoding.DEFAULT;
        // Tag 1 is registered before tag 2, once per class load.
        FieldTagImpl tag = new FieldTagImpl(1, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(2, syntax);
        Support.register(Support.describe(tagType, tag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws the failure built from the value.
        throw Support.encodingFailure(value);
    }
}
