/*
 * Supplies ResolveConversationUseCase.INSTANCE as the serializer for PostRequestBodyD.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer<PostRequestBodyD> serializer() {
        return ResolveConversationUseCase.INSTANCE;
    }
}
