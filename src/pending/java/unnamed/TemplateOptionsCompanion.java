/*
 * Supplies the shared TemplateOptionsSerializer instance as the TemplateOptions serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TemplateOptionsCompanion {
   public final KSerializer<TemplateOptions> serializer() {
      return TemplateOptionsSerializer.INSTANCE;
   }
}
