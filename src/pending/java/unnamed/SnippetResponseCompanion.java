/*
 * Companion accessor returning the shared kotlinx serializer for SnippetResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SnippetResponseCompanion {
    public final KSerializer<SnippetResponse> serializer() {
        return SnippetResponseSerializer.INSTANCE;
    }
}
