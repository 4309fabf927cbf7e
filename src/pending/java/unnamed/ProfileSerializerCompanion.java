/*
 * Returns the PageInfoResponseSerializer singleton as the serializer for PageInfo values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerCompanion {
   public final KSerializer<PageInfo> serializer() {
      return PageInfoResponseSerializer.INSTANCE;
   }
}
