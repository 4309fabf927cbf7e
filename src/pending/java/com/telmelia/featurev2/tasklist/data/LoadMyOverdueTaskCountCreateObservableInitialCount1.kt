/*
 * Wraps a suspend lambda over one CountResponse. create copies it into a fresh instance that holds
 * the response as scope. invoke runs that copy, which passes the response to
 * CountResponseHandler.handle and returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import unnamed.CountResponse
import unnamed.CountResponseHandler

/** Lambda for `initialCount` in `createObservable`; hands each value to [CountResponseHandler]. */
internal class LoadMyOverdueTaskCountCreateObservableInitialCount1(
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  private var scope: CountResponse? = null

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val result = LoadMyOverdueTaskCountCreateObservableInitialCount1(completion as Continuation<Any?>)
    // A value of another type fails this cast, while a null value is accepted and reaches handle
    // as null.
    result.scope = value as CountResponse?
    return result as Continuation<Unit>
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1 as CountResponse?, p2 as Continuation<Any?>) as
      LoadMyOverdueTaskCountCreateObservableInitialCount1).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val scope = this.scope
    // Only a failed resume result throws. invoke always starts the copy with a success.
    result.throwOnFailure()
    CountResponseHandler.handle(scope)
    return Unit
  }
}
