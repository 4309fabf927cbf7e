/*
 * Returns the shared LogConfigSerializer instance as the KSerializer for LogConfig.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {
   public final KSerializer<LogConfig> serializer() {
      return LogConfigSerializer.INSTANCE;
   }
}
