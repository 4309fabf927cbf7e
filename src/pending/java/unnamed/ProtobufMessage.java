/*
 * Passes a protobuf message to the AbstractMessageBuilder constructor and adds the
 * ExtendedListener type.
 */
package unnamed;

public final class ProtobufMessage extends AbstractMessageBuilder implements ExtendedListener {
    public ProtobufMessage(com.google.protobuf.m messageLite) {
        super(messageLite);
    }
}
