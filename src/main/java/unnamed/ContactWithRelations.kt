/*
 * Groups one contact entity with its notes and its items as a single value.
 */
package unnamed

data class ContactWithRelations(
    val contact: ContactEntity,
    val notes: List<ContactNote>,
    val items: List<ContactItemEntity>,
)
