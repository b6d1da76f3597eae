/*
 * Adapts double[] to ArraySerializerBase: collectionSize reports the length, empty gives a
 * zero-length array, toBuilder wraps an existing array in a DoubleArrayBuilder for appending,
 * readElement decodes one double and appends it, and writeContent encodes the first i elements.
 */
package unnamed;

public final class DoubleArraySerializer extends ArraySerializerBase {
    /**
     * Shared instance whose elements go through DoubleElementSerializer.
     */
    public static final DoubleArraySerializer DEFAULT = new DoubleArraySerializer(DoubleElementSerializer.INSTANCE);

    public DoubleArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        double[] arrayContentToString = (double[]) obj;
        arrayContentToString.getClass();
        return arrayContentToString.length;
    }

    @Override
    public final void readElement(CompositeReader decoder, int i, Object obj) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) obj;
        builder.getClass();
        double d = decoder.readDoubleElement(descriptor, i);
        // Capacity is handled before the store; then position post-increments, so with position 3
        // the value goes to buffer[3] and position becomes 4.
        ArrayBuilderBase.ensureCapacityDefault(builder);
        double[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = d;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] arrayContentToString = (double[]) obj;
        arrayContentToString.getClass();
        DoubleArrayBuilder builder = new DoubleArrayBuilder();
        builder.buffer = arrayContentToString;
        // Setting position to the array length makes later reads append after the existing
        // elements.
        builder.position = arrayContentToString.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.b encoder, Object obj, int i) {
        double[] arrayContentToString = (double[]) obj;
        encoder.getClass();
        arrayContentToString.getClass();
        // Only indexes below i are written, and each one is announced with encoder.f before its
        // value goes to encoder.e.
        for (int index = 0; index < i; index++) {
            double d = arrayContentToString[index];
            encoder.f(descriptor, index);
            encoder.e(d);
        }
    }
}
