package com.telmelia.graphql.operation

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

val defaultDelay = 100.milliseconds

/**
 * Keeps [delay] as the timeout and subtracts [defaultDelay] from it to get the delay before the
 * update block runs, never going below zero.
 */
fun remainingDelay(delay: Duration): UndoTiming {
    val userSpecified = delay

    return UndoTiming(
        timeoutDelay = userSpecified,
        mutationDelay = (userSpecified - defaultDelay).coerceAtLeast(0.milliseconds),
    )
}

suspend fun <O : Operation.Data, T : Any> MutationOperation<O, T>.withOptimistic(
    data: T,
    delay: Duration = defaultDelay,
    block: UpdateBlock<O, T>,
    onSuccess: suspend (Result<MutationResult<O, T>>) -> Unit,
    onFailure: suspend (Throwable) -> Unit,
): Result<MutationResult<O, T>> {
    // A positive delay uses TimeoutConfig.currentTimeout if set, otherwise the larger of delay and
    // the context or default timeout. A 500ms timeout waits 400ms before the update block.
    val timeouts = if (delay > 0.milliseconds) {
        val userSpecified = coroutineContext[DurationContextElement]?.duration ?: TimeoutConfig.defaultTimeout
        val timeoutDelay = TimeoutConfig.currentTimeout ?: maxOf(delay, userSpecified)
        remainingDelay(timeoutDelay)
    } else {
        // A zero or negative delay becomes the timeout unchanged, and the update block runs at
        // once.
        UndoTiming(timeoutDelay = delay, mutationDelay = 0.milliseconds)
    }

    // The update block only runs once the mutation delay has passed.
    val safeBlock: UpdateBlock<O, T> = {
        delay(timeouts.mutationDelay)
        block(it)
    }

    val result = invoke(data, timeouts.timeoutDelay, safeBlock)

    // Exactly one of onSuccess and onFailure runs before the result is returned.
    if (result.isSuccess) {
        onSuccess(result)
    }

    result.exceptionOrNull()?.let { onFailure(it) }

    return result
}

private const val INITIAL_ATTEMPT = 0
