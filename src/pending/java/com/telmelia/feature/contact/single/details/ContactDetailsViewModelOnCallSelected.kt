package com.telmelia.feature.contact.single.details

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.contact.single.ContactItemAction
import com.telmelia.voice.outbound.EmergencyCallResult
import unnamed.CallFailed
import unnamed.CallReady
import unnamed.EmergencyHandoffRequired
import unnamed.Failure
import unnamed.MaxCallCountReached
import unnamed.SuccessResult
import unnamed.TextValue4
import unnamed.ValueBox

internal suspend fun ContactDetailsViewModel.onCallSelectedBody(action: ContactItemAction) {
    val phoneNumber = action.parcelable.value
    // A null or blank number sends a generic error and never reaches the call use case.
    if (phoneNumber.isNullOrBlank()) {
        events.send(TextValue4(resources.getString2(R.string.error)))
        return
    }
    val result = quoCallUseCase.invokeWithDefaults(ValueBox(listOf(phoneNumber)))
    // A MaxCallCountReached failure shows a plural message that uses the limit as both count and
    // format argument. Any other failure shows a generic error.
    when (result) {
        is Failure -> events.send(
            TextValue4(
                when (val reason = result.value) {
                    is MaxCallCountReached -> resources.getQuantityString2(
                        arrayOf<Any>(reason.value),
                        R.plurals.call_error_reached_max_count,
                        reason.value,
                    )

                    else -> resources.getString2(R.string.error_something_went_wrong)
                },
            ),
        )
        is SuccessResult -> when (val outcome = result.value) {
            is EmergencyHandoffRequired -> {
                // Place the call ourselves unless the emergency call was handed off.
                if (callRepository.attempt(outcome.number) != EmergencyCallResult.HANDED_OFF) {
                    // The call uses the tapped number, not the emergency number from the outcome.
                    startQuoCall(phoneNumber)
                }
            }

            CallReady -> startQuoCall(phoneNumber)

            is CallFailed -> events.send(
                TextValue4(resources.getString2(R.string.error_something_went_wrong)),
            )
        }
    }
}
