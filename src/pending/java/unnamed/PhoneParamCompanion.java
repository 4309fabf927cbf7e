/*
 * Provides the kotlinx.serialization serializer for PhoneParam, returning
 * PhoneParamSerializer.INSTANCE on every call.
 */
package unnamed;

import com.stripe.android.identity.networking.models.PhoneParam;

import kotlinx.serialization.KSerializer;

public final class PhoneParamCompanion {
    public final KSerializer<PhoneParam> serializer() {
        return PhoneParamSerializer.INSTANCE;
    }
}
