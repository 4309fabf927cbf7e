/*
 * Holds every argument of one TooltipComponents.showTooltipIcon call so that invoke can replay the
 * call with whichever composer it is given, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
   public final int changedBits;
   public final androidx.compose.runtime.internal.a content;
   public final LayoutModifier scope;
   public final float width;
   public final ShapeSpec shape;
   public final float elevation;
   public final ComposableState state;
   public final ComponentStyle style;

   public ComposableInvoker(ComposableState state, LayoutModifier scope, float width, ComponentStyle style, ShapeSpec shape, float elevation, androidx.compose.runtime.internal.a content, int changedBits) {
      this.state = state;
      this.scope = scope;
      this.width = width;
      this.style = style;
      this.shape = shape;
      this.elevation = elevation;
      this.content = content;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Sets the lowest bit of the stored changedBits before ComposeHelpers2.mixBits derives the
      // flags argument; the second invoke argument is not read.
      int bits = ComposeHelpers2.mixBits(this.changedBits | 1);
      TooltipComponents.showTooltipIcon(
         this.state, this.scope, this.width, this.style, this.shape, this.elevation, this.content, (Composer)composer, bits
      );
      return Unit.INSTANCE;
   }
}
