package com.telmelia.designsystem.components.chronometer

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Increments [elapsedSeconds] each second while [stopped] is false.
 */
internal suspend fun runElapsedSecondsTicker(
    stopped: Boolean,
    elapsedSeconds: MutableLongState,
) {
    while (!stopped) {
        // The wait comes before the increment, so the first tick lands one second after start.
        delay(TickIntervalSeconds)
        // After three passes the value has grown by 3.
        elapsedSeconds.longValue += 1
    }
}

/**
 * The Chronometer's effect: ticks [elapsedSeconds] while [isRunning] holds.
 */
fun elapsedSecondsTicker(
    isRunning: Boolean,
    elapsedSeconds: MutableLongState,
): suspend CoroutineScope.() -> Unit = {
    runElapsedSecondsTicker(!isRunning, elapsedSeconds)
}

private val TickIntervalSeconds = 1.seconds
