package com.telmelia.feature.conversation.single.interaction

/** Supplies the current selection from the UI state. */
internal fun ActivityInteractionViewModel.commentSelectionProvider() = { _state.value.selection }
