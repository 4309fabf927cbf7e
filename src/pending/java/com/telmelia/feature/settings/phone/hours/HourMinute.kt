/*
 * Pairs an hour and minute and lazily formats them once as an AvailabilityTime string.
 */
package com.telmelia.feature.settings.phone.hours

import domain.AvailabilityTime
import java.util.Locale

class HourMinute(val hour: Int, val minute: Int) {
    // Zero-padded "HHmm" form of this time.
    val availabilityTime: AvailabilityTime by lazy {
        // Locale.ROOT keeps ASCII digits on any device locale; hour 9, minute 5 gives "0905".
        AvailabilityTime(String.format(Locale.ROOT, "%02d%02d", hour, minute))
    }
}
