/*
 * Returns the shared VerificationPageStaticConsentLineContentSerializer instance as the kotlinx
 * serializer for VerificationPageStaticConsentLineContent.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticConsentLineContent;

import kotlinx.serialization.KSerializer;

public final class ConsentLineContentCompanion {
    public final KSerializer<VerificationPageStaticConsentLineContent> serializer() {
        return VerificationPageStaticConsentLineContentSerializer.INSTANCE;
    }
}
