/*
 * Suspend-style animation contract taking a host, Float start and end values, a Function1 and a
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SuspendableTransition {

  Object animate(AnimationHost host,
      Float startAt,
      Float endAt,
      Function1 setValue,
      Continuation continuation);
}
