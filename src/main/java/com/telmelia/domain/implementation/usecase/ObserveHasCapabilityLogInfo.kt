/*
 * Writes the given capability type, as its toString text, into an analytics event under the key
 * "capability_type" whenever this one-argument function is invoked on that event.
 */
package com.telmelia.domain.implementation.usecase

import unnamed.CapabilityType
import com.telmelia.logging.logger.event.AnalyticsEvent
import kotlin.Unit
import kotlin.jvm.internal.Lambda

// Adds the capability type to an info log entry.
internal class ObserveHasCapabilityLogInfo(
    @JvmField val capabilityType: CapabilityType,
) : Lambda<Unit>(1), Function1<AnalyticsEvent, Unit> {
    override fun invoke(analyticsEvent: AnalyticsEvent) {
        val capabilityTypeString = capabilityType.toString()
        analyticsEvent.put("capability_type", capabilityTypeString)
    }
}
