/*
 * Returns the GifMediaFormatSerializer singleton as the serializer for EventModel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EventModelCompanion {
   public final KSerializer<EventModel> serializer() {
      return GifMediaFormatSerializer.INSTANCE;
   }
}
