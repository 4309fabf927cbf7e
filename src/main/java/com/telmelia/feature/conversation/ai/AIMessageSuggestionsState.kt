package com.telmelia.feature.conversation.ai

import unnamed.DismissAction

/** What the suggestions sheet is told to do once: close, or close handing back a suggestion. */
interface AIMessageSuggestionsEvent

/** Closes the sheet handing [suggestion] to the composer. */
data class DismissWithResult(val suggestion: String) : AIMessageSuggestionsEvent

/** The loaded suggestions of one conversation. */
data class AISuggestionsUiState(
    val conversationId: String,
    val suggestions: List<String>,
    val isLoading: Boolean,
)

/** What the sheet shows: the draft, the suggestions, whether they load, an error. */
data class ScreenState(
    val draftText: String,
    val suggestions: List<String> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
)
