/*
 * Performs the phone-number request for one account as a one-argument suspend block. On first run
 * (label 0) it builds a request name from the remote client's base URL and hands a measured HTTP
 * call to Performance.measure, passing itself as the continuation. Debug-level performance options
 * tag the call with http_request_performance. If the measurement suspends, the block returns
 * COROUTINE_SUSPENDED and is later resumed at label 1, where it returns the delivered result.
 * Otherwise it returns the response directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.`AccountRemoteDataSourceImpl$getPhoneNumbers$$inlined$measureHttpRequest$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.AccountId
import unnamed.ConcatFormatter
import unnamed.CoroutineErrors
import unnamed.PerformanceOptions

internal class FetchPhoneNumbersRequest(
    val repository: AccountRepositoryImpl,
    val accountId: AccountId,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Continuation<*>, Any?> {

    /**
     * Step counter: 0 before the request starts and 1 once it has been issued. Any other value is
     * treated as an illegal resume.
     */
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        FetchPhoneNumbersRequest(repository, accountId, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Continuation<*>): Any? =
        (create(p1) as FetchPhoneNumbersRequest).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val localService = repository.remoteClient
                // Set before the call, so a resume after suspension enters the label 1 branch
                // rather than sending the request again.
                label = 1
                // Combines the method, base URL and path into one name, which is used both as the
                // operation name and as the request_name entry in the options.
                val requestName = ConcatFormatter.concat("GET ", localService.getBaseUrl(), "workspace/phoneNumbers")
                val options = PerformanceOptions(
                    LogLevel.DEBUG,
                    setOf("http_request_performance"),
                    mapOf("request_name" to requestName)
                )
                // Runs the HTTP request while measuring its duration
                val response = Performance.measure(
                    AccountId(ServiceContext.Operation.NetworkRequest, requestName, accountId, options),
                    `AccountRemoteDataSourceImpl$getPhoneNumbers$$inlined$measureHttpRequest$1`(null, localService),
                    this
                )
                // Suspension is passed straight up, and the result arrives later through
                // invokeSuspend.
                if (response == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return response
            }
            1 -> {
                // Resume path: a failed request is rethrown here, and a successful one is returned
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
