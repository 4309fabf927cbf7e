package unnamed

/**
 * An outgoing call from the inbox [fromPhoneNumberId] to each of [toNumbers], each with the user it
 * belongs to when the number is a teammate's (null otherwise).
 */
data class StartCallParams(
    val fromPhoneNumberId: String,
    val toNumbers: Map<PhoneNumberValue, UserId?>,
) : UseCaseParams
