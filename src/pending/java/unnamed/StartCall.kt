package unnamed

/**
 * Data class equality compares toRecipients element by element.
 */
data class StartCall(
    val fromPhoneNumber: PhoneNumber5,
    val toRecipients: List<*>,
) : CallRequest
