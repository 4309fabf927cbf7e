/*
 * Passes each analytics event to the logger's writeTo extension with the CALL_FLOW and
 * CALL_INCOMING tags.
 */
package com.telmelia.feature.call.telecom.connection.behaviour.inbound

import ct.CallLogger
import eo.AnalyticsEvent
import j2.writeTo

class CallInviteLog(
    private val logger: CallLogger
) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        logger.writeTo(event, "CALL_FLOW", "CALL_INCOMING")
    }
}
