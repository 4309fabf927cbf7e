package unnamed

/**
 * Whether [phoneNumber] is one of the flag's emergency numbers while emergency calling is on; a
 * leading plus is ignored, so "+911" matches "911".
 */
fun EmergencyCallingConfig.isNumberMatch(phoneNumber: String): Boolean =
    enabled && phoneNumber.removePrefix("+") in supportedNumbers

/** The number with a leading plus, added when missing ("911" gives "+911"). */
fun String.withPlus(): String = if (startsWith("+")) this else "+$this"

/** Whether [phoneNumber] is an emergency number of the flag (ConversationViewModel.placeCall's name). */
fun EmergencyCallingConfig.isEmergencyNumber(phoneNumber: String): Boolean = isNumberMatch(phoneNumber)

/** The cap reached, as ConversationViewModel.dial names it. */
val MaxCallCountReached.maxCount: Int
    get() = value

/** The new conversation's form of [isEmergencyNumber]: [phoneNumber] against [config]. */
@JvmName("isEmergencyNumberOf")
fun isEmergencyNumber(config: EmergencyCallingConfig, phoneNumber: String): Boolean = config.isNumberMatch(phoneNumber)
