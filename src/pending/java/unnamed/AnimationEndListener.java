/*
 * Handles the end of an animation for a target chosen by kind. Kinds 0 to 2 mark an
 * AnimationStateHolder as ended; any other kind treats the target as a ScaleAnimatedDrawable and
 * refreshes its full-scale flag.
 */
package unnamed;

public final class AnimationEndListener implements AnimationListener {
   public final int kind;
   public final Object target;

   public AnimationEndListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAnimationEnd() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
      case 0:
         ((AnimationStateHolder) target).ended = true;
         break;
      case 1:
         ((AnimationStateHolder) target).ended = true;
         break;
      case 2:
         ((AnimationStateHolder) target).ended = true;
         break;
      default:
         ScaleAnimatedDrawable drawable = (ScaleAnimatedDrawable) target;
         boolean atFullScale;
         if (drawable.scaleAnimator.currentValue() == 1.0F) {
            atFullScale = true;
         } else {
            atFullScale = false;
         }

         // Only a change in the flag calls invalidateSelf, so ending twice at the same scale
         // causes no extra redraw.
         if (atFullScale != drawable.atFullScale) {
            drawable.atFullScale = atFullScale;
            drawable.drawable.invalidateSelf();
         }
      }

   }
}
