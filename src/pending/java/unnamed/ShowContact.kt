/*
 * A call-picker action that asks to show the contact with this id.
 */
package unnamed

data class ShowContact(
    val contactId: String,
) : CallPickerAction
