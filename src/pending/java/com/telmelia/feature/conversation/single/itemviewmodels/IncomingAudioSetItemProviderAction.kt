/*
 * Copies the view model's item info provider and its background resource into the audio player
 * state; the passed comment is not used.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import unnamed.CommentWrapper

internal class IncomingAudioSetItemProviderAction(
    private val viewModel: IncomingAudioActivityItemViewModel,
) : suspend (CommentWrapper) -> Unit {
    override suspend fun invoke(activity: CommentWrapper) {
        viewModel.playerState.update { it.copy(itemInfoProvider = viewModel.itemInfoProvider, backgroundRes = viewModel.itemInfoProvider.backgroundResId) }
    }
}
