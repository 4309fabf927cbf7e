package unnamed

/**
 * UI state for editing one contact item, with save and delete flags.
 */
data class EditContactItemState(val screenTitle: String, val value: TextWithSuggestionsInput, val saveButtonEnabled: Boolean, val deleteButtonVisible: Boolean)
