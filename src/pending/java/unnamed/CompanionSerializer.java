/*
 * Returns the shared CompanionData KSerializer kept in SerializerHolder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializer {
   public final KSerializer<CompanionData> serializer() {
      return SerializerHolder.INSTANCE;
   }
}
