package unnamed

/**
 * Wraps a heartbeat payload so it can be delivered as ContactEvent.Data.
 */
public data class Data(
  public val voiceCallHeartbeatMobile: VoiceCallHeartbeatMobile,
) : ContactEvent.Data
