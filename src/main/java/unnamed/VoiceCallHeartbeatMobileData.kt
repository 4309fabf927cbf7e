package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The heartbeat mutation's data: its one required result.
 */
public data class VoiceCallHeartbeatMobileData(
  @JvmField public val voiceCallHeartbeatMobile: VoiceCallHeartbeatMobile,
) : Mutation.Data
