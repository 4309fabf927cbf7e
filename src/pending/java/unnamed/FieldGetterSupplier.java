/*
 * Returns the stored item's url on every call. Neither value of kind changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FieldGetterSupplier implements Function0 {
   public final VisualMediaItem source;
   public final int kind;

   public FieldGetterSupplier(VisualMediaItem source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      return this.kind != 0 ? this.source.url : this.source.url;
   }
}
