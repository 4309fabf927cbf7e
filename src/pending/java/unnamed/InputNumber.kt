package unnamed

/**
 * Both flags travel with the number; equality compares all three fields.
 */
data class InputNumber(
    val number: DialNumber,
    val isOnCall: Boolean,
    val areAllMembersOfInboxOnCall: Boolean
) : CallInput
