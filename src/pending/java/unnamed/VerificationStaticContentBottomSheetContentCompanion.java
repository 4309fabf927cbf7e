/*
 * Returns the shared VerificationBottomSheetContentSerializer instance as the serializer for
 * VerificationPageStaticContentBottomSheetContent.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentBottomSheetContent;

import kotlinx.serialization.KSerializer;

public final class VerificationStaticContentBottomSheetContentCompanion {
    public final KSerializer<VerificationPageStaticContentBottomSheetContent> serializer() {
        return VerificationBottomSheetContentSerializer.INSTANCE;
    }
}
