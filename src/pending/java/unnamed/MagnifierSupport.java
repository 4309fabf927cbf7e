/*
 * Supplies a magnifier modifier on API 28 and later and EmptyModifier on older versions, so
 * callers can apply the result without checking the platform themselves.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function1;

public abstract class MagnifierSupport {
  /**
   * A semantics key named "MagnifierPositionInRoot".
   */
  public static final androidx.compose.ui.semantics.g MAGNIFIER_POSITION_KEY
      = new androidx.compose.ui.semantics.g("MagnifierPositionInRoot");

  // The magnifier is only available from API 28 on
  public static boolean isSupported() {
    return Build.VERSION.SDK_INT >= 28;
  }

  public static ComposeModifier createMagnifier(
          Function1 position,
          Function1 loup,
          ViewBinder2 binder) {
    // On older versions all three arguments are ignored.
    return isSupported() ? (ComposeModifier) (new MagnifierModifier(position, loup, binder)) : (ComposeModifier) EmptyModifier.INSTANCE;
  }
}
