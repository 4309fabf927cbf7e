/*
 * Returns the shared ContactSuggestionResponseSerializer instance as the KSerializer for
 * ContactSuggestionResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
   public final KSerializer<ContactSuggestionResponse> serializer() {
      return ContactSuggestionResponseSerializer.INSTANCE;
   }
}
