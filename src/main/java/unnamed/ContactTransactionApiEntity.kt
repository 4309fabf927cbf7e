/*
 * Immutable holder grouping four untyped lists: contacts, phone numbers, notes and items.
 */
package unnamed

data class ContactTransactionApiEntity(
    val contacts: List<*>,
    val phoneNumbers: List<*>,
    val notes: List<*>,
    val items: List<*>
)
