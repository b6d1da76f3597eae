package unnamed;

import java.io.IOException;

/**
 * An object which represents a Protocol Buffer object.
 *
 */
public interface ProtoMessage extends ProtoMessageOrBuilder {
  /** Serializes the message and writes it to {@code output}. */
  void writeTo(CodedOutput output) throws IOException;

  /** Get the number of bytes required to encode this message. */
  int getSerializedSize();

  /** Serializes to a {@code byte} array. */
  byte[] toByteArray();

  /** Parser to parse message. */
  ProtoParser getParserForType();

  /** Constructs a new builder for a message of the same type as this message. */
  MessageBuilder newBuilderForType();

  /** Constructs a builder initialized with the current message. */
  MessageBuilder toBuilder();
}
