/*
 * Writes fetched system users for one account into local storage as a two-argument suspend block.
 * Each SystemUserResponse is copied field by field into a SystemUserApiEntity. The resulting list
 * goes to AccountLocalDataSourceImpl.upsertSystemUsers, with the block itself as the continuation.
 * If the upsert suspends, the block resumes at label 1, rethrows any failure and completes with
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
import unnamed.SystemUserApiEntity
import unnamed.SystemUserResponse

internal class FetchSystemUsersStore(
    val repository: AccountRepositoryImpl,
    val accountId: AccountId,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<List<SystemUserResponse>, Continuation<*>, Any?> {

    var label = 0

    /**
     * The list handed in through create. It is cleared once converted, so it is not held during
     * the upsert.
     */
    var items: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val store = FetchSystemUsersStore(repository, accountId, completion as Continuation<Any?>)
        store.items = value
        return store as Continuation<Unit>
    }

    override fun invoke(items: List<SystemUserResponse>, continuation: Continuation<*>): Any? =
        (create(items, continuation) as FetchSystemUsersStore).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val responses = items as List<SystemUserResponse>?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val localService = repository.localDataSource
                // The mapping keeps the order and count of the responses. A null list throws at
                // this cast, and an empty list leads to an upsert of an empty list.
                val entities = (responses as Iterable<SystemUserResponse>)
                    .map { item ->
                        SystemUserApiEntity(
                            id = item.id,
                            orgId = item.orgId,
                            name = item.name,
                            shortName = item.shortName,
                            initials = item.initials,
                            pictureUrl = item.pictureUrl,
                            type = item.type
                        )
                    }
                // Drops the reference to the responses before suspending, since only the converted
                // entities are needed from here on.
                items = nullOutSpilledVariable(responses)
                label = 1
                // Label is already 1, so when the upsert resumes this block it skips the
                // conversion. The cast throws ClassCastException for any other data source type.
                if ((localService as AccountLocalDataSourceImpl).upsertSystemUsers(accountId, entities, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumed after the upsert. Its value is ignored, and only a failure is rethrown.
            1 -> result.throwOnFailure()
            else -> {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
