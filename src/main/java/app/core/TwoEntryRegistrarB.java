/*
 * Registers two FieldTag descriptions, tags 1 and 2 under NumberEncoding.DEFAULT, when the class
 * initializes, and exposes one shared instance.
 */
package app.core;

import encoding.ValueEncoder;
import unnamed.Support;

public final class TwoEntryRegistrarB implements ValueEncoder {

    public static final TwoEntryRegistrarB INSTANCE;

    static {
        INSTANCE = new TwoEntryRegistrarB();

        Class<FieldTag> tagType = FieldTag.class;
        NumberEncoding syntax = NumberEncoding.DEFAULT;
        // Tag order 1 then 2.
        FieldTagImpl tag = new FieldTagImpl(1, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(2, syntax);
        Support.register(Support.describe(tagType, tag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws; no value is ever encoded.
        throw Support.encodingFailure(value);
    }
}
