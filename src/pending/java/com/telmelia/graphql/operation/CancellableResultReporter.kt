/*
 * Tells an optional mutation listener whether a shared result holder ended with a success.
 */
package com.telmelia.graphql.operation

import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

import unnamed.MutationListener

internal class CancellableResultReporter<T>(
  private val `$listener`: MutationListener<T>?,
  private val `$resultRef`: Ref.ObjectRef<Result<T>?>,
) : suspend (CoroutineScope) -> Unit? {
  override suspend fun invoke(scope: CoroutineScope): Unit? {
    // Without a listener nothing is reported and null is returned instead of Unit.
    val listener = `$listener` ?: return null
    // An unset holder and a failed result both report false.
    listener.onCompleted(`$resultRef`.element?.isSuccess == true)
    return Unit
  }
}
