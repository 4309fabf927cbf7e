/*
 * Attaches the two review-eligibility booleans given at construction to an analytics event as
 * "true" or "false" string properties when invoked with that event.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.logging.logger.event.AnalyticsEvent
import kotlin.jvm.internal.Lambda

internal class CheckShouldRequestReviewFlagsLambda(
    val hasHadAtLeastFiveCalls: Boolean,
    val hasNotShownReviewRecently: Boolean
) : Lambda<Unit>(1), (AnalyticsEvent) -> Unit {
    override fun invoke(p1: AnalyticsEvent) {
        val event: AnalyticsEvent = p1
        event.put("hasHadAtLeastFiveCalls", hasHadAtLeastFiveCalls.toString())
        event.put("hasNotShownReviewRecently", hasNotShownReviewRecently.toString())
    }
}
