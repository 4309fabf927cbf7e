/*
 * A suspend block of two arguments, a registration profile entity and a continuation, that ignores
 * the entity and completes with Unit without ever suspending. invoke makes a fresh instance
 * through create and runs its body at once, so no state is shared between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import unnamed.RegistrationProfileApiEntity

internal class RegistrationProfileNoOpBlock(
    arity: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(arity, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RegistrationProfileNoOpBlock(2, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as RegistrationProfileApiEntity?, p2 as Continuation<*>) as RegistrationProfileNoOpBlock)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        // Rethrows a failed result handed in on resume; the success that invoke passes never
        // throws.
        result.getOrThrow()
        return Unit
    }
}
