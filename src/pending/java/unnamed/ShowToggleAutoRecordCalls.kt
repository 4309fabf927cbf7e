package unnamed

/**
 * Holds a typed PhoneNumberId. Actions with equal ids compare equal under data class equality.
 */
data class ShowToggleAutoRecordCalls(val phoneNumberId: PhoneNumberId): ContextAction
