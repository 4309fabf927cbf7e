/*
 * Names a contact by id and the target it is shared with.
 */
package unnamed

data class ContactShareInput(
    val contactId: String,
    val shareWith: ShareTarget
)
