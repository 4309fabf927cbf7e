/*
 * Gives access to the shared serializer for CommentPostRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion9 {
    public final KSerializer<CommentPostRequest> serializer() {
        return CommentPostRequestSerializer.INSTANCE;
    }
}
