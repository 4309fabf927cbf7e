/*
 * Returns the shared PhoneNumberResponseSerializer instance as the kotlinx serializer for
 * PhoneNumberResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PhoneNumberResponseCompanion {
    public final KSerializer<PhoneNumberResponse> serializer() {
        return PhoneNumberResponseSerializer.INSTANCE;
    }
}
