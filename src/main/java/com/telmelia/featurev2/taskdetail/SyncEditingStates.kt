/*
 * Forces editing off whenever the visible state is false; becoming visible leaves editing
 * unchanged.
 */
package com.telmelia.featurev2.taskdetail

import androidx.compose.runtime.MutableState


internal suspend fun syncEditingStates(
    isVisibleState: MutableState<Boolean>,
    isEditingState: MutableState<Boolean>,
) {
    if (!isVisibleState.value) {
        isEditingState.value = false
    }
}
