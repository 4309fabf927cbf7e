/*
 * Returns the shared serializer instance for ConversationParticipantStatus values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Status2Companion {
   public final KSerializer<ConversationParticipantStatus> serializer() {
      return ConversationParticipantStatusSerializer.INSTANCE;
   }
}
