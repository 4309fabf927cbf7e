/*
 * Packages an optimistic handler with one input as a no-argument suspend function that returns
 * applyOptimistic's value for that input.
 */
package com.telmelia.graphql.operation

import unnamed.OptimisticHandler

internal class CancellableOptimisticInvocation<T, I>(
  private val `$optimisticUpdate`: OptimisticHandler<I, T>,
  private val `$input`: I,
) : suspend () -> T? {
  override suspend fun invoke(): T? = `$optimisticUpdate`.applyOptimistic(`$input`)
}
