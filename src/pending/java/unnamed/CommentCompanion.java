/*
 * Hands out CommentPayloadSerializer.INSTANCE as the KSerializer for Comment.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CommentCompanion {
    public final KSerializer<Comment> serializer() {
        return CommentPayloadSerializer.INSTANCE;
    }
}
