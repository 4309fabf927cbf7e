/*
 * A serializable event that carries a key and a contact response, built by the serialization
 * plugin from decoded fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SerializedEntry implements ChannelEvent {
    public static final SerializedEntryCompanion Companion = new SerializedEntryCompanion();
    public final String key;
    public final ContactResponse value;

    public SerializedEntry(int seenFields, String key, ContactResponse value) {
        // seenFields is a bit mask of decoded fields, and bits 0 and 1 must both be set. For
        // example, a mask of 1 means the value is missing, and it throws.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ContactUpdateSerializer.INSTANCE.getDescriptor());
        }
        this.key = key;
        this.value = value;
    }
}
