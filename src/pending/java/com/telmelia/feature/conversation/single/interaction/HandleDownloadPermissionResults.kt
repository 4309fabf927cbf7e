package com.telmelia.feature.conversation.single.interaction

import com.google.gson.internal.a_2
import com.telmelia.android.common.permission.PermissionResult
import events.PermissionDeniedEvent

internal fun handleDownloadPermissionResults(
    viewModel: ActivityInteractionViewModel,
    permissionResults: List<PermissionResult>,
) {
    // Every permission must be granted; an empty list also passes, since all() is true on empty.
    if (permissionResults.all { it.state == PermissionResult.State.GRANTED }) {
        viewModel.state.value.files.forEach { a_2.f(it, viewModel.context) }
        viewModel.emitCloseEvent()
    } else {
        // trySend, because this function does not suspend; the sheet stays open.
        viewModel.eventChannel.trySend(PermissionDeniedEvent())
    }
}
