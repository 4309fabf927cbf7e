/*
 * A suspend lambda of two arguments: invoke builds a fresh handler through create, so each call
 * keeps its own scope value, and then runs the body once with a successful Unit result. The body
 * casts scope to ApolloResponseHolder and passes it to CoroutineLauncher.handleResponse.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.featurev2.home.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import com.telmelia.graphql.pagination.ApolloResponseHolder
import unnamed.CoroutineLauncher

internal class LoadTodoTasksCountScopeHandler(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    var scope: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Always built with arity 2, which matches the Function2 the class implements.
        val handler = LoadTodoTasksCountScopeHandler(2, completion as Continuation<Any?>)
        handler.scope = value
        return handler
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as LoadTodoTasksCountScopeHandler)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope = this.scope as ApolloResponseHolder
        // The cast above runs first, so a scope of the wrong type throws ClassCastException even
        // when result is a failure.
        result.throwOnFailure()
        CoroutineLauncher.handleResponse(scope)
        return Unit
    }
}
