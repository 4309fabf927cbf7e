/*
 * Text change carrying the changed text as a string.
 */
package unnamed

data class TextChanged(
    val text: String
) : TextChange {
}
