package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The unregister mutation's data: its one required result.
 */
data class VoicePushTokenUnregisterMobileResponse(
    @JvmField val voicePushTokenUnregisterMobile: VoicePushTokenUnregisterRequest,
) : Mutation.Data
