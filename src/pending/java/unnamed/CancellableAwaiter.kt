/*
 * Suspends the caller until the CompletionLatch runs the registered handler in scope, and resumes
 * it with that result.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class CancellableAwaiter(val scope: AwaiterScope) : Awaiter {
    val queue = CompletionLatch()

    override suspend fun <T> awaitResult(onCancelled: (Long) -> T): T = suspendCancellableCoroutine { continuation ->
        val cancellationHandler = ContinuationCancellationHandler<T>().apply {
            this.continuation           = continuation
            this.onContinuationCanceled = onCancelled
        }

        val handle = queue.runOnce(cancellationHandler, scope)

        // If the coroutine is cancelled first, the latch registration is cancelled too, so the
        // handler does not linger after the waiter is gone.
        continuation.invokeOnCancellation { handle.cancel() }
    }
}
