/*
 * Returns the shared ActivityIdFormatterSerializer instance as ActivityIdFormatter's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContainerSerializerProvider {
   public final KSerializer<ActivityIdFormatter> serializer() {
      return ActivityIdFormatterSerializer.INSTANCE;
   }
}
