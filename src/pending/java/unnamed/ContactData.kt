/*
 * Pairs a contact with an optional item template and a flag telling whether it is persisted.
 */
package unnamed

data class ContactData(
    val contact: Contact,
    val contactItemTemplate: Template?,
    val isPersisted: Boolean,
)
