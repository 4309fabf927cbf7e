/*
 * A call-picker action that carries the JSON contact to show as unknown.
 */
package unnamed

data class ShowUnknownContact(
    val jsonContact: JsonContact,
) : CallPickerAction
