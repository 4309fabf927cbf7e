package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * Wraps a heartbeat payload so it can be delivered as ContactEvent.Data.
 */
public data class Data(
  @JvmField public val voiceCallHeartbeatMobile: VoiceCallHeartbeatMobile,
) : Mutation.Data.Data
