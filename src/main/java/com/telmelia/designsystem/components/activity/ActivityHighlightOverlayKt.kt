/*
 * Turns the highlight state on for two seconds, then off; does nothing when highlight is false.
 */
package com.telmelia.designsystem.components.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun pulseHighlight(
    highlight: Boolean,
    highlightState: MutableState<Boolean>
) {
    if (highlight) {
        highlightState.value = true
        // If the calling coroutine is cancelled during this delay, the state stays true.
        delay(2_000)
        highlightState.value = false
    }
}
