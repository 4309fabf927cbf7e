/*
 * Returns the shared ContactPhoneNumberSerializer instance as the serializer for
 * ContactPhoneNumber.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializers {
    public final KSerializer<ContactPhoneNumber> serializer() {
        return ContactPhoneNumberSerializer.INSTANCE;
    }
}
