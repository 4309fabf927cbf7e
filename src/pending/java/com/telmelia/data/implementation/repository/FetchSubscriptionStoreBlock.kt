/*
 * Stores a SubscriptionResponse through the repository's local data source, which is cast to
 * BillingLocalDataSourceImpl. At label 0 it converts the response with
 * ConversionUtils.toApiEntity, then calls insertSubscription with the serviceContext, the entity
 * and itself as continuation. The block finishes with Unit, either at once or on resume at label
 * 1. Unlike FetchSubscriptionMapBlock, it stores the API entity and builds no domain model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import unnamed.ConversionUtils
import unnamed.ImageHelper
import unnamed.ServiceContext
import unnamed.SubscriptionApiEntity
import unnamed.SubscriptionResponse

internal class FetchSubscriptionStoreBlock(
    val repository: BillingRepositoryImpl,
    val serviceContext: ServiceContext,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the insert, 1 once it has been started; any other value reaches the fail branch.
     */
    var label: Int = 0

    var subscription: Any? = null

    override fun invoke(subscription: Any?, completion: Any?): Any? {
        return (this.create(subscription as SubscriptionResponse?, completion as Continuation<*>) as FetchSubscriptionStoreBlock)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val subscription = this.subscription as SubscriptionResponse?
        val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label == 1) {
                result.getOrThrow()
                return Unit
            } else {
                ImageHelper.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            result.getOrThrow()
            val localDataSource = this.repository.localDataSource
            // The conversion runs before the label moves, so the stored entity comes from the
            // response that create placed in subscription.
            val entity: SubscriptionApiEntity = ConversionUtils.toApiEntity(subscription)
            this.subscription = nullOutSpilledVariable(subscription)
            // Set before the insert so that a suspended call resumes into the label 1 branch,
            // which returns Unit after checking for failure.
            this.label = 1
            if ((localDataSource as BillingLocalDataSourceImpl).insertSubscription(serviceContext, entity, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            } else {
                return Unit
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Shares repository and serviceContext; each invocation gets its own subscription and
        // starts at label 0.
        val block = FetchSubscriptionStoreBlock(this.repository, this.serviceContext, completion as Continuation<Any?>)
        block.subscription = value
        return block
    }
}
