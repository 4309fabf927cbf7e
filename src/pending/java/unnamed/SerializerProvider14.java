/*
 * Returns the shared AddressNameFieldsSerializer instance instead of building a new serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider14 {

    public final KSerializer<AddressNameFields> serializer() {
        return AddressNameFieldsSerializer.INSTANCE;
    }
}
