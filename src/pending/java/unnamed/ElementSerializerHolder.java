/*
 * Gives access to the single shared serializer for RenameConversationRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ElementSerializerHolder {
    public final KSerializer<RenameConversationRequest> serializer() {
        return RenameConversationRequestSerializer.INSTANCE;
    }
}
