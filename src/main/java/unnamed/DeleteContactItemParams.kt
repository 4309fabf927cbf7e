package unnamed

/**
 * What DeleteContactItemUseCase needs: the contact holding the item and the item itself
 * (its id and template key). Written from the use case's reads.
 */
data class DeleteContactItemParams(
    val contactId: String,
    val contactItem: ContactItem2,
)
