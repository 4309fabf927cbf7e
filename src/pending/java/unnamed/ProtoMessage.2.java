/*
 * Message builder constructed from an input, which it passes unchanged to AbstractMessageBuilder.
 */
package unnamed;

public final class ProtoMessage extends AbstractMessageBuilder implements MarkerType {
    public ProtoMessage(final com.google.protobuf.m input) {
        super(input);
    }
}
