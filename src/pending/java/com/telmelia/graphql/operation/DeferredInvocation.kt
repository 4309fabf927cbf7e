/*
 * Runs one mutation after an optional prerequisite job and reports its outcome to an optional
 * listener. The result goes into a shared holder that DeferredResultReporter reads in the finally
 * block under NonCancellable, so the listener is still told if this coroutine is cancelled while
 * waiting or running.
 */
package com.telmelia.graphql.operation

import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import unnamed.MutationListener
import unnamed.OptimisticHandler

internal class DeferredInvocation<T, I, R>(
  private val `$deferredJob`: Deferred<Unit>?,
  private val `$owner`: MutationOperation<T, I, R>,
  private val `$input`: I,
  private val `$retryCount`: Duration,
  private val `$handler`: OptimisticHandler<I, T>,
  private val `$listener`: MutationListener<T>?,
) : suspend (CoroutineScope) -> Result<T> {
  override suspend fun invoke(scope: CoroutineScope): Result<T> {
    val resultRef = Ref.ObjectRef<Result<T>?>()
    try {
      // If the await or the run throws, the holder stays null and the listener is told false.
      `$deferredJob`?.await()
      val result = `$owner`.run(`$input`, `$retryCount`, `$handler`)
      resultRef.element = result
      return result
    } finally {
      // The listener is told about the outcome even when the caller was cancelled.
      withContext(NonCancellable, DeferredResultReporter(`$listener`, resultRef))
    }
  }
}
