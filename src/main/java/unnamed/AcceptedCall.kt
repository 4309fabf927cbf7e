package unnamed

/** The call an accepted invite became: its room and the caller's number. */
data class AcceptedCall(val roomId: CallId, val fromIdentifier: PhoneNumberValue)
