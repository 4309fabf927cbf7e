/*
 * Returns the singleton serializer for RegistrationProfileUpdate values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider11 {
   public final KSerializer<RegistrationProfileUpdate> serializer() {
      return RegistrationProfileUpdateSerializer.INSTANCE;
   }
}
