/*
 * Turns a byte array into a com.google.protobuf.m by calling m.d with the stored default instance,
 * the full array range and the given registry. A result whose isInitialized() is false is
 * rejected.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoParser implements MessageParser {
    public final com.google.protobuf.m parseFrom(byte[] bytes, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        int length = bytes.length;
        com.google.protobuf.m m1 = com.google.protobuf.m.d(defaultInstance, bytes, 0, length, registry);
        // A null result is returned as is. Only a non-null, uninitialized result becomes an
        // InvalidProtocolBufferException carrying the message of
        // newUninitializedMessageException().
        if (m1 != null && !m1.isInitialized()) {
            throw new InvalidProtocolBufferException(m1.newUninitializedMessageException().getMessage());
        } else {
            return m1;
        }
    }

    public ProtoParser(final com.google.protobuf.m defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public final com.google.protobuf.m defaultInstance;
    public static final ExtensionRegistry extensionRegistry = ExtensionRegistry.getEmptyRegistry();
}
