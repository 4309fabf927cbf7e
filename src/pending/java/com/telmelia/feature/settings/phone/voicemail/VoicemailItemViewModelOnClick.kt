/*
 * Copies the item's phone number and URL into the weekday or weekend slot of the business hours,
 * as picked by mode. It then saves that copy through the hours repository.
 */
package com.telmelia.feature.settings.phone.voicemail

import com.telmelia.feature.settings.phone.voicemail.VoicemailItemViewModel.Mode
import hours.BusinessHours

internal suspend fun VoicemailItemViewModel.saveBusinessHours(businessHours: BusinessHours) {
    when (mode) {
        Mode.MONDAY_TO_FRIDAY -> businessHours.copy(
            firstPhoneNumber = voicemailItem.phoneNumber,
            firstVoicemailId = voicemailItem.url,
        )
        Mode.SATURDAY_TO_SUNDAY -> businessHours.copy(
            secondPhoneNumber = voicemailItem.phoneNumber,
            secondVoicemailId = voicemailItem.url,
        )
    }.let { hoursRepository.save(it) }
}
