/*
 * Groups a ContactDetails note with untyped media and reaction lists.
 */
package unnamed

data class ContactNoteWithRelations(
    val note: ContactDetails,
    val media: List<Any?>,
    val reactions: List<Any?>,
)
