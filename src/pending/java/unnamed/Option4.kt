/*
 * Holds one piece of option text; equality compares only that text.
 */
package unnamed

data class Option(
    val text: String,
)
