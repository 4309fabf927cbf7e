/*
 * Single-method task that takes a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendableTask {
    Object run(Continuation continuation);
}
