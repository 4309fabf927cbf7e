/*
 * Exposes the shared UserIdSerializer instance as the serializer for UserId3.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContactSerializerProvider3 {
    public final KSerializer<UserId3> serializer() {
        return UserIdSerializer.INSTANCE;
    }
}
