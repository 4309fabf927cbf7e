/*
 * A TextWithSuggestionsInput made of two TextFieldState fields, compared by value.
 */
package unnamed

internal data class DoubleText(
    val field1: TextFieldState,
    val field2: TextFieldState,
) : TextWithSuggestionsInput
