package unnamed

/**
 * phoneChannel may be null, while phoneNumber is always present.
 */
data class OnPhoneChannelParticipant5(
  @JvmField val phoneNumber: BlockedStatus,
  @JvmField val phoneChannel: PhoneChannel23?
) {
  /** Logs under the fragment's name, as the generated model does. */
  override fun toString(): String = "OnPhoneChannelParticipant(phoneNumber=$phoneNumber, phoneChannel=$phoneChannel)"
}
