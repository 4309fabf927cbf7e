/*
 * Serializable event that pairs a name with a ContactResponse payload.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TaggedValue2 implements ChannelEvent {
    public static final TaggedValue2Companion Companion = new TaggedValue2Companion();
    public final String name;
    public final ContactResponse payload;

    public TaggedValue2(int i, String str, ContactResponse contactResponse) {
        // Bits 1 and 2 of i mark the two fields as present. For example, i = 1 fails because 1 & 3
        // is 1, and the error uses ContactDeleteSerializer's descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ContactDeleteSerializer.INSTANCE.getDescriptor());
        }
        this.name = str;
        this.payload = contactResponse;
    }
}
