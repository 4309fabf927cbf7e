/*
 * Message type that passes its single constructor argument straight to AbstractMessageBuilder.
 */
package unnamed;

public final class ProtoMessageImpl extends AbstractMessageBuilder implements MessageOrBuilder {
    public ProtoMessageImpl(final com.google.protobuf.m m) {
        super(m);
    }
}
