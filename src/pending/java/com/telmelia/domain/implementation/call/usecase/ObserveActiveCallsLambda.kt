/*
 * Maps a list of call id strings to a new list of CallId values in the same order. invoke builds a
 * fresh copy through create, carrying the list in calls, and runs it at once. invokeSuspend never
 * suspends and returns the mapped list directly.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import unnamed.CallId

/**
 * Maps the ids of the active calls to [CallId] values.
 */
internal class ObserveActiveCallsLambda(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion),
    Function2<List<String>, Continuation<Any?>, Any?> {
    @JvmField
    var calls: Any? = null

    /**
     * The new instance always gets arity 2, whatever arity this one was built with.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ObserveActiveCallsLambda(2, completion as Continuation<Any?>)
        lambda.calls = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: List<String>, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ObserveActiveCallsLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The list is taken from the field before getOrThrow, which rethrows if the block was
        // started with a failure.
        val calls = calls as List<String>
        result.getOrThrow()
        // Pre-sizing to calls.size avoids regrowth: for example, ["a","b"] yields [CallId("a"),
        // CallId("b")], and an empty list yields an empty ArrayList.
        val mapped = ArrayList<CallId>(calls.size).apply {
            for (item in calls) {
                add(CallId(item))
            }
        }
        return mapped
    }
}
