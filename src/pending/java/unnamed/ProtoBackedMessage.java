/*
 * Passes its protobuf builder to AbstractMessageBuilder and implements MessageAccessor without
 * adding members.
 */
package unnamed;

public final class ProtoBackedMessage extends AbstractMessageBuilder implements MessageAccessor {
	public ProtoBackedMessage(com.google.protobuf.m builder) {
		super(builder);
	}
}
