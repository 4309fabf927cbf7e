package com.telmelia.network.retrofit.mapper

import com.telmelia.logging.logger.event.AnalyticsEvent

class ToResultErrorCallback(
    private val values: Map<String, Any?>
) : (AnalyticsEvent) -> Unit {
    override fun invoke(error: AnalyticsEvent) {
        // Entries from values replace attributes with the same key, each value as its string form.
        values.forEach { (key, value) -> error.add(key, value) }
    }
}
