package unnamed

/**
 * Holds the phone number id. Actions with equal ids compare equal under data class equality.
 */
data class ShowToggleAutoRecordCalls(val phoneNumberId: String): Action4
