/*
 * Supplies the kotlinx.serialization serializer for the verification page's individual
 * welcome-page content, taken from VerificationWelcomePageSerializer.instance.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentIndividualWelcomePage;

import kotlinx.serialization.KSerializer;

public final class WelcomePageSerializerHolder {
    public final KSerializer<VerificationPageStaticContentIndividualWelcomePage> serializer() {
        return VerificationWelcomePageSerializer.instance;
    }
}
