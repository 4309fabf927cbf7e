package unnamed

import com.stripe.android.identity.networking.models.VerificationPage
import kotlinx.serialization.KSerializer

/**
 * Utility class to wrap helper functions for [VerificationPage].
 */
public object VerificationPageUtils {

    /**
     * A helper function to determine whether `idprod_3d_face_capture_mobile` is among the
     * static content experiments of [page].
     */
    public fun hasIdprodFaceCaptureExperiment(page: VerificationPage): Boolean =
        page.r0.any { experiment ->
            experiment.c == "idprod_3d_face_capture_mobile" }

    /** @suppress */
    public fun serializer(): KSerializer<VerificationPage> = com.stripe.android.identity.networking.models.f
}
