/*
 * Hands out the shared PhoneUserPickerUserSerializer as the serializer for PhoneUserPicker.User.
 */
package unnamed;

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker;

import kotlinx.serialization.KSerializer;

public final class PhoneUserCompanion {

    public final KSerializer<PhoneUserPicker.User> serializer() {
        return PhoneUserPickerUserSerializer.INSTANCE;
    }
}
