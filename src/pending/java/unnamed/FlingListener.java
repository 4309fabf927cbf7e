/*
 * Suspending callback given a scroll host and the starting fling velocity; its result comes back
 * through the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlingListener {
    Object onFling(ScrollHost scope, float initialVelocity, Continuation continuation);
}
