/*
 * Suspends for 150 milliseconds, then sets the given state to true; a cancelled delay leaves it
 * unchanged.
 */
package com.telmelia.featurev2.home.conversation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun setLoadedAfterDelay(loadedAfterDelayState: MutableState<Boolean>) {
    delay(150.milliseconds)
    loadedAfterDelayState.value = true
}
