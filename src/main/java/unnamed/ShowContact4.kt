/*
 * Carries a contact id and serves as both SelectorInput and CallPickerAction.
 */
package unnamed

data class ShowContact(val contactId: String) : SelectorInput, CallPickerAction
