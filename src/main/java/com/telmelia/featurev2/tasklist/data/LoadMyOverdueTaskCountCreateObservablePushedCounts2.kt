/*
 * Acts as a three-argument suspend handler that drops its first two arguments and completes with
 * Unit without suspending. invoke runs a new instance bound to the continuation passed as p3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlin.throwOnFailure

/** Error handler of `pushedCounts` in `createObservable`; it ignores the error. */
internal class LoadMyOverdueTaskCountCreateObservablePushedCounts2(
  completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
    (LoadMyOverdueTaskCountCreateObservablePushedCounts2(p3 as Continuation<Any?>?)
      .invokeSuspend(Result.success(Unit)))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // A failed result is rethrown here; the success that invoke supplies falls through to Unit.
    result.throwOnFailure()
    return Unit
  }
}
