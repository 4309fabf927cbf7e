/*
 * Hands a mutation's input and its result to the optimistic handler's applyResult, as a
 * no-argument suspend function.
 */
package com.telmelia.graphql.operation

import unnamed.OptimisticHandler

internal class RunOptimisticReporter<T, I>(
  private val `$handler`: OptimisticHandler<I, T>,
  private val `$input`: I,
  private val `$result`: T,
) : suspend () -> Unit {
  override suspend fun invoke() {
    `$handler`.applyResult(`$input`, `$result`)
  }
}
