// Stand-in for kotlinx.serialization's generated-constructor missing-field check.
package unnamed;

public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static void throwMissingFields(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
