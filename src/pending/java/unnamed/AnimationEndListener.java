package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * One listener class serves several targets. The kind value picks how target is cast and updated.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter implements AnimationListener {
   public final int kind;
   public final Object target;
   /**
    * Set by a cancel so that the end callback which follows it is ignored once.
    */
   public boolean cancelled = false;
   public final FastScrollerItemDecoration owner;

   public AnimationEndListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
      this.owner = null;
   }

   public AnimationEndListener(FastScrollerItemDecoration fastScrollerItemDecoration) {
      this.owner = fastScrollerItemDecoration;
      this.kind = -1;
      this.target = null;
   }

   @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
   public final void onAnimationCancel(Animator animator) {
      this.cancelled = true;
   }

   @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
   public final void onAnimationEnd(Animator animator) {
      // onAnimationEnd also arrives after a cancel. That end is skipped, and the flag is reset
      // for the next run.
      if (this.cancelled) {
         this.cancelled = false;
         return;
      }
      FastScrollerItemDecoration fastScrollerItemDecoration = this.owner;
      // Animated value 0 means the fade reached zero, so state resets to 0. Any other value
      // keeps state 2 and redraws the list.
      if (((Float) fastScrollerItemDecoration.fadeAnimator.getAnimatedValue()).floatValue() == 0.0f) {
         fastScrollerItemDecoration.animationState = 0;
         fastScrollerItemDecoration.setState(0);
      } else {
         fastScrollerItemDecoration.animationState = 2;
         fastScrollerItemDecoration.recyclerView.invalidate();
      }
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
         // Any kind other than 0, 1 or 2 must be given a ScaleAnimatedDrawable, or this cast
         // fails.
         ScaleAnimatedDrawable drawable = (ScaleAnimatedDrawable) target;
         boolean atFullScale;
         if (drawable.scaleAnimator.currentValue() == 1.0F) {
            atFullScale = true;
         } else {
            atFullScale = false;
         }

         // Invalidates only when the full-scale state flips, not on every end callback.
         if (atFullScale != drawable.atFullScale) {
            drawable.atFullScale = atFullScale;
            drawable.drawable.invalidateSelf();
         }
      }

   }
}
