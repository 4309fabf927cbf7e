/*
 * Adds the call-quality warning flag, as a "true" or "false" string, and a value derived from the
 * call duration to an analytics event.
 */
package com.telmelia.domain.implementation.usecase

import analytics.AnalyticsEvent
import call.CallStats
import kotlin.jvm.internal.Lambda

internal class CheckShouldRequestReviewDurationLambda(val stats: CallStats) :
    Lambda<Unit>(1), (AnalyticsEvent) -> Unit {
    override fun invoke(p1: AnalyticsEvent) {
        val event: AnalyticsEvent = p1
        event.put("hasHadCallQualityWarnings", stats.hasHadCallQualityWarnings.toString())
        event.put("duration", w30.b_2.j(stats.duration))
    }
}
