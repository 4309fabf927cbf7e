package com.telmelia.feature.home.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Sets the flag to true after a 150 ms delay.
 */
suspend fun homeListLoadingDelay(isLoading: MutableState<Boolean>) {
    // If the caller is cancelled within 150 ms, the flag is never set.
    delay(150.milliseconds)
    isLoading.value = true
}
