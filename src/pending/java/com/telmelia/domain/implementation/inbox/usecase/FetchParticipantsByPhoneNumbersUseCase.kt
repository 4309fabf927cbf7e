package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.ContactSuggestionParams
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.ParticipantsFetchUseCase
import unnamed.PhoneNumbersParams2
import unnamed.RequestResult
import unnamed.Success

/**
 * Loads participants for the given phone numbers, retrying on failure; the result data is widened
 * to Any.
 */
public class FetchParticipantsByPhoneNumbersUseCase(
    private val repository: CommunicationRepository,
) : ParticipantsFetchUseCase<PhoneNumbersParams2, Any> {
    override val logLevel: LogLevel get() = LogLevel.DEBUG
    override val name: String get() = "FetchParticipantsByPhoneNumbersUseCase"

    override suspend fun onInvoke(
        context: ContactSuggestionParams,
        params: PhoneNumbersParams2,
    ): RequestResult<Any> {
        val (phoneNumbers, forceRemoteFetching) = params
        val accountId = context.accountId

        // Only this first attempt honours the caller's forceRemoteFetching flag; every retry
        // forces a remote fetch.
        var result = repository.fetchParticipantsByPhoneNumbers(
            accountId = accountId,
            phoneNumbers = phoneNumbers,
            forceRemoteFetching = forceRemoteFetching,
        ).withUnitFailureData()

        // Up to two retries with a forced remote fetch, waiting 2s and then 3s.
        var trys = 1
        while (trys < 3) {
            // Checked before any delay, so a first-call success returns with no wait.
            if (result is Success) break
            // Incremented before the delay because the attempt number doubles as the wait in
            // seconds.
            trys++
            delay(trys.toDuration(DurationUnit.SECONDS))
            result = repository.fetchParticipantsByPhoneNumbers(
                accountId = accountId,
                phoneNumbers = phoneNumbers,
                forceRemoteFetching = true,
            ).withUnitFailureData()
        }
        // After three failed attempts this is the last failure, carrying Unit as its data.
        return result
    }
}

// Failures are passed on without their data; successes are returned unchanged.
private fun <T : Any> RequestResult<T>.withUnitFailureData(): RequestResult<Any> = when (this) {
    is Failure -> Failure(throwable, message, Unit, logLevel)
    is Success -> this
}
