/*
 * Returns the shared ScheduledMessageResponseSerializer instance as the kotlinx.serialization
 * serializer for ScheduledMessageResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider10 {
   public final KSerializer<ScheduledMessageResponse> serializer() {
      return ScheduledMessageResponseSerializer.INSTANCE;
   }
}
