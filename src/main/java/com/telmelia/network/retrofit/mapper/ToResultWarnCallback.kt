package com.telmelia.network.retrofit.mapper

import com.telmelia.logging.logger.event.AnalyticsEvent

class ToResultWarnCallback(
    private val values: Map<String, Any?>
) : (AnalyticsEvent) -> Unit {
    override fun invoke(warning: AnalyticsEvent) {
        // Entries from values replace attributes with the same key, each value as its string form.
        values.forEach { (key, value) -> warning.add(key, value) }
    }
}
