/*
 * Holds the display text of one date separator as an immutable value.
 */
package unnamed

data class DateSeparatorState(val text: String)
