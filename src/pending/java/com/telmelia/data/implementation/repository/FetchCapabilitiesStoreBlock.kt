/*
 * Saves a list of capabilities through the repository's local data source, which is cast to
 * BillingLocalDataSourceImpl. invoke builds a fresh block holding the list. At label 0,
 * invokeSuspend calls insertCapabilities with the serviceContext, the list and itself as
 * continuation. The block returns Unit, either at once or, after a suspension, on resume at label
 * 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import unnamed.ImageHelper
import unnamed.ServiceContext

internal class FetchCapabilitiesStoreBlock(
    val repository: BillingRepositoryImpl,
    val serviceContext: ServiceContext,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the insert, 1 once it has been started; any other value reaches the fail branch.
     */
    var label: Int = 0

    var capabilities: Any? = null

    override fun invoke(capabilities: Any?, completion: Any?): Any? {
        return (this.create(capabilities as List<*>?, completion as Continuation<*>) as FetchCapabilitiesStoreBlock)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val capabilities = this.capabilities as List<*>?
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
            this.capabilities = nullOutSpilledVariable(capabilities)
            // Set before the insert so that a suspended insert resumes into the label 1 branch,
            // which only checks for failure and returns Unit.
            this.label = 1
            if ((localDataSource as BillingLocalDataSourceImpl).insertCapabilities(serviceContext, capabilities, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            } else {
                return Unit
            }
        }
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // Shares repository and serviceContext with this block; only the list held in capabilities
        // differs per invocation.
        val block = FetchCapabilitiesStoreBlock(this.repository, this.serviceContext, completion as Continuation<Any?>)
        block.capabilities = value
        return block
    }
}
