/*
 * Supplies the shared UtcOffsetSerializer instance as the kotlinx-datetime UtcOffset serializer.
 */
package unnamed;

import kotlinx.datetime.UtcOffset;
import kotlinx.serialization.KSerializer;

public final class UtcOffsetCompanion {
   public final KSerializer<UtcOffset> serializer() {
      return UtcOffsetSerializer.INSTANCE;
   }
}
