/*
 * Holds the initial input and an optional message for editing a scheduled message.
 */
package unnamed

data class EditScheduledMessageState(
    val initialInput: String,
    val message: String?
) {
    override fun toString(): String =
        "EditScheduledMessageViewState(initialInput=$initialInput, message=$message)"
}
