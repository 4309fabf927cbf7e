/*
 * Wraps a text string as a FileType, printed as Text(value=...).
 */
package unnamed

data class TextValue3(
    val value: String,
) : FileType {
    override fun toString(): String = "Text(value=$value)"
}
