/*
 * Puts the captured value's text under "result"; a null value is stored as an empty string.
 */
package com.telmelia.common.performance

import com.telmelia.logging.logger.event.AnalyticsEvent

private class ResultLogger(private val value: Any?) : (AnalyticsEvent) -> Unit {

    override fun invoke(debug: AnalyticsEvent) {
        debug.put("result", value?.toString().orEmpty())
    }
}
