package unnamed

/**
 * Data class equality compares toRecipients element by element. The number called from is the
 * stored one ObserveUserPhoneNumbersUseCase gives.
 */
data class StartCall(
    val fromPhoneNumber: PhoneNumberEntity,
    val toRecipients: List<*>,
) : CallRequest
