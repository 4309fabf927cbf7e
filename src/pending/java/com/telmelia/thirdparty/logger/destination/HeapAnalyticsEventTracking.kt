/*
 * Forwards a tracking event to Heap, picking the Heap event name by kind and sending the event's
 * properties with its tags added under the key "tags".
 */
package com.telmelia.thirdparty.logger.destination

import io.heap.core.Heap
import tracking.TrackingEvent

internal fun HeapAnalyticsDestination.onAnalyticsEvent(
    trackingEvent: TrackingEvent,
) {
    val event = trackingEvent.event
    when (trackingEvent.kind) {
        TrackingEvent.Kind.TRACK -> {
            val eventName = trackingEvent.name
            Heap.track(
                event = eventName,
                properties = event.properties + mapOf("tags" to event.tags),
            )
        }
        TrackingEvent.Kind.SCREEN -> {
            // Screen events are prefixed, so the name Home becomes "View Screen: Home".
            val eventName = "View Screen: ${trackingEvent.name}"
            Heap.track(
                event = eventName,
                properties = event.properties + mapOf("tags" to event.tags),
            )
        }
    }
}
