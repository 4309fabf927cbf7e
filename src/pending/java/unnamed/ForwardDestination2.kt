package unnamed

public data class ForwardDestination2(
  @JvmField public val __typename: String,
  @JvmField public val onContactParticipant: ContactParticipant?,
  @JvmField public val onUserParticipant: UserParticipant?,
  @JvmField public val onPhoneChannelParticipant: PhoneChannelParticipant?,
  @JvmField public val onAnonymousParticipant: OnAnonymousParticipant2?,
) {
  /**
   * Text form uses the name ForwardDestination without the numeric suffix and lists all five
   * fields.
   */
  override fun toString(): String =
    "ForwardDestination(__typename=$__typename, onContactParticipant=$onContactParticipant, " +
      "onUserParticipant=$onUserParticipant, onPhoneChannelParticipant=$onPhoneChannelParticipant, " +
      "onAnonymousParticipant=$onAnonymousParticipant)"
}
