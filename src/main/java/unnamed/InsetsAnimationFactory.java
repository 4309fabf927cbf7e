/*
 * Static helpers that build platform WindowInsetsAnimation objects and their Bounds by passing the
 * arguments straight to the framework constructors; warmUp has an empty body and does nothing.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsAnimationFactory {

  public static WindowInsetsAnimation.Bounds newBounds(
      Insets lowerBound,
      Insets higherBound
  ) {
    return new WindowInsetsAnimation.Bounds(lowerBound, higherBound);
  }

  public static WindowInsetsAnimation newAnimation(
      int typeMask,
      Interpolator interpolator,
      long durationMillis
  ) {
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }

  public static void warmUp() {
  }
}
