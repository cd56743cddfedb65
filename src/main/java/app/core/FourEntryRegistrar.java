/*
 * Singleton ValueEncoder whose class initializer registers four FieldTag descriptions with
 * Support, tags 1 through 4 under NumberEncoding.DEFAULT.
 */
package app.core;

import encoding.ValueEncoder;
import unnamed.Support;

public final class FourEntryRegistrar implements ValueEncoder {

    public static final FourEntryRegistrar INSTANCE;

    static {
        INSTANCE = new FourEntryRegistrar();
        Class<FieldTag> tagType = FieldTag.class;
        NumberEncoding syntax = NumberEncoding.DEFAULT;
        // The four registrations run once, in ascending order, when the class is first initialized.
        FieldTagImpl tag = new FieldTagImpl(1, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(2, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(3, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(4, syntax);
        Support.register(Support.describe(tagType, tag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws the result of Support.encodingFailure(value), so this encoder never
        // completes normally.
        throw Support.encodingFailure(value);
    }
}
