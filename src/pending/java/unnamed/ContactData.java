/*
 * Serializable event holding a label and a TemplateResponse payload; the constructor shown is the
 * serializer's, which receives a bit mask of the fields that were present.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ContactData implements ChannelEvent {
    public static final ContactDataCompanion Companion = new ContactDataCompanion();
    public final String label;
    public final TemplateResponse payload;

    public ContactData(int seenFlags, String label, TemplateResponse payload) {
        // both fields are required
        if (3 != (seenFlags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 3, ContactDataSerializer.INSTANCE.getDescriptor());
        }
        this.label = label;
        this.payload = payload;
    }
}
