/*
 * Acts as a three-argument suspend handler that ignores its first two arguments and finishes at
 * once with Unit. invoke builds a fresh instance on the continuation in the third argument and
 * runs it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlin.throwOnFailure

/** Error handler of `initialCount` in `createObservable`; it ignores the error. */
internal class LoadMyOverdueTaskCountCreateObservableInitialCount3(
  completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
    (LoadMyOverdueTaskCountCreateObservableInitialCount3(p3 as Continuation<Any?>?)
      .invokeSuspend(Result.success(Unit)))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // This throws only if the resume result failed. invoke always passes a success, so a call
    // through invoke returns Unit.
    result.throwOnFailure()
    return Unit
  }
}
