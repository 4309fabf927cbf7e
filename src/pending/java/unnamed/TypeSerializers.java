/*
 * Supplies the shared kotlinx.serialization serializer for CallActivitiesPaging.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TypeSerializers {
    public final KSerializer<CallActivitiesPaging> serializer() {
        return CallActivitiesPagingSerializer.INSTANCE;
    }
}
