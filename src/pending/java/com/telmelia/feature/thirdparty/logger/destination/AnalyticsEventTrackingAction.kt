/*
 * Sends one analytics event to Heap. Screen views are tracked under a name prefixed with "View
 * Screen: ", and tracked events under their own name; both send the payload properties plus a
 * "tags" entry.
 */
package com.telmelia.feature.thirdparty.logger.destination

import analytics.AnalyticsEvent
import analytics.AnalyticsEventType.TRACK
import analytics.AnalyticsEventType.VIEW_SCREEN
import io.heap.core.Heap

internal class AnalyticsEventTrackingAction(
    private val event: AnalyticsEvent,
    private val destination: HeapAnalyticsDestination,
) {

    suspend operator fun invoke() {
        with(event) {
            when (type) {
                // Map plus lets the right side win, so a payload property named "tags" is replaced
                // by the payload tags.
                VIEW_SCREEN -> Heap.track("View Screen: $name", payload.properties + mapOf("tags" to payload.tags))
                TRACK -> Heap.track(name, payload.properties + mapOf("tags" to payload.tags))
            }
        }
    }
}
