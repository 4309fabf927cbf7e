/*
 * Pairs a cursor position with the text it is expected to apply to.
 */
package unnamed

data class PendingCursorPosition(val cursorPosition: Int, val expectedText: String)
