/*
 * A one-shot suspend block that fetches the toll-free number registrations from the repository's
 * remote data source, timing the request with Performance.trackAction, and maps each response item
 * to a TollFreeNumberRegistration. Label 0 starts the request and may suspend; label 1 takes the
 * outcome from result on resume. A Failure passes through unchanged, while a success yields a new
 * SuccessResult2 holding the mapped list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.ApiRemoteDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import unnamed.AccountId
import unnamed.ContinuationResult
import unnamed.Failure
import unnamed.ImageHelper
import unnamed.LogOptions
import unnamed.SuccessResult2
import unnamed.TollFreeNumberRegistration
import unnamed.TollFreeNumberRegistrationResponse
import unnamed.UseCaseResult

internal class TollFreeRegistrationsRequestBlock(
    val repository: RegistrationRepository,
    val callerContext: AccountId,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return TollFreeRegistrationsRequestBlock(repository, callerContext, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as TollFreeRegistrationsRequestBlock).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?

        when (label) {
            0 -> {
                result.getOrThrow()

                val dataSource = repository.remoteDataSource

                // Set before the request so that a resume after suspension reads the outcome in
                // branch 1 instead of sending the request again.
                label = 1
                // The path is appended to socketUrl with no separator added, and this string names
                // both the tracked action and the request_name log field.
                val requestName = "GET ${dataSource.socketUrl}trust/tfn-registrations"
                val performance = Performance.observers

                outcome = Performance.trackAction(
                    AccountId(
                        ServiceContext.Operation.NetworkRequest,
                        requestName,
                        callerContext,
                        LogOptions(
                            LogLevel.DEBUG,
                            setOf("http_request_performance"),
                            mapOf("request_name" to requestName)
                        )
                    ),
                    ApiRemoteDataSourceImpl.getTollFreeNumberRegistrationsMeasured(dataSource),
                    this
                )

                // The caller suspends; the outcome comes back through result when the block is
                // resumed.
                if (outcome == suspended) return suspended
            }
            // A failed request is rethrown here rather than turned into a Failure value.
            1 -> outcome = result.getOrThrow()
            else -> {
                // Any label besides 0 or 1 means resume was called before the block was started.
                ImageHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val response = outcome as UseCaseResult?

        return when (response) {
            is Failure -> response
            is SuccessResult2 -> {
                @Suppress("UNCHECKED_CAST")
                val apiResults = response.value as List<TollFreeNumberRegistrationResponse>
                // Sized to the response list up front; an empty response gives an empty list
                // inside SuccessResult2.
                val domainResults = ArrayList<TollFreeNumberRegistration>(apiResults.size)

                // Copies id, both status fields and the two country flags for each item, keeping
                // order, so three responses give three registrations in the same order.
                for (apiResult in apiResults) {
                    domainResults.add(
                        TollFreeNumberRegistration(
                            id = apiResult.id,
                            registrationStatus = apiResult.registrationStatus,
                            twilioStatus = apiResult.twilioStatus,
                            canMessageCANumbers = apiResult.canMessageCANumbers,
                            canMessageUSNumbers = apiResult.canMessageUSNumbers
                        )
                    )
                }
                SuccessResult2(domainResults)
            }
            else -> {
                // Reached for a null outcome and for any result type that is neither Failure nor
                // SuccessResult2.
                ContinuationResult.throwNoWhenBranch()
                null
            }
        }
    }
}
