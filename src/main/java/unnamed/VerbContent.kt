/*
 * Holds a text string plus an optional emphasis string that may be null.
 */
package unnamed

data class VerbContent(val text: String, val emphasis: String?)
