/*
 * A UI effect carrying the message text to show.
 */
package unnamed

data class ShowMessage(val message: String) : UiEffect
