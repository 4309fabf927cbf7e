/*
 * Holds an anonymous participant's type name, phone number, non-spam flag, avatar and an optional
 * contact suggestion, which is the only nullable field.
 */
package unnamed

data class AnonymousParticipant5(
  @JvmField val typename: String,
  @JvmField val phoneNumber: PhoneNumber21,
  @JvmField val isNonSpam: Boolean,
  @JvmField val contactSuggestion: IdTypenameData?,
  @JvmField val anonymousAvatar: AnonymousAvatar
) {
  override fun toString(): String =
      "OnAnonymousParticipant(__typename=$typename, phoneNumber=$phoneNumber, isNonSpam=$isNonSpam, contactSuggestion=$contactSuggestion, anonymousAvatar=$anonymousAvatar)"
}
