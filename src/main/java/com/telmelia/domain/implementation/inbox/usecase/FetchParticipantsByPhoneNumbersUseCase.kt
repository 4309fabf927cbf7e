/*
 * Fetches participants for a set of phone numbers from the repository, retrying with a forced
 * remote fetch while the result is a failure. Every result passes through withUnitFailureData, so
 * failures lose their data and the use case can return UseCaseResult<Any>. The result of the last
 * attempt is returned whether it succeeded or not.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.PhoneNumbersParams2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

public class FetchParticipantsByPhoneNumbersUseCase(
    private val repository: CommunicationRepository,
) : CoroutineUseCase<PhoneNumbersParams2, Any> {
    override val logLevel: LogLevel get() = LogLevel.DEBUG
    override val name: String get() = "FetchParticipantsByPhoneNumbersUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: PhoneNumbersParams2,
    ): UseCaseResult<Any> {
        // Destructuring is positional, so the component order of the params decides which value is
        // the phone numbers and which is the force flag.
        val (phoneNumbers, forceRemoteFetching) = params
        val accountId = context.serviceContext

        var result = repository.fetchParticipantsByPhoneNumbers(
            context = accountId,
            phoneNumbers = phoneNumbers,
            forceRemoteFetching = forceRemoteFetching,
        ).withUnitFailureData()

        // Up to two retries with a forced remote fetch, waiting 2s and then 3s.
        var trys = 1
        while (trys < 3) {
            if (result is SuccessResult) break
            trys++
            delay(trys.toDuration(DurationUnit.SECONDS))
            // Retries ignore the caller's flag, which only the first call honours. Once trys
            // reaches 3 the loop ends, so the third call's result is returned without being
            // checked.
            result = repository.fetchParticipantsByPhoneNumbers(
                context = accountId,
                phoneNumbers = phoneNumbers,
                forceRemoteFetching = true,
            ).withUnitFailureData()
        }
        return result
    }
}

// Failures are passed on without their data; successes are returned unchanged.
private fun <T : Any> UseCaseResult<T>.withUnitFailureData(): UseCaseResult<Any> = when (this) {
    is Failure -> Failure(throwable, message, Unit, logLevel)
    is SuccessResult -> this
}
