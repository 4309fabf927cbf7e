/*
 * Serializable page of call and voicemail activities with its page info.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CallActivitiesPageResponse(
    val calls: List<CallActivity>,
    val voicemails: List<VoicemailActivity>,
    val pageInfo: CallPageInfo,
)
