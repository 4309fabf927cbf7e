/*
 * A one-shot suspend block that asks the repository's remote data source for the registration
 * profile, times the request through Performance.trackAction, and turns a successful response into
 * a RegistrationProfileApiEntity. It runs as a two-step state machine: label 0 starts the request
 * and may suspend, and label 1 picks up the request's outcome on resume. A Failure is handed back
 * unchanged, and a success is rewrapped in a new SuccessResult2.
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
import unnamed.RegistrationProfileApiEntity
import unnamed.RegistrationProfileResponse
import unnamed.SuccessResult2
import unnamed.UseCaseResult

internal class RegistrationProfileRequestBlock(
    val repository: RegistrationRepository,
    val callerContext: AccountId,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {

    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RegistrationProfileRequestBlock(repository, callerContext, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        // Each invoke gets a fresh block, so label starts at 0 and the request is always started
        // anew.
        return (create(p1 as Continuation<*>) as RegistrationProfileRequestBlock).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val dataSource = repository.remoteDataSource
                // Set before the call so that, if the call suspends, the resume lands in branch 1
                // instead of starting the request again.
                label = 1
                // The path is joined to socketUrl with no separator added; the same string is the
                // tracked action name and the request_name log field.
                val requestName = "GET ${dataSource.socketUrl}trust/registration"
                val performance = Performance.observers
                outcome = Performance.trackAction(
                    AccountId(
                        ServiceContext.Operation.NetworkRequest,
                        requestName,
                        this.callerContext,
                        LogOptions(
                            LogLevel.DEBUG,
                            setOf("http_request_performance"),
                            mapOf("request_name" to requestName)
                        )
                    ),
                    ApiRemoteDataSourceImpl.getRegistrationProfileMeasured(dataSource),
                    this
                )
                // The caller suspends here; the request's outcome arrives later through the result
                // argument.
                if (outcome == suspended) return suspended
            }
            // getOrThrow rethrows a failure from the request instead of mapping it.
            1 -> outcome = result.getOrThrow()
            else -> {
                // Any label other than 0 or 1 means the block was resumed without being started.
                ImageHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val response = outcome as UseCaseResult?
        return when (response) {
            is Failure -> response
            is SuccessResult2 -> {
                val dto = response.value as RegistrationProfileResponse
                // A null id becomes the fixed string default_local_registration_id; the other four
                // fields are copied as they are.
                val profile = RegistrationProfileApiEntity(
                    id = dto.id ?: "default_local_registration_id",
                    firstSubmittedAt = dto.firstSubmittedAt,
                    status = dto.status,
                    type = dto.type,
                    assignedPhoneNumberId = dto.assignedPhoneNumberId
                )
                SuccessResult2(profile)
            }
            else -> {
                // Reached for a null outcome and for any result type other than Failure or
                // SuccessResult2.
                ContinuationResult.throwNoWhenBranch()
                null
            }
        }
    }
}
