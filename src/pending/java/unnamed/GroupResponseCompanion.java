/*
 * Returns the kotlinx.serialization serializer for GroupResponse, which is always
 * GroupResponseSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GroupResponseCompanion {
    public final KSerializer<GroupResponse> serializer() {
        return GroupResponseSerializer.INSTANCE;
    }
}
