/*
 * Reads the current isAudioPlaying flag from the UI state on each call.
 */
package com.telmelia.feature.conversation.single

private class UiFlagProvider(
    private val viewModel: ConversationItemsViewModel
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.uiState.value.isAudioPlaying
}
