/*
 * Returns the shared serializer instance for participant responses.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
   public final KSerializer<ParticipantResponse> serializer() {
      return ParticipantResponseSerializer.instance;
   }
}
