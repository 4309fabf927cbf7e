/*
 * A two-argument suspend function that ignores the ContactSettingsResponse it is handed and
 * completes with Unit, so a settings result can be turned into a plain Unit result. invoke builds
 * a fresh instance through create and runs it straight away, so each call gets its own
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ContactSettingsResponse

internal class UpdateContactSettingsUnitLambda(
    arity: Int,
    continuation: Continuation<Any?>?,
) : SuspendLambda(arity, continuation),
    Function2<ContactSettingsResponse?, Continuation<Any?>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure delivered on resume; invoke passes Result.success(Unit), so on that
        // path this does nothing and only Unit is returned.
        result.getOrThrow()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = UpdateContactSettingsUnitLambda(
            2,
            completion as Continuation<Any?>,
        )

        return lambda
    }

    override fun invoke(
        p1: ContactSettingsResponse?,
        p2: Continuation<Any?>,
    ): Any? {
        return (create(p1, p2) as UpdateContactSettingsUnitLambda).invokeSuspend(Result.success(Unit))
    }
}
