/*
 * Returns the VerificationPageStaticContentExperimentSerializer singleton as the KSerializer for
 * Stripe Identity's VerificationPageStaticContentExperiment model.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentExperiment;

import kotlinx.serialization.KSerializer;

public final class VerificationPageStaticContentExperimentSerializerHolder {
    public final KSerializer<VerificationPageStaticContentExperiment> serializer() {
        return VerificationPageStaticContentExperimentSerializer.INSTANCE;
    }
}
