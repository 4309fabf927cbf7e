package unnamed

/**
 * Same as EditContactItemState without the delete button flag.
 */
data class EditContactPropertyState(val screenTitle: String, val value: TextWithSuggestionsInput, val saveButtonEnabled: Boolean)
