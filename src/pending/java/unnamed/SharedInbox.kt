package unnamed

/**
 * Shared inbox entry.
 *
 * @param phoneNumber [PhoneNumber8] to which the shared inbox belongs
 * @param inbox shared inbox in the [PhoneNumber8]
 */
data class SharedInbox(
	val phoneNumber: PhoneNumber8,
	val inbox: PhoneNumber5,
) : InboxEntry
