/*
 * Returns the shared ConversationAgentHandoffSerializer instance as the KSerializer for
 * ConversationAgentHandoff.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConversationAgentHandoffSerializerProvider {
   public final KSerializer<ConversationAgentHandoff> serializer() {
      return ConversationAgentHandoffSerializer.INSTANCE;
   }
}
