/*
 * Supplies the KSerializer for VerificationPageStaticContentOTPPage by returning the shared
 * OtpPageStaticContentSerializer.INSTANCE on each call.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentOTPPage;

import kotlinx.serialization.KSerializer;

public final class OtpPageSerializers {
	public final KSerializer<VerificationPageStaticContentOTPPage> serializer() {
		return OtpPageStaticContentSerializer.INSTANCE;
	}
}
