/*
 * Returns the shared PhoneNumberSettingsSerializer as the KSerializer for PhoneNumberSettings2.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PhoneNumberSettingsSerializerProvider {
    public final KSerializer<PhoneNumberSettings2> serializer() {
        return PhoneNumberSettingsSerializer.INSTANCE;
    }
}
