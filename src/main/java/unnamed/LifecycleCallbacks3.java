/*
 * Callback interface whose start, complete, dispose and suspend hooks all default to doing
 * nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LifecycleCallbacks3 {
    default void complete() {
    }

    default void onDispose() {
    }

    default void start() {
    }

    default Object suspendNoOp(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
