/*
 * Supplies a clock that reads the current instant in the system default time zone.
 */
package com.telmelia.android.common

import java.time.Clock

internal object DebouncedOnClickListenerClock : () -> Clock {

    override fun invoke(): Clock = Clock.systemDefaultZone()
}
