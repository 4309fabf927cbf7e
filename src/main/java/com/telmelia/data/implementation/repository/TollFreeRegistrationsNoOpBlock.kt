/*
 * A suspend block that takes a list of any element type (or null) and a continuation, ignores the
 * list and completes with Unit without suspending. Each invoke builds a new instance through
 * create and runs its body immediately, so calls share no state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class TollFreeRegistrationsNoOpBlock(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return TollFreeRegistrationsNoOpBlock(2, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as List<*>?, p2 as Continuation<*>) as TollFreeRegistrationsNoOpBlock)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        // Only a failed result throws here; the success passed by invoke does not.
        result.getOrThrow()
        return Unit
    }
}
