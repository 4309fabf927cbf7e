/*
 * Triggers the value from animationData only when the state has no flash message.
 */
package com.telmelia.featurev2.tasklist

import androidx.compose.material3.i0
import kotlinx.coroutines.CoroutineScope
import unnamed.TaskListState3

internal class TaskListBodyContentEffect(
    private val snackbarVisuals: TaskListState3,
    private val animationData: i0,
) {
    suspend fun CoroutineScope.dismissPendingEffect() {
        if (snackbarVisuals.flashMessage == null) {
            // A null result from a() means nothing is triggered.
            animationData.a()?.trigger()
        }
    }
}
