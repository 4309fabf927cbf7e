package unnamed

/**
 * What DeleteContactItemUseCase needs: the contact holding the item and the item itself
 * (its id and template key).
 */
data class DeleteContactItemParams(
    val contactId: String,
    val contactItem: ContactItem2,
)
