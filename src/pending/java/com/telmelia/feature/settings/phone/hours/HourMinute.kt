package com.telmelia.feature.settings.phone.hours

import domain.AvailabilityTime

class HourMinute(val hour: Int, val minute: Int) {
    // Zero-padded "HHmm" form of this time.
    val availabilityTime: AvailabilityTime by lazy {
        // Hour 9, minute 5 gives "0905"; built once, on first read.
        AvailabilityTime(String.format("%02d%02d", hour, minute))
    }
}
