package com.telmelia.designsystem.components.chronometer

import kotlinx.coroutines.delay
import unnamed.LongValueHolder
import kotlin.time.Duration.Companion.seconds

/**
 * Increments [elapsedSeconds] each second while [stopped] is false.
 */
internal suspend fun runElapsedSecondsTicker(
    stopped: Boolean,
    elapsedSeconds: LongValueHolder,
) {
    while (!stopped) {
        // The wait comes before the increment, so the first tick lands one second after start.
        delay(TickIntervalSeconds)
        // After three passes the value has grown by 3.
        elapsedSeconds.longValue += 1
    }
}

private val TickIntervalSeconds = 1.seconds
