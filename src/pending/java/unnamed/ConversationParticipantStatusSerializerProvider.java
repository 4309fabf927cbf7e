/*
 * Returns the shared ConversationParticipantStatusSerializer instance as the kotlinx serializer
 * for ConversationParticipantStatus.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConversationParticipantStatusSerializerProvider {
	public final KSerializer<ConversationParticipantStatus> serializer() {
		return ConversationParticipantStatusSerializer.INSTANCE;
	}

}
