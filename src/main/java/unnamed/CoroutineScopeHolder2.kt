package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * A [CoroutineScope] over the given context that is cancelled when closed.
 */
internal class CoroutineScopeHolder2(
    private val context: CoroutineContext
) : CoroutineScope, AutoCloseable {
    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * Cancels the context's Job and its children; a context without a Job is left unchanged.
     */
    override fun close() {
        context.cancel()
    }
}
