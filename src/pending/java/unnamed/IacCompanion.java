/*
 * Hands out the shared PhoneNumberValueSerializer as the serializer for PhoneNumber8.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IacCompanion {

    public final KSerializer<PhoneNumber8> serializer() {
        return PhoneNumberValueSerializer.INSTANCE;
    }
}
