/*
 * Looks up the FrameClock stored under ContextKey2 in a coroutine context and returns it when
 * present; otherwise it reports an illegal-state message that points to withContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class FrameClockUtil {
    public static final FrameClock getMonotonicFrameClock(CoroutineContext coroutineContext) {
        FrameClock frameClock = (FrameClock) coroutineContext.get(ContextKey2.INSTANCE);
        if (frameClock != null) {
            return frameClock;
        }
        ImageHelper.throwIllegalStateMessage("A MonotonicFrameClock is not available in this CoroutineContext. " + "Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }
}
