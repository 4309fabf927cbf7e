/*
 * Awaits a CallbackFuture from a coroutine. A future that is already done is read at once, and one
 * that is still pending is awaited by suspending. The done branch retries get() through interrupts
 * and rethrows an ExecutionException's cause. The pending branch hands the continuation to a
 * listener and registers a cancellation callback with the future.
 */
package unnamed

import androidx.work.DirectExecutor
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

object FutureAwaiter {
    val TAG: String = prefixedTag("WorkerWrapper")

    suspend fun <T> CallbackFuture<T>.awaitListenableFuture(workResult: WorkerResult2) : T {
        try {
            if (isDone) {
                var interrupted = false
                try {
                    while (true) {
                        try {
                            return get()
                        } catch (e: InterruptedException) {
                            // Keep waiting; the interrupt is restored once a result or error is available
                            interrupted = true
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        } catch (e: ExecutionException) {
            throw e.cause!!
        }

        // DirectExecutor runs FutureResumeListener on whichever thread completes the future.
        // Cancelling the coroutine invokes CancellationCallback with workResult and this future.
        val result = suspendCancellableCoroutine<T> { cont ->
            addListener(FutureResumeListener(this@awaitListenableFuture, cont), DirectExecutor.INSTANCE)
            cont.invokeOnCancellation(CancellationCallback(23, workResult, this@awaitListenableFuture))
        }

        return result
    }
}
