/*
 * Invoked as a function, it attaches a performance event's context to an analytics event and
 * copies that context's fields in as properties.
 */
package com.telmelia.thirdparty.logger.destination

import analytics.AnalyticsEvent
import tracking.PerformanceEvent

internal class DatadogPerformanceTrackLambda(
    private val performanceEvent: PerformanceEvent,
) : (AnalyticsEvent) -> Unit {

    override fun invoke(event: AnalyticsEvent) {
        event.apply {
            setContext(performanceEvent.context)
            put("contextId", performanceEvent.context.id)
            put("contextName", performanceEvent.context.name)
            // A null parent id is sent as an empty string.
            put("contextParentId", performanceEvent.context.parentId ?: "")
        }
    }
}
