/*
 * Stores the attachment's formatted remote size in state, or an empty string when formatting
 * yields null.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import filesize.FileSizes
import kotlinx.coroutines.flow.update

internal suspend fun OutgoingAudioActivityItemViewModel.initFileSize() {
    val size = FileSizes.remoteSize(attachment.url)
    _state.update {
        it.copy(
            fileSize = FileSizes.formatSize(size).orEmpty()
        )
    }
}
