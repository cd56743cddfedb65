/*
 * On class initialization, creates the shared instance and passes Support descriptions of FieldTag
 * tags 1 and 2, both NumberEncoding.DEFAULT, to Support.register.
 */
package app.core;

import encoding.ValueEncoder;
import unnamed.Support;

public final class TwoEntryRegistrarC implements ValueEncoder {

    public static final TwoEntryRegistrarC INSTANCE;

    static {
        INSTANCE = new TwoEntryRegistrarC();

        Class<FieldTag> tagType = FieldTag.class;
        NumberEncoding syntax = NumberEncoding.DEFAULT;
        // Tag 1 is registered before tag 2.
        FieldTagImpl tag = new FieldTagImpl(1, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(2, syntax);
        Support.register(Support.describe(tagType, tag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws Support's encoding failure for any input.
        throw Support.encodingFailure(value);
    }
}
