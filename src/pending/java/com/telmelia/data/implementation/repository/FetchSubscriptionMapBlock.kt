/*
 * Maps a SubscriptionResponse to its domain model in two steps through ConversionUtils: first to
 * the API entity, then to the domain type. invokeSuspend has no suspension point; invoke creates a
 * fresh instance holding the response and returns the mapped value directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ConversionUtils
import unnamed.SubscriptionResponse

internal class FetchSubscriptionMapBlock(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    /**
     * Filled by create and may hold null, which is passed straight into toApiEntity.
     */
    var subscription: Any? = null

    override fun invoke(subscription: Any?, completion: Any?): Any? {
        return (this.create(subscription as SubscriptionResponse?, completion as Continuation<*>) as FetchSubscriptionMapBlock)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val subscription = this.subscription as SubscriptionResponse?
        result.getOrThrow()
        return ConversionUtils.toDomainModel(ConversionUtils.toApiEntity(subscription))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = FetchSubscriptionMapBlock(2, completion as Continuation<Any?>)
        block.subscription = value
        return block
    }
}
