/*
 * Gives access to the single shared kotlinx serializer for the Stripe identity FaceUploadParam
 * model.
 */
package unnamed;

import com.stripe.android.identity.networking.models.FaceUploadParam;

import kotlinx.serialization.KSerializer;

public final class FaceUploadParamCompanion {
    public final KSerializer<FaceUploadParam> serializer() {
        return FaceUploadParamSerializer.INSTANCE;
    }
}
