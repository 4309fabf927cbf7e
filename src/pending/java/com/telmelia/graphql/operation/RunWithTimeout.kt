/*
 * Runs one mutation under a time limit while counting it in the owner's shared in-progress
 * counter. RunSpanScope does the work inside withTimeout; cancellation, a timeout included, is
 * rethrown, while any other exception is recorded as an error on the span found in the coroutine
 * context and returned as a failed Result.
 */
package com.telmelia.graphql.operation

import java.util.Objects
import java.util.concurrent.CancellationException

import kotlin.Result
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

import unnamed.InProgressCount
import unnamed.OptimisticHandler
import unnamed.SpanErrors
import unnamed.SpanLookup
import unnamed.TelemetryContexts
import unnamed.TracedSpan

class RunWithTimeout<T, I, R>(
  private val `$owner`: MutationOperation<T, I, R>,
  private val `$timeoutMillis`: Duration,
  private val `$input`: I,
  private val `$handler`: OptimisticHandler<I, T>,
) : suspend (CoroutineScope) -> Result<T> {
  override suspend fun invoke(scope: CoroutineScope): Result<T> {
    val inProgressCount = `$owner`.inProgressCount
    // The counter goes up before the work and down in finally, so with two runs already active it
    // reads 3 during this one and 2 again after any outcome.
    inProgressCount.update { InProgressCount(it.count + 1) }
    try {
      return withTimeout(`$timeoutMillis`, RunSpanScope(`$owner`, `$input`, `$handler`))
    } catch (e: CancellationException) {
      // A timeout arrives as a CancellationException, so it propagates rather than becoming a
      // failed result.
      throw e
    } catch (e: Exception) {
      // Other failures are recorded on the current span and returned as a failed result.
      SpanErrors.recordAsError(
        TracedSpan(Objects.requireNonNull(SpanLookup.fromContext(TelemetryContexts.fromCoroutineContext(coroutineContext)))),
        e,
      )
      // If no span is found in the context, requireNonNull throws and that exception propagates
      // instead of this failed result.
      return Result.failure(e)
    } finally {
      inProgressCount.update { InProgressCount(it.count - 1) }
    }
  }
}
