package com.telmelia.graphql.operation

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.DefaultSuspendHandler
import unnamed.MutationCancelHandle
import unnamed.MutationState
import unnamed.OptimisticResult
import unnamed.SpanContexts
import unnamed.SuspendHandler
import unnamed.TraceSpan
import unnamed.recordFailure
import com.telmelia.opentelemetry.api.withSpan

/**
 * Runs a mutation with an optimistic update, a timeout and a trace span. Failures come back as a
 * Result.
 */
public abstract class MutationOperation(
    private val scope: CoroutineScope,
) {
    private val state: MutableStateFlow<MutationState> = MutableStateFlow(MutationState(0))
    private val lazyValue by lazy {
        state.asStateFlow()
    }

    /**
     * Creates the optimistic state used by an [invoke] or [invokeCancellable] call.
     */
    protected open fun createOptimisticState(): SuspendHandler = DefaultSuspendHandler

    /**
     * Performs the mutation for the given [input].
     */
    protected abstract suspend fun execute(input: Any?): Any?

    /**
     * Name of the operation, used as the name of its trace span.
     */
    protected abstract val operationName: String

    public suspend fun invoke(
        input: Any?,
        /**
         * Time to wait before the operation runs. If this is zero, no delay timer is started.
         */
        delayInMs: Duration = Duration.ZERO,
        /**
         * The timeout for the operation once invoked.
         */
        timeoutInMs: Duration = DEFAULT_TIMEOUT,
        /**
         * Exposes a way to cancel the pending delayed invocation.
         */
        onPreExecute: (MutationCancelHandle) -> Unit = {},
    ): Result<Any?> {
        val span = TraceSpan(SpanContexts.currentSpan(coroutineContext))
        val optimisticState: SuspendHandler = createOptimisticState()

        // If the optimistic update fails, the failure is recorded and optimistic is null, but the
        // mutation still runs.
        val optimistic = safely {
            optimisticState.update(input)
        }

        val startDelayTimer = if (delayInMs != Duration.ZERO) {
            scope.async(span) { delay(delayInMs) }
        } else {
            null
        }

        // Runs in scope, not the caller's coroutine, so cancelling the caller stops only the await
        // below.
        val deferred = scope.async(span) {
            if (startDelayTimer != null) {
                try {
                    // The timer is cancelled through the MutationCancelHandle to skip the rest of
                    // the wait.
                    startDelayTimer.await()
                } catch (e: CancellationException) {
                    // A cancelled delay timer lets the operation run right away
                    if (!startDelayTimer.isCancelled) {
                        throw e
                    }
                }
            }
            // Stays null if run throws, so complete receives null.
            var result: Result<Any?>? = null
            try {
                run(input, timeoutInMs, optimisticState).also { result = it }
            } finally {
                // Ensure that the optimistic result is completed even if the operation is cancelled
                withContext(NonCancellable) {
                    optimistic?.complete(result)
                }
            }
        }

        // Called after both coroutines have started. The handle holds a null timer when there is
        // no delay.
        onPreExecute(MutationCancelHandle(startDelayTimer))
        return deferred.await()
    }

    /**
     * Runs in the caller's coroutine with no delay, so cancelling the caller cancels the mutation.
     */
    public suspend fun invokeCancellable(
        input: Any?,
        /**
         * The timeout for the operation once invoked.
         */
        timeoutInMs: Duration,
    ): Result<Any?> {
        val optimisticState: SuspendHandler = createOptimisticState()
        val optimistic = safely {
            optimisticState.update(input)
        }

        var result: Result<Any?>? = null
        try {
            return run(input, timeoutInMs, optimisticState).also { result = it }
        } finally {
            // Ensure that the optimistic result is completed even if the operation is cancelled
            withContext(NonCancellable) {
                optimistic?.complete(result)
            }
        }
    }

    private suspend fun run(
        input: Any?,
        timeoutInMs: Duration,
        optimisticState: SuspendHandler,
    ): Result<Any?> = withSpan(operationName) {
        runCatching {
            // A timeout becomes a failed Result instead of an exception.
            withTimeout(timeoutInMs) {
                execute(input)
            }
        }
    }

    private suspend fun <T : Any?> safely(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: CancellationException) {
            // rethrow CancellationException
            throw e
        } catch (ex: Exception) {
            recordFailure(TraceSpan(SpanContexts.currentSpan(coroutineContext)), ex)
            null
        }
}
