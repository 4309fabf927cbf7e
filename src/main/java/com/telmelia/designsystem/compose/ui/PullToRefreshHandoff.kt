/*
 * Private helpers drive two shared flags for a pull-to-refresh indicator: a release sets
 * refreshing, otherwise the pull flag drops and refreshing clears once the offset returns to zero,
 * and a ten-second timeout clears both.
 */
package com.telmelia.designsystem.compose.ui

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import unnamed.FloatProvider

private suspend fun resetAfterDelay(
    pullActive: MutableState<Boolean>,
    refreshing: MutableState<Boolean>
) {
    if (pullActive.value) {
        // The pull flag is checked only once, before the wait, so both flags are cleared after 10
        // seconds even if the pull ended meanwhile.
        delay(10_000)
        pullActive.value = false
        refreshing.value = false
    }
}

private suspend fun runHandoff(
    released: Boolean,
    refreshing: MutableState<Boolean>,
    pullActive: MutableState<Boolean>,
    indicatorOffset: FloatProvider
) {
    if (released) {
        refreshing.value = true
    } else {
        pullActive.value = false
        if (refreshing.value) {
            // Wait until the indicator is back at its resting position
            snapshotFlow { indicatorOffset.value() }
                .first { offset -> offset <= 0f }
            refreshing.value = false
        }
    }
}

private fun clearRefreshingWhenIdle(
    refreshing: Boolean,
    pullActive: MutableState<Boolean>
) {
    if (!refreshing) {
        pullActive.value = false
    }
}
