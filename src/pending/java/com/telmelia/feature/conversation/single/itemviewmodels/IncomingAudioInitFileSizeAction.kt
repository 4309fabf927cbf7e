/*
 * Fetches the content length for the audio item's URL, formats it with formatBytes, and stores the
 * resulting text as fileSize in the player state.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.fetchContentLength
import unnamed.formatBytes

internal class IncomingAudioInitFileSizeAction(
    private val viewModel: IncomingAudioActivityItemViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fileSize = fetchContentLength(viewModel.audioItem.url).toLong()
        val status = fileSize.formatBytes()
        viewModel.playerState.update { it.copy(fileSize = status) }
    }
}
