/*
 * Tags an analytics event with "is_held", the wake lock's held state at invocation time, rendered
 * as "true" or "false".
 */
package com.telmelia.feature.device

import com.telmelia.logging.logger.event.AnalyticsEvent

private class ReleaseLogFirst(
    private val wakeLock: AndroidProximityWakeLock,
) : (AnalyticsEvent) -> Unit {
    override fun invoke(p1: AnalyticsEvent) {
        p1.put("is_held", wakeLock.proximityWakeLock.isHeld.toString())
    }
}
