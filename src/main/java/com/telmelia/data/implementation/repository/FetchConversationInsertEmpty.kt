/*
 * Accepts a single conversation response and ignores it, rethrowing any failure it is resumed with
 * and otherwise returning Unit. The create method builds a fresh instance without keeping the
 * value, and invoke runs that instance at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.telmelia.network.api.model.response.communication.ConversationResponse

/** Compiled body of the lambda from [CommunicationRepositoryImpl.fetchConversation]. */
@Suppress("UNCHECKED_CAST")
internal class FetchConversationInsertEmpty(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<ConversationResponse, Continuation<Any?>, Any?> {
    /**
     * The response is not stored, because the body never uses it.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
            FetchConversationInsertEmpty(2, completion as Continuation<Any?>)

    public override fun invoke(value: ConversationResponse, completion: Continuation<Any?>): Any? =
            (create(value, completion) as FetchConversationInsertEmpty).invokeSuspend(Result.success(Unit))

    /**
     * Finishes in one pass with no suspension point.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return Unit
    }
}
