/*
 * Creates a shared instance and registers FieldTag tags 1 and 2 with NumberEncoding.DEFAULT
 * through Support when the class is initialized.
 */
package app.core;

import encoding.ValueEncoder;
import unnamed.Support;

public final class TwoEntryRegistrarD implements ValueEncoder {

    public static final TwoEntryRegistrarD INSTANCE;

    static {
        INSTANCE = new TwoEntryRegistrarD();
        Class<FieldTag> tagType = FieldTag.class;
        NumberEncoding syntax = NumberEncoding.DEFAULT;
        // Tag 1 is registered first, then tag 2.
        FieldTagImpl tag = new FieldTagImpl(1, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(2, syntax);
        Support.register(Support.describe(tagType, tag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws, so no value is encoded.
        throw Support.encodingFailure(value);
    }
}
