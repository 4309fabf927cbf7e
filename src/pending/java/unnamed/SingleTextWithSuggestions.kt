/*
 * Tag pairing a text field state with its list of suggestion strings.
 */
package unnamed

public data class SingleTextWithSuggestions(public val field1: TextFieldState, public val suggestions: ReadOnlyList<String>) : Tag
