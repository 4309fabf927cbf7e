/*
 * Handles the result of a storage permission request for downloads. If every permission was
 * granted, each pending file in the UI state is stored and the sheet is dismissed; otherwise a
 * permission-denied event is sent.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.feature.permissions.PermissionResult
import com.telmelia.data.MediaItem
import unnamed.Dismiss
import unnamed.ShowStoragePermissionDenied

internal fun handleDownloadPermissionResults(
    viewModel: ActivityInteractionViewModel,
    permissionResults: List<PermissionResult>,
) {
    // An empty result list passes this check, because all() is true when there are no elements.
    if (permissionResults.all { it.state == PermissionResult.State.GRANTED }) {
        viewModel.uiState.value.filesToDownload.forEach { viewModel.fileDownloader.storeFile(it as MediaItem) }
        viewModel.eventChannel.trySend(Dismiss)
    } else {
        viewModel.eventChannel.trySend(ShowStoragePermissionDenied)
    }
}

/** The permission callback of a download: [handleDownloadPermissionResults] for [model]. */
internal fun DownloadClickBlock(model: ActivityInteractionViewModel): (List<PermissionResult>) -> Unit =
    { handleDownloadPermissionResults(model, it) }
