/*
 * Serializer for Kotlin Short values, shared as one instance with a single static primitive
 * descriptor. deserialize decodes a short and boxes it, while serialize accepts any Number and
 * narrows it with shortValue, so 70000 is written as 4464; a non-Number argument throws
 * ClassCastException.
 */
package unnamed;

public final class ShortSerializer implements ValueSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    public final Object deserialize(ValueDecoder decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    public final Descriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
        encoder.p(((Number) value).shortValue());
    }
}
