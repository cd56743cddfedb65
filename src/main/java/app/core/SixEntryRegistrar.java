/*
 * Singleton ValueEncoder whose class initializer registers six FieldTag descriptions with Support,
 * tags 1 through 6, all with NumberEncoding.DEFAULT; its encode method rejects every value.
 */
package app.core;

import encoding.ValueEncoder;
import unnamed.Support;

public final class SixEntryRegistrar implements ValueEncoder {

    public static final SixEntryRegistrar INSTANCE;

    static {
        INSTANCE = new SixEntryRegistrar();
        Class<FieldTag> tagType = FieldTag.class;
        NumberEncoding syntax = NumberEncoding.DEFAULT;
        // Registrations run once, when the class initializes, in ascending order 1 to 6.
        FieldTagImpl tag = new FieldTagImpl(1, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(2, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(3, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(4, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(5, syntax);
        Support.register(Support.describe(tagType, tag));
        tag = new FieldTagImpl(6, syntax);
        Support.register(Support.describe(tagType, tag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws the failure Support.encodingFailure builds from the value, so nothing
        // is ever written through this encoder.
        throw Support.encodingFailure(value);
    }
}
