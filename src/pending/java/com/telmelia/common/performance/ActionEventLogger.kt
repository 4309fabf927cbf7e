/*
 * Copies an ActionEvent's context into an AnalyticsEvent: the context itself, its id as
 * "performanceEventId", every metadata tag, and every metadata attribute as a key-value entry.
 */
package com.telmelia.common.performance

import eo.AnalyticsEvent
import go.ActionEvent

private class ActionEventLogger(private val action: ActionEvent) : (AnalyticsEvent) -> Unit {

    override fun invoke(log: AnalyticsEvent) {
        log.addContext(action.context)
        log.put("performanceEventId", action.context.id)
        val metadata = action.context.metadata
        metadata.tags.forEach { log.addTag(it) }
        metadata.attributes.forEach { log.put(it.key, it.value) }
    }
}
