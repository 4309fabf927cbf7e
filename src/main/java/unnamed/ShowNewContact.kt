/*
 * CallPickerAction carrying the phone number to use for a new contact.
 */
package unnamed

data class ShowNewContact(val phoneNumber: String): CallPickerAction
