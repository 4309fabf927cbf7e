/*
 * Stores a list of phone-number responses for one account as a two-argument suspend block. create
 * keeps the list in items. On first run the block converts each response with toMemberBundle and
 * passes the whole list to AccountLocalDataSourceImpl.replaceAll, with itself as the continuation.
 * If that call suspends, the block resumes at label 1, rethrows any failure and finishes with
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.throwOnFailure
import unnamed.AccountId
import unnamed.CoroutineErrors
import unnamed.PhoneNumberResponse
import unnamed.toMemberBundle

internal class FetchPhoneNumbersStore(
    val repository: AccountRepositoryImpl,
    val accountId: AccountId,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<List<PhoneNumberResponse>, Continuation<*>, Any?> {

    var label = 0

    /**
     * The list given to create. It is read only at label 0 and then cleared.
     */
    var items: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val store = FetchPhoneNumbersStore(repository, accountId, completion as Continuation<Any?>)
        store.items = value
        return store as Continuation<Unit>
    }

    override fun invoke(items: List<PhoneNumberResponse>, continuation: Continuation<*>): Any? =
        (create(items, continuation) as FetchPhoneNumbersStore).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val responses = items as List<PhoneNumberResponse>?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val localService = repository.localDataSource
                // Casts without a null check, so a null list throws here. An empty list yields an
                // empty bundle list, which is still passed to replaceAll.
                val memberBundles = (responses as Iterable<PhoneNumberResponse>)
                    .mapTo(ArrayList()) {
                        it.toMemberBundle()
                    }
                // Releases the held list before suspending, so it is not kept alive while
                // replaceAll runs.
                items = nullOutSpilledVariable(responses)
                label = 1
                // Throws ClassCastException if localDataSource is not an
                // AccountLocalDataSourceImpl.
                if ((localService as AccountLocalDataSourceImpl).replaceAll(accountId, memberBundles, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumed after replaceAll. Its value is discarded, and only a failure is rethrown.
            1 -> result.throwOnFailure()
            else -> {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
