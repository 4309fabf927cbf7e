/*
 * Adapts a CoroutineBackend so that its scheduleFrameEndCallback method is exposed as a function
 * delegate. Each call builds a new function reference bound to the scheduler. Equality and hashing
 * go through that reference, so two adapters compare equal only when their references are equal,
 * which depends on the bound scheduler.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class FrameEndCallbackAdapter(
    private val scheduler: CoroutineBackend
) : FunctionDelegateHolder, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is FunctionDelegateHolder && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
        1,
        scheduler,
        CoroutineBackend::class.java,
        "scheduleFrameEndCallback",
        "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
        0
    )

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
