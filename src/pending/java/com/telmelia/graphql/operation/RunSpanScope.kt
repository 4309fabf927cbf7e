/*
 * Executes the mutation for one input, passes the result to the optimistic handler through the
 * owner's safely wrapper, and returns it as a success.
 */
package com.telmelia.graphql.operation

import kotlin.Result
import kotlinx.coroutines.CoroutineScope

import unnamed.OptimisticHandler

internal class RunSpanScope<T, I, R>(
  private val `$owner`: MutationOperation<T, I, R>,
  private val `$input`: I,
  private val `$handler`: OptimisticHandler<I, T>,
) : suspend (CoroutineScope) -> Result<T> {
  override suspend fun invoke(scope: CoroutineScope): Result<T> {
    val result = `$owner`.execute(`$input`)
    // If execute throws, applyResult is never called and the exception leaves this function.
    `$owner`.safely(RunOptimisticReporter(`$handler`, `$input`, result))
    return Result.success(result)
  }
}
