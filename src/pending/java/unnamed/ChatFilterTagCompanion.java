/*
 * Returns the single shared ChatFilterTagSerializer as the KSerializer for ChatFilterTag.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChatFilterTagCompanion {
    public final KSerializer<ChatFilterTag> serializer() {
        return ChatFilterTagSerializer.INSTANCE;
    }
}
