package unnamed

data class AnonymousParticipant5(
  val typename: String,
  val phoneNumber: PhoneNumber21,
  val isNonSpam: Boolean,
  val contactSuggestion: ContactSuggestion?,
  val anonymousAvatar: AnonymousAvatar
) {
  /**
   * Prints as "OnAnonymousParticipant", the GraphQL fragment name, instead of
   * AnonymousParticipant5.
   */
  override fun toString(): String =
      "OnAnonymousParticipant(__typename=$typename, phoneNumber=$phoneNumber, isNonSpam=$isNonSpam, contactSuggestion=$contactSuggestion, anonymousAvatar=$anonymousAvatar)"
}
