/*
 * Hands out the shared SnippetSerializer instance for SnippetUpdate values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SnippetSerializerHolder {
    public final KSerializer<SnippetUpdate> serializer() {
        return SnippetSerializer.INSTANCE;
    }
}
