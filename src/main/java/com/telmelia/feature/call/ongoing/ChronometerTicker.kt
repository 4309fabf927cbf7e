/*
 * Adds one to a Compose long state every second until its coroutine is cancelled.
 */
package com.telmelia.feature.call.ongoing

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun runChronometer(elapsedState: MutableLongState) {
    while (true) {
        delay(1.seconds)
        elapsedState.longValue += 1
    }
}
