package unnamed

/**
 * Shared inbox entry.
 *
 * @param phoneNumber [PhoneNumberValue] to which the shared inbox belongs
 * @param inbox shared inbox in the [PhoneNumberValue]
 */
data class SharedInbox(
	val phoneNumber: PhoneNumberValue,
	val inbox: PhoneNumber5,
) : InboxEntry
