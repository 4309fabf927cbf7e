/*
 * Returns the one shared ActivityLabelUpdateSerializer as the KSerializer for ActivityLabelUpdate.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ActivityLabelUpdateSerializerProvider {
    public final KSerializer<ActivityLabelUpdate> serializer() {
        return ActivityLabelUpdateSerializer.INSTANCE;
    }
}
