package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * A [CoroutineScope] over the given context. [instance] combines a base context, a
 * [SupervisorJob] and an [ExceptionLogger].
 */
class SupervisorCoroutineScope(
    context: CoroutineContext
) : CoroutineScope {
    companion object {
        /**
         * One shared scope. The SupervisorJob keeps a failing child from cancelling its siblings
         * or the scope.
         */
        val instance: SupervisorCoroutineScope =
            SupervisorCoroutineScope(
                CoroutineDispatchers.dispatcher
                        + SupervisorJob()
                        + ExceptionLogger(CoroutineExceptionHandler)
            )
    }

    /**
     * The context is used exactly as passed. No Job is added here.
     */
    override val coroutineContext: CoroutineContext = context
}
