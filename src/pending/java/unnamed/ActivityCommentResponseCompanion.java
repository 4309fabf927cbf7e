/*
 * Returns the shared singleton serializer for ActivityCommentResponse values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ActivityCommentResponseCompanion
{
    public final KSerializer<ActivityCommentResponse> serializer() {
        return ActivityCommentResponseSerializer.instance;
    }
}
