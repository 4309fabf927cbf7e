/*
 * When invoked with an analytics event, adds the held phone number's national digits as a property
 * and tags the event with the call flow.
 */
package com.telmelia.domain.implementation.call.usecase

import eo.AnalyticsEvent
import ho.PhoneNumber
import kotlin.jvm.internal.Lambda

private class CreateCallParticipantErrorLambda(private val parsedPhoneNumber: PhoneNumber) :
    Lambda<Unit>(1),
    Function1<AnalyticsEvent, Unit> {
    override fun invoke(event: AnalyticsEvent) {
        event.addProperty("phoneNumber", parsedPhoneNumber.nationalDigits)
        event.addTag("CALL_FLOW")
    }
}
