/*
 * Connects a shape-path animation to a Lottie drawable. The constructor creates the animation from
 * the model, attaches it to the layer and registers this object as its listener, and every value
 * change then invalidates the drawable so it redraws.
 */
package unnamed;

import java.util.List;

public final class LottieAnimationDrawer implements AnimationListener, NamedItemsListener {
   public final AnimatorHandle animator;
   public ShapeData currentValue;
   public final com.airbnb.lottie.b drawable;

   public LottieAnimationDrawer(com.airbnb.lottie.b lottieDrawable, AnimationLayer keyFrame, ShapePathModel model) {
      this.drawable = lottieDrawable;
      AnimatorHandle animator = model.shapePath.createAnimation();
      this.animator = animator;
      keyFrame.addAnimation(animator);
      this.animator.addUpdateListener(this);
   }

   /**
    * Floor modulo, whose result takes the sign of y: floorMod(-7, 3) has r = -2, the signs differ
    * and -6 != -7, so r becomes -3 and the result is -7 + 9 = 2; a y of 0 throws
    * ArithmeticException.
    */
   public static int floorMod(int x, int y) {
      int r = x / y;
      return x - ((x ^ y) < 0 && r * y != x ? r - 1 : r) * y;
   }

   @Override
   public final void onValueChanged() {
      this.drawable.invalidateSelf();
   }

   @Override
   public final void onItemsChanged(List addedItems, List removedItems) {
   }
}
