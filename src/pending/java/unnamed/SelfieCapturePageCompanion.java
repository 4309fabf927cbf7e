/*
 * Exposes SelfieCapturePageSerializer.INSTANCE as the KSerializer for
 * VerificationPageStaticContentSelfieCapturePage, returning the same object on every call.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentSelfieCapturePage;

import kotlinx.serialization.KSerializer;

public final class SelfieCapturePageCompanion {
    public final KSerializer<VerificationPageStaticContentSelfieCapturePage> serializer() {
        return SelfieCapturePageSerializer.INSTANCE;
    }
}
