/*
 * A two-argument suspend function that receives a list and completes with Unit without reading it.
 * create builds a fresh instance for each call, and invoke runs that instance at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

// Does nothing with the received items.
internal class FetchVoicemailsEmpty(
    arity: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(arity, continuation), Function2<List<*>, Continuation<*>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchVoicemailsEmpty(2, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(items: List<*>, continuation: Continuation<*>): Any? =
        (create(items, continuation) as FetchVoicemailsEmpty).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows if the block was resumed with a failure, so an error does not become a plain
        // Unit result.
        result.throwOnFailure()
        return Unit
    }
}
