/*
 * Writes the phone number id it was built with into the event's phoneNumberId field.
 */
package com.telmelia.domain.implementation.conversation

import com.telmelia.logging.logger.event.AnalyticsEvent

internal class PhoneNumberIdLog(private val phoneNumberId: String) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event["phoneNumberId"] = phoneNumberId
    }
}
