/*
 * Returns the status type's KSerializer by calling getValue on VerificationPageData$Status.c and
 * casting the result.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageData$Status;

import kotlinx.serialization.KSerializer;

public final class VerificationStatusCompanion {
    public final KSerializer<VerificationPageData$Status> serializer() {
        return (KSerializer)VerificationPageData$Status.c.getValue();
    }
}
