/*
 * Returns the shared ContactEmailSerializer singleton for ContactEmail values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {
    public final KSerializer<ContactEmail> serializer() {
        return ContactEmailSerializer.INSTANCE;
    }
}
