package unnamed

/**
 * Upserts and deletions for a single contact travel together in one input.
 */
data class ContactItemsUpdateInput(
    val contactId: String,
    val upserts: ComposeHelpers3,
    val deleteIds: ComposeHelpers3
)
