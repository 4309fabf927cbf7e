/*
 * Performs the voicemail request for one account as a one-argument suspend block. On first run
 * (label 0) it names the request from the remote client's base URL and the recording path. It then
 * passes a measured HTTP call to Performance.measure, with debug-level options tagged
 * http_request_performance and itself as the continuation. If the call suspends, the block returns
 * COROUTINE_SUSPENDED and is resumed at label 1, where the delivered result is returned. Otherwise
 * the response is returned directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.`AccountRemoteDataSourceImpl$fetchVoicemails$$inlined$measureHttpRequest$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.AccountId
import unnamed.ConcatFormatter
import unnamed.CoroutineErrors
import unnamed.PerformanceOptions

internal class FetchVoicemailsRequest(
    val repository: AccountRepositoryImpl,
    val accountId: AccountId,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Continuation<*>, Any?> {

    /**
     * Step counter: 0 before the request and 1 after it has been issued. Other values are
     * rejected.
     */
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        FetchVoicemailsRequest(repository, accountId, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Continuation<*>): Any? =
        (create(p1) as FetchVoicemailsRequest).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val apiService = repository.remoteClient
                // Set before the call, so a resume after suspension goes to the label 1 branch
                // instead of repeating the request.
                label = 1
                // The same name is used as the operation name and as the request_name value in the
                // options.
                val requestName = ConcatFormatter.concat("GET ", apiService.getBaseUrl(), "recording")
                val options = PerformanceOptions(
                    LogLevel.DEBUG,
                    setOf("http_request_performance"),
                    mapOf("request_name" to requestName)
                )
                // Runs the HTTP request while measuring its duration
                val response = Performance.measure(
                    AccountId(ServiceContext.Operation.NetworkRequest, requestName, accountId, options),
                    `AccountRemoteDataSourceImpl$fetchVoicemails$$inlined$measureHttpRequest$1`(null, apiService),
                    this
                )
                // Suspension is passed straight up, and the response arrives later as the result
                // of invokeSuspend.
                if (response == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return response
            }
            1 -> {
                // Resume path: a failed request is rethrown, and a successful result is returned
                // unchanged.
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
