/*
 * Supplies analytics-event details that only tag the event for in-app update.
 */
package com.telmelia.thirdparty.inappupdate

import com.telmelia.logging.logger.event.AnalyticsEvent

internal val BindLogInfo: AnalyticsEvent.() -> Unit = {
	tag("IN_APP_UPDATE")
}
