/*
 * Decides whether text layout can be handed to a background executor. When it can, it submits a
 * SnapshotTask carrying the layout inputs, the LayoutDirection and the Density2 read from the
 * Composer.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class BackgroundLayoutRunner {
  public static Boolean asyncLayoutEnabled;
  /**
   * Key that runOnBackgroundExecutor consumes from the Composer to find the executor; a null
   * result turns background work off.
   */
  public static final DerivedStateCache executor;

  static {
    executor = new DerivedStateCache(new ValueProvider6(27));
  }

  public static final void runOnBackgroundExecutor(
      CallId textLayoutInput,
      TextStyle2 layoutResult,
      Density resultStatus,
      List parameters,
      Composer density) {
    Executor localExecutor = (Executor) density.consume(BackgroundLayoutRunner.executor);
    if (localExecutor == null
        || !BackgroundLayoutRunner.canUseAsyncLayout(textLayoutInput.text.length())) {
      // Each branch opens a replace group with its own key and then closes it, so the Composer
      // sees a stable group structure for each path.
      density.startReplaceGroup(-517090505);
      density.end(false);
      return;
    }
    density.startReplaceGroup(-518737659);
    LayoutDirection layoutDirection =
        (LayoutDirection) density.consume(androidx.compose.ui.platform.o.n);
    Density2 density2 = (Density2) density.consume(androidx.compose.ui.platform.o.h);
    try {
      localExecutor.execute(
          new SnapshotTask(
              layoutResult,
              layoutDirection,
              parameters,
              textLayoutInput,
              density2,
              resultStatus,
              0));
    } catch (RejectedExecutionException ignore) {
      // RejectedExecutionException may be thrown if the executor has been terminated.
    }
    density.end(false);
  }

  // Async layout needs API 28+, a text length in [8, 1000) and at least 4 processors.
  public static final boolean canUseAsyncLayout(int textLength) {
    if (Build.VERSION.SDK_INT < 28) {
      return false;
    }
    final int kTextLengthUpperBoundWaitingForBackApp = 1000;
    if (textLength < 8 || textLength >= kTextLengthUpperBoundWaitingForBackApp) {
      return false;
    } else {
      // The processor check runs only once, and its result is cached in asyncLayoutEnabled for all
      // later calls in the process.
      if (asyncLayoutEnabled == null) {
        Runtime runtime = Runtime.getRuntime();
        asyncLayoutEnabled = runtime.availableProcessors() >= 4;
      }
      return asyncLayoutEnabled;
    }
  }
}
