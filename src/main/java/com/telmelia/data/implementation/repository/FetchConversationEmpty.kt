/*
 * Accepts a list of conversation responses and ignores it, rethrowing any failure it is resumed
 * with and otherwise returning Unit. The create method builds a fresh instance without keeping the
 * value, and invoke runs that instance at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.telmelia.network.api.model.response.communication.ConversationResponse

/** Compiled body of the lambda from [CommunicationRepositoryImpl.fetchConversation]. */
@Suppress("UNCHECKED_CAST")
internal class FetchConversationEmpty(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<List<ConversationResponse>, Continuation<Any?>, Any?> {
    /**
     * The value is dropped, because the body never reads it.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
            FetchConversationEmpty(2, completion as Continuation<Any?>)

    public override fun invoke(value: List<ConversationResponse>, completion: Continuation<Any?>): Any? =
            (create(value, completion) as FetchConversationEmpty).invokeSuspend(Result.success(Unit))

    /**
     * Runs to completion without suspending, so it never returns COROUTINE_SUSPENDED.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // If this is resumed with a failure, the exception is thrown to the caller here.
        result.getOrThrow()
        return Unit
    }
}
