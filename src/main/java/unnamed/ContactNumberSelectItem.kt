/*
 * Bundles a contact item's id, title, display number and PhoneNumberValue.
 */
package unnamed

data class ContactNumberSelectItem(
        val contactItemId: String,
        val title: String,
        val displayNumber: String,
        val number: PhoneNumberValue
)
