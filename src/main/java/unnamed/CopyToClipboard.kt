/*
 * Holds a single text string and compares by value as a data class.
 */
package unnamed

data class CopyToClipboard(val text: String)
