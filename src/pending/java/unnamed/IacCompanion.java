package unnamed;

import kotlinx.serialization.KSerializer;

public final class IacCompanion {

    /**
     * Every PhoneNumberValue shares the single PhoneNumberValueSerializer instance.
     */
    public final KSerializer<PhoneNumberValue> serializer() {
        return PhoneNumberValueSerializer.INSTANCE;
    }
}
