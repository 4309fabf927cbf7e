/*
 * Singleton AnalyticsEvent handler whose invoke ignores the event and does nothing.
 */
package com.telmelia.thirdparty

import com.telmelia.logging.logger.event.AnalyticsEvent

internal object IdentifyInfoLambda: (AnalyticsEvent) -> Unit {
    override fun invoke(it: AnalyticsEvent) {}
}
