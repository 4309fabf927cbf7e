/*
 * Returns the shared GifSourceResponseSerializer instance as the serializer for GifSourceResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider13 {
   public final KSerializer<GifSourceResponse> serializer() {
      return GifSourceResponseSerializer.INSTANCE;
   }
}
