/*
 * Singleton passed as an (AnalyticsEvent) -> Unit handler, invoked per event.
 */
package com.telmelia.thirdparty

import com.telmelia.logging.logger.event.AnalyticsEvent

internal object IdentifyInfo3 : (AnalyticsEvent) -> Unit {
	override fun invoke(event: AnalyticsEvent) {
		
			
	}
}
