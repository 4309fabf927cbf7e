/*
 * Event type for template-delete, exposed through one shared instance. Equality depends on the
 * class alone and the hash is constant, so any TemplateDelete equals any other, even one built
 * with a different string.
 */
package unnamed;

public final class TemplateDelete extends EventType2 {
   public static final TemplateDelete templateDelete = new TemplateDelete("template-delete");

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TemplateDelete)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -583853355;
   }

   @Override
   public final String toString() {
      return "TemplateDelete";
   }

   public TemplateDelete(String value) {
      super(value);
   }
}
