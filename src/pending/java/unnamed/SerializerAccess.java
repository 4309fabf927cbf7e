/*
 * Supplies the DoNotDisturbRequestSerializer instance as the KSerializer for CallBody.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer<CallBody> serializer() {
        return DoNotDisturbRequestSerializer.INSTANCE;
    }
}
