/*
 * Returns the shared ReactionResponseSerializer singleton as ReactionResponse's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReactionResponseCompanion {
    public final KSerializer<ReactionResponse> serializer() {
        return ReactionResponseSerializer.INSTANCE;
    }
}
