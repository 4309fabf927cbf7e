package com.telmelia.feature.conversation.ai

/** Replaces the current draft text. */
internal fun AIMessageSuggestionsViewModel.updateDraftText(s: String) {
    // Writing the StateFlow makes screenState's combine emit a new ScreenState.
    draftText.value = s
}
