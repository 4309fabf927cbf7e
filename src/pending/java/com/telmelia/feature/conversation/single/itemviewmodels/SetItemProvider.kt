/*
 * Handles only ready item-provider events and ignores all others. It looks for a provider file
 * with the attachment's name, then updates status, icon and position. When that file is found, it
 * also records the file's uri and fills in a missing file size.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import filename.FileNames
import filesize.FileSizes
import itemstate.ItemProviderEvent
import itemstate.ItemProviderReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun OutgoingAudioActivityItemViewModel.setItemProvider(itemProvider: ItemProviderEvent) {
    if (itemProvider is ItemProviderReady) {
        val itemProvider = itemProvider.component1()
        val data = itemProvider.data
        // The match is by file name only, and the first matching file wins.
        val remoteFile = data.find { FileNames.nameOf(it) == attachment.fileName }

        when (remoteFile) {
            null -> _state.update {
                it.copy(
                    status = itemProvider.status,
                    icon = if (item.isRetryable()) 18 else 4,
                    position = item.position
                )
            }

            else -> {
                uri = item.uris.parse(remoteFile.url)
                _state.update {
                    it.copy(
                        status = itemProvider.status,
                        icon = if (item.isRetryable()) 18 else 4,
                        fileSize = it.fileSize.orEmpty().ifEmpty {
                            FileSizes.formatSize(
                                remoteFile.size
                            )
                        },
                        position = item.position
                    )
                }
            }
        }

        // If there is still no size, for example because no file matched, it is computed on the IO
        // dispatcher in the item's scope.
        if (_state.value.fileSize.orEmpty().isEmpty()) {
            item.scope.launch(Dispatchers.IO) {
                initFileSize()
            }
        }
    }
}
