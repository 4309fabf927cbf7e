/*
 * Gives the KSerializer for ConversationAgentEnabled, always the shared
 * ConversationAgentEnabledSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConversationAgentEnabledCompanion {
   public final KSerializer<ConversationAgentEnabled> serializer() {
      return ConversationAgentEnabledSerializer.INSTANCE;
   }
}
