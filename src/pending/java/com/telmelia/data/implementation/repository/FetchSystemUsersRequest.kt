/*
 * Requests system users for one account as a two-argument suspend block that receives a
 * SyncDataEntity. On first run it reads the entity's pageToken and names the request after the
 * remote client's base URL and the system-user path. It then runs the measured HTTP call, which
 * receives that token, through Performance.measure with itself as the continuation. A suspended
 * call resumes at label 1, which returns the delivered result, while an immediate response is
 * returned straight away.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.`AccountRemoteDataSourceImpl$getSystemUsers$$inlined$measureHttpRequest$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.throwOnFailure
import unnamed.AccountId
import unnamed.ConcatFormatter
import unnamed.CoroutineErrors
import unnamed.PerformanceOptions
import unnamed.SyncDataEntity

internal class FetchSystemUsersRequest(
    val repository: AccountRepositoryImpl,
    val accountId: AccountId,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<SyncDataEntity, Continuation<*>, Any?> {

    /**
     * Sync entity supplied through create. It is read only at label 0 and cleared before the
     * request suspends.
     */
    var entity: Any? = null
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val request = FetchSystemUsersRequest(repository, accountId, completion as Continuation<Any?>)
        request.entity = value
        return request as Continuation<Unit>
    }

    override fun invoke(entity: SyncDataEntity, continuation: Continuation<*>): Any? =
        (create(entity, continuation) as FetchSystemUsersRequest).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val source = entity as SyncDataEntity?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val localService = repository.remoteClient
                // Non-null assertion: running the block with a null entity throws
                // NullPointerException here.
                val pageToken = source!!.pageToken
                // The token is copied to a local variable first, so the entity can be released
                // while the request is pending.
                entity = nullOutSpilledVariable(source)
                // Set before the request, so a later resume runs the label 1 branch instead of
                // reading the cleared entity.
                label = 1
                val requestName = ConcatFormatter.concat("GET ", localService.getBaseUrl(), "system-user")
                val options = PerformanceOptions(
                    LogLevel.DEBUG,
                    setOf("http_request_performance"),
                    mapOf("request_name" to requestName)
                )
                // Runs the HTTP request while measuring its duration
                val response = Performance.measure(
                    AccountId(ServiceContext.Operation.NetworkRequest, requestName, accountId, options),
                    `AccountRemoteDataSourceImpl$getSystemUsers$$inlined$measureHttpRequest$1`(null, localService, pageToken),
                    this
                )
                if (response == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return response
            }
            1 -> {
                // Resume path: a failed request is rethrown, and a successful one is returned
                // unchanged to the caller.
                result.throwOnFailure()
                return result
            }
            else -> {
                // Reached only when label is neither 0 nor 1.
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
