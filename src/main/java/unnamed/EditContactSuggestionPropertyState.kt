/*
 * Screen state made of a title, a text input with suggestions, and whether saving is enabled.
 */
package unnamed

data class EditContactSuggestionPropertyState(
    val screenTitle: String,
    val value: TextWithSuggestionsInput,
    val saveButtonEnabled: Boolean,
)
