/*
 * Describes a scroll target that reports whether a scroll is running, accepts a prioritized
 * suspending scroll block and applies raw pixel deltas; both direction checks default to true.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ScrollableController {
    public boolean isScrollInProgress();

    default public boolean canScrollBackward() {
        return true;
    }

    default public boolean canScrollForward() {
        return true;
    }

    public Object scroll(MutatePriority priority, Function2 block, Continuation continuation);

    public float dispatchRawDelta(float pixels);
}
