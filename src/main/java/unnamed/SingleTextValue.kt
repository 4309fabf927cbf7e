/*
 * Wraps one TextFieldState as a TextWithSuggestionsInput, comparing and hashing only that state.
 */
package unnamed

class SingleTextValue(
    val field1: TextFieldState,
) : TextWithSuggestionsInput {
    override fun equals(other: Any?): Boolean = this === other || other is SingleTextValue && field1 == other.field1

    override fun hashCode(): Int = field1.hashCode()

    override fun toString(): String = "SingleText(field1=$field1)"
}
