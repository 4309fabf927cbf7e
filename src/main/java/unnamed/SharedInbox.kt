package unnamed

/**
 * Shared inbox entry.
 *
 * @param phoneNumber [PhoneNumberValue] to which the shared inbox belongs
 * @param inbox shared inbox in the [PhoneNumberValue]
 */
data class SharedInbox(
	override val phoneNumber: PhoneNumberValue,
	val inbox: PhoneNumber5,
) : InboxEntry {
	/** Shared inboxes are selected by their phone number id. */
	override val internalId: String get() = inbox.id.value
}
