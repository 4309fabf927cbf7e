package unnamed

/**
 * The input of the contact-suggestion property editor: two text fields ([DoubleText]), one
 * ([SingleTextValue]) or none ([EmptyValue]).
 */
sealed interface TextWithSuggestionsInput

data object EmptyValue : TextWithSuggestionsInput
