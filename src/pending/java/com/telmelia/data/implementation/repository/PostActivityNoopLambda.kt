/*
 * A two-argument suspend lambda that accepts an ActivityPayload, does nothing with it and
 * completes with Unit, rethrowing only a failure handed to invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.ActivityPayload

internal class PostActivityNoopLambda(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // The payload is not kept, so the new instance has no state of its own.
    val o = PostActivityNoopLambda(2, completion)
    return o
  }

  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // The cast still requires p1 to be an ActivityPayload and throws ClassCastException otherwise.
    return (create(p1 as ActivityPayload, p2 as Continuation<*>) as PostActivityNoopLambda)
        .invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    result.throwOnFailure()
    return Unit
  }
}
