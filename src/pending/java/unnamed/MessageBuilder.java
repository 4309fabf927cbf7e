/*
 * Builder contract for protobuf-style messages: build or buildPartial a message, or merge fields
 * in from a ByteString, a coded input stream or another message.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface MessageBuilder extends MessageOrBuilder, Cloneable {
	MessageLite build();

	MessageLite buildPartial();

	MessageBuilder mergeFrom(ByteString byteString, ExtensionRegistry extensionRegistry);

	MessageBuilder mergeFrom(CodedInputStreamBase codedInputStreamBase, ExtensionRegistry extensionRegistry);

	MessageBuilder mergeFrom(MessageLite messageLite);
}
