/*
 * Exposes the kotlinx.serialization serializer for FaceFrameDataParam by returning the shared
 * FaceFrameDataParamSerializer instance.
 */
package unnamed;

import com.stripe.android.identity.networking.models.FaceFrameDataParam;

import kotlinx.serialization.KSerializer;

public final class FaceFrameDataParamCompanion {
    public final KSerializer<FaceFrameDataParam> serializer() {
        return FaceFrameDataParamSerializer.INSTANCE;
    }
}
