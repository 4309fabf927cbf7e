/*
 * Fills an AnalyticsEvent from an ElapsedActionEvent's context: the context, its id, the elapsed
 * milliseconds, then every metadata tag and attribute.
 */
package com.telmelia.common.performance

import eo.AnalyticsEvent
import go.ElapsedActionEvent

private class ElapsedActionEventLogger(private val event: ElapsedActionEvent) : (AnalyticsEvent) -> Unit {

    override fun invoke(log: AnalyticsEvent) {
        log.addContext(event.context)
        log.put("performanceEventId", event.context.id)
        // Stored as a decimal string, so 250 becomes "250".
        log.put("elapsedTimeMillis", event.elapsedTimeMillis.toString())
        val metadata = event.context.metadata
        metadata.tags.forEach { log.addTag(it) }
        metadata.attributes.forEach { log.put(it.key, it.value) }
    }
}
