package unnamed

public data class VoicePushTokenRegisterData(
  public val voicePushTokenRegisterMobile: VoicePushTokenRegisterMobile,
) : ContactEvent {
  /**
   * Prints as "Data", not the class name.
   */
  override fun toString(): String = "Data(voicePushTokenRegisterMobile=$voicePushTokenRegisterMobile)"
}
