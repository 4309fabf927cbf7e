/*
 * Marks the item as selected when the business hours for its mode use the item's phone number.
 * Weekdays check the first number and weekends the second. It stores those hours in the UI state
 * as well.
 */
package com.telmelia.feature.settings.phone.voicemail

import com.telmelia.feature.settings.phone.voicemail.VoicemailItemViewModel.Mode
import hours.BusinessHours

internal fun VoicemailItemViewModel.observePhoneNumber(hoursResult: BusinessHours) {
    val isPhoneSelected = when (mode) {
        Mode.MONDAY_TO_FRIDAY -> hoursResult.firstPhoneNumber == voicemailItem.phoneNumber
        Mode.SATURDAY_TO_SUNDAY -> hoursResult.secondPhoneNumber == voicemailItem.phoneNumber
    }

    uiState.value = uiState.value.copy(
        isVoicemailSelected = isPhoneSelected,
        hoursResult = hoursResult,
    )
}
