/*
 * Returns the SealedValueSerializer singleton as the KSerializer for SealedValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider8 {
    public final KSerializer<SealedValue> serializer() {
        return SealedValueSerializer.INSTANCE;
    }
}
