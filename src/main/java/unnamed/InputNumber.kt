/*
 * Call input carrying a phone number value and two on-call flags for the number and its inbox
 * members.
 */
package unnamed

data class InputNumber(
    val number: PhoneNumberValue,
    val isOnCall: Boolean,
    val areAllMembersOfInboxOnCall: Boolean
) : CallInput
