package com.telmelia.thirdparty

import com.telmelia.logging.logger.event.AnalyticsEvent
import j10.ResponseCallback

/**
 * Callback that ignores every event it receives; it has no side effects.
 */
internal object ResetInfo5: ResponseCallback {
	override fun invoke(event: AnalyticsEvent) {
		
			
	}
}
