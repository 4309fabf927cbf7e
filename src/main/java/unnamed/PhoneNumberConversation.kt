/*
 * Keys a phone number's conversations as PHONE_CONVERSATIONS_ plus the id value, e.g. id 42 gives
 * PHONE_CONVERSATIONS_42.
 */
package unnamed

data class PhoneNumberConversation(val id: PhoneNumberId) : NamedValue2("PHONE_CONVERSATIONS_${id.value}")
