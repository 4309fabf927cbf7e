/*
 * Composition restart lambda that re-invokes AppHelpers.renderUnsupportedPlaceholder with the
 * captured modifier, outline factory, three long colour values, border width and flags. invoke
 * treats its first argument as the Composer and its second as an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
   public final ComposeModifier modifier;
   public final OutlineFactory outlineFactory;
   public final long backgroundColor;
   public final long contentColor;
   public final long borderColor;
   public final float borderWidth;
   /**
    * The changed mask captured when the lambda was created; it is reused on every restart.
    */
   public final int flags;

   public ComposableLambda2(ComposeModifier modifier, OutlineFactory outlineFactory, long backgroundColor, long contentColor, long borderColor, float borderWidth, int flags) {
      super();
      this.modifier = modifier;
      this.outlineFactory = outlineFactory;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.borderWidth = borderWidth;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      ((Integer)p1).getClass();
      // The Integer argument was cast only to check its type, and its value is ignored. Bit 0 is
      // set before mixBits, so flags 6 go in as 7.
      int changedFlags = ComposeHelpers2.mixBits(this.flags | 1);
      AppHelpers.renderUnsupportedPlaceholder(this.modifier, this.outlineFactory, this.backgroundColor, this.contentColor, this.borderColor, this.borderWidth, (Composer)p0, changedFlags);
      Unit result = Unit.INSTANCE;
      return result;
   }
}
