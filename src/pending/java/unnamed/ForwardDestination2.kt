/*
 * Holds a forward destination as a type name with four optional branches: contact, user, phone
 * channel and anonymous.
 */
package unnamed

public data class ForwardDestination2(
  public val __typename: String,
  public val onContactParticipant: ContactParticipant?,
  public val onUserParticipant: UserParticipant?,
  public val onPhoneChannelParticipant: PhoneChannelParticipant?,
  public val onAnonymousParticipant: OnAnonymousParticipant2?,
) {
  /**
   * The text form names the class ForwardDestination and lists the type name and all four
   * branches.
   */
  override fun toString(): String =
    "ForwardDestination(__typename=$__typename, onContactParticipant=$onContactParticipant, " +
      "onUserParticipant=$onUserParticipant, onPhoneChannelParticipant=$onPhoneChannelParticipant, " +
      "onAnonymousParticipant=$onAnonymousParticipant)"
}
