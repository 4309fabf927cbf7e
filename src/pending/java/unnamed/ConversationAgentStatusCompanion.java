/*
 * Returns the shared RecurrentVariationSerializer instance as the KSerializer for
 * RecurrentVariation.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConversationAgentStatusCompanion {
    public final KSerializer<RecurrentVariation> serializer() {
        return RecurrentVariationSerializer.INSTANCE;
    }
}
