/*
 * A suspend block that hands a list of toll-free number registrations, possibly null, to
 * refreshTollFreeNumberRegistrations on the repository's local data source, along with
 * callerContext. create places the list in registrations, invoke runs a new instance at once, and
 * invokeSuspend goes from label 0, which starts the write and may suspend, to label 1 on resume,
 * then finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.jvm.functions.Function2
import unnamed.AccountId
import unnamed.ImageHelper
import unnamed.TollFreeNumberRegistration

internal class TollFreeRegistrationsStoreBlock(
    val repository: RegistrationRepository,
    val callerContext: AccountId,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    var registrations: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val block = TollFreeRegistrationsStoreBlock(repository, callerContext, completion as Continuation<Any?>)
        block.registrations = value
        return block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as List<*>?, p2 as Continuation<*>) as TollFreeRegistrationsStoreBlock)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val listToStore = registrations as List<TollFreeNumberRegistration>?
        val suspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                result.getOrThrow()
                val dataSource = repository.localDataSource
                registrations = nullOutSpilledVariable(listToStore)
                // Set before the write so a resume after suspension goes to branch 1 and the list
                // is not written a second time.
                label = 1
                if (dataSource.refreshTollFreeNumberRegistrations(callerContext, listToStore, this) == suspended) {
                    return suspended
                }
            }
            // The value returned by the write is ignored; a failed result is rethrown.
            1 -> result.getOrThrow()
            else -> {
                ImageHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
