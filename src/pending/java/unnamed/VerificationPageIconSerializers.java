/*
 * Gives the kotlinx KSerializer for VerificationPageIconType by calling getValue on the type's
 * static holder and casting the result.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageIconType;

import kotlinx.serialization.KSerializer;

public final class VerificationPageIconSerializers {

   public final KSerializer<VerificationPageIconType> serializer() {
      return (KSerializer) VerificationPageIconType.c.getValue();
   }

}
