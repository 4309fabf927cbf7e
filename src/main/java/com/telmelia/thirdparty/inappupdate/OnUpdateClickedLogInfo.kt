/*
 * Log details for an update click: the in-app update tag plus the view model as its source.
 */
package com.telmelia.thirdparty.inappupdate

import com.telmelia.logging.logger.event.AnalyticsEvent

internal val OnUpdateClickedLogInfo: AnalyticsEvent.() -> Unit = {
	tag("IN_APP_UPDATE")
	put("where", "ImmediateUpdateViewModel")
}
