/*
 * Pairs an anonymous participant's required phone number with an optional contact suggestion,
 * printed under a shorter name.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package unnamed

data class OnAnonymousParticipant2(
    val contactSuggestion: ContactSuggestion2?,
    val phoneNumber: PhoneNumber2,
) {
  override fun toString(): String =
      "OnAnonymousParticipant(contactSuggestion=$contactSuggestion, phoneNumber=$phoneNumber)"
}
