/*
 * Supplies the kotlinx.serialization serializer for PhoneNumberValueParcelable; it always returns
 * the shared PhoneNumberValueParcelableSerializer instance.
 */
package unnamed;

import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable;

import kotlinx.serialization.KSerializer;

public final class PhoneNumberValueSerializers {
    public final KSerializer<PhoneNumberValueParcelable> serializer() {
        return PhoneNumberValueParcelableSerializer.INSTANCE;
    }
}
