// Stand-in for kotlinx.serialization.json's JsonException for a duplicate JsonNames name.
package unnamed;

public class DuplicateNameException extends kotlinx.serialization.SerializationException {
    public DuplicateNameException(String message) {
        super(message);
    }
}
