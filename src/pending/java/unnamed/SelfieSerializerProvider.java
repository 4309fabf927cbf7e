/*
 * Returns the shared VerificationPageStaticContentSelfieModelsSerializer instance as the
 * KSerializer for the selfie models type.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentSelfieModels;

import kotlinx.serialization.KSerializer;

public final class SelfieSerializerProvider {
    public final KSerializer<VerificationPageStaticContentSelfieModels> serializer() {
        return VerificationPageStaticContentSelfieModelsSerializer.INSTANCE;
    }
}
