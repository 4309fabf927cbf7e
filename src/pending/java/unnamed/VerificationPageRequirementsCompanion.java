/*
 * Returns the kotlinx.serialization serializer for VerificationPageRequirements, which is the
 * single VerificationPageRequirementsSerializer instance.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageRequirements;

import kotlinx.serialization.KSerializer;

public final class VerificationPageRequirementsCompanion {

    public final KSerializer<VerificationPageRequirements> serializer() {
        return VerificationPageRequirementsSerializer.INSTANCE;
    }
}
