/*
 * Holds a date pattern and its delimiter, and derives the same pattern with the delimiter removed.
 */
package unnamed

internal data class DateInputFormat(val patternWithDelimiters: String, val delimiter: Char) {
    /** Pattern without any delimiters */
    val patternWithoutDelimiters = patternWithDelimiters.replace(delimiter.toString(), "")
}
