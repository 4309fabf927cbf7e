package com.telmelia.featurev2.taskdetail

import unnamed.MutableStateHolder

internal suspend fun syncEditingStates(
    isVisibleState: MutableStateHolder<Boolean>,
    isEditingState: MutableStateHolder<Boolean>,
) {
    // Hiding forces editing off; becoming visible leaves the editing flag unchanged.
    if (!isVisibleState.value) {
        isEditingState.value = false
    }
}
