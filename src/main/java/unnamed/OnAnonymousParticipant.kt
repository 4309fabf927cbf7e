/*
 * Pairs an anonymous participant's phone number with an optional contact suggestion.
 */
package unnamed

data class OnAnonymousParticipant(
  val phoneNumber: PhoneNumber15,
  val contactSuggestion: ContactSuggestionData?
)
