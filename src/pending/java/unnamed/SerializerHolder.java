/*
 * Returns the existing ActivityCommentUpdateSerializer instance on every call rather than building
 * one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer<ActivityCommentUpdate> serializer() {
        return ActivityCommentUpdateSerializer.INSTANCE;
    }
}
