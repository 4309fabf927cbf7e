package unnamed

/**
 * ContactEvent whose only payload is the delete-all match result.
 */
data class ContactDeleteAllData(
    val contactDeleteAllMatches: ContactDeleteAllMatches,
) : ContactEvent
