@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.TemplateResponse
import unnamed.toDomainModel

internal class UpdateContactItemTemplateMapLambda(
    arity: Int,
    continuation: Continuation<Any?>?,
) : SuspendLambda(arity, continuation),
    Function2<TemplateResponse?, Continuation<Any?>, Any?> {

    /**
     * Holds the argument given to create; it is null on any instance that was not built through
     * create.
     */
    private var template: TemplateResponse? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The non-null assertion throws NullPointerException if a null response was passed in.
        val template = template!!
        result.getOrThrow()
        return template.toDomainModel()
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = UpdateContactItemTemplateMapLambda(
            2,
            completion as Continuation<Any?>,
        )
        lambda.template = value as TemplateResponse?
        return lambda
    }

    override fun invoke(
        p1: TemplateResponse?,
        p2: Continuation<Any?>,
    ): Any? {
        return (create(p1, p2) as UpdateContactItemTemplateMapLambda).invokeSuspend(Result.success(Unit))
    }
}
