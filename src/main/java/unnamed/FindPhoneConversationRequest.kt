/*
 * Immutable lookup that pairs a phone number id with participant numbers and implements
 * ConversationLookup.
 */
package unnamed

data class FindPhoneConversationRequest(
    val phoneNumberId: String,
    val participants: List<PhoneNumberValue>,
) : ConversationLookup
