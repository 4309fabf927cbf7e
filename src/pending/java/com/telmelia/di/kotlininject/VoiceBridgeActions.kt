/*
 * Turns voice-call requests into use-case runs. Each method takes a component from the shared
 * provider, casts it to UseCase2, runs it with default options and maps the sealed result to a
 * plain return value. Failures are mapped to null or a denied outcome rather than raised.
 */
package com.telmelia.di.kotlininject

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.context.action
import com.telmelia.voice.outbound.CanPlaceCallResult
import unnamed.CanPlaceCallDenied
import unnamed.CanPlaceCallOutcome
import unnamed.CanPlaceCallParams
import unnamed.Failure
import unnamed.ForwardPhoneNumbersParams
import unnamed.PhoneNumber8
import unnamed.SuccessResult2
import unnamed.UseCase2
import unnamed.ValueProvider3

/**
 * Concrete implementations of the narrow voice-call entry points.
 */
internal class VoiceBridgeActions(
    private val componentProvider: ValueProvider3,
) {
    /**
     * Returns the id held by the success value. Any Failure gives null, so callers cannot tell one
     * failure cause from another.
     */
    suspend fun forwardPhoneNumbers(fromPhoneNumber: String, toNumbers: List<String>): String? {
        @Suppress("UNCHECKED_CAST")
        val useCase = componentProvider.get() as UseCase2
        return when (
            val result = useCase.invokeWithDefaults(
                params = ForwardPhoneNumbersParams(
                    fromPhoneNumberId = fromPhoneNumber,
                    toPhoneNumbers = toNumbers.map {
                        // Each target is marked E164 without any check, so inputs are expected in
                        // that format already.
                        PhoneNumber8(
                            rawPhoneNumber = it,
                            type = PhoneNumberType.E164,
                        )
                    },
                ),
            )
        ) {
            is SuccessResult2 -> result.value.id
            is Failure -> null
        }
    }

    suspend fun canPlaceCall(toNumbers: List<String>): CanPlaceCallOutcome =
        @Suppress("UNCHECKED_CAST")
        when (
            val result = (componentProvider.get() as UseCase2)
                .invokeWithDefaults(params = CanPlaceCallParams(toNumbers))
        ) {
            is SuccessResult2 -> result.value
            is Failure -> {
                val failure = result.value
                // A Failure with a null value maps to reason UNKNOWN. Any non-null value, whatever
                // it holds, maps to MAX_CALLS_REACHED.
                when (failure) {
                    null -> CanPlaceCallDenied(CanPlaceCallResult.Reason.UNKNOWN)
                    else -> CanPlaceCallDenied(
                        CanPlaceCallResult.Reason.MAX_CALLS_REACHED,
                    )
                }
            }
        }

    suspend fun selectPhone(phoneNumberId: String) {
        action("SelectedPhoneUpdater", selectPhoneUpdate(componentProvider, phoneNumberId))
    }
}
