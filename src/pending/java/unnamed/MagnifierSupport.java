package unnamed;

import androidx.compose.ui.Modifier;
import android.os.Build;

import kotlin.jvm.functions.Function1;

public abstract class MagnifierSupport {
  public static final androidx.compose.ui.semantics.g MAGNIFIER_POSITION_KEY
      = new androidx.compose.ui.semantics.g("MagnifierPositionInRoot");

  // The magnifier is only available from API 28 on
  public static boolean isSupported() {
    return Build.VERSION.SDK_INT >= 28;
  }

  public static Modifier createMagnifier(
          Function1 position,
          Function1 loup,
          ViewBinder2 binder) {
    // Below API 28 this returns Modifier, so callers can chain the result on any version.
    return isSupported() ? (Modifier) (new MagnifierModifier(position, loup, binder)) : (Modifier) Modifier.Companion;
  }
}
