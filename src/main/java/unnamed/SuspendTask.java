/*
 * Single suspending operation: await takes a Kotlin continuation and returns the result or the
 * suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object await(Continuation continuation);
}
