/*
 * Adapts each value from an upstream flow and passes the result to downstream, with kind picking
 * one of ten mappings fixed at construction. Kinds 0 to 3 read one voice token from a Preferences
 * snapshot, and kind 4 forwards Unit and then pauses. The other kinds filter or convert state and
 * call entities into domain models.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FlowMappingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Each branch casts value to the type its kind expects, so a mismatched upstream type throws
     * ClassCastException instead of emitting.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit((value as Preferences)[TwilioPreferenceKeys.FIRST_VOICE_TOKEN_KEY])
            1 -> downstream.emit((value as Preferences)[TwilioPreferenceKeys.SECOND_VOICE_TOKEN_KEY])
            2 -> downstream.emit((value as Preferences)[TwilioPreferenceKeys.THIRD_VOICE_TOKEN_KEY])
            3 -> downstream.emit((value as Preferences)[TwilioPreferenceKeys.FOURTH_VOICE_TOKEN_KEY])
            4 -> {
                // Forward the invalidation, then wait before accepting the next one
                downstream.emit(value as Unit)
                delay(UnreadCountsInvalidationDefaults.DEBOUNCE_DURATION)
            }
            5 -> {
                val conv = value as ConversationState
                // Draft conversations are dropped without emitting anything.
                if (!conv.isDraftConversation) downstream.emit(conv)
            }
            6 -> {
                val state = value as ConnectionAudioState
                downstream.emit(VoiceAudioState(
                    selectedAudioDevice = state.selectedAudioDevice,

                    selectedAudioDeviceHistory = state.selectedAudioDeviceHistory.toList(),

                    availableAudioDevices = state.availableAudioDevices,
                ))
            }
            7 -> {
                // A null entity is passed on as null instead of being mapped.
                val entity = value as CallRoomWithCacheApiEntity?
                downstream.emit(if (entity != null) CallStateMappers.mapToCallState(entity) else null)
            }
            8 -> {
                val entity = value as CallQualityInfoApiEntity?
                downstream.emit(if (entity != null) entity.toCallQualityInfo() else null)
            }
            else -> {
                // Kind 9 and any other value outside 0 to 8 land here, and the entity must be
                // non-null.
                val entity = value as FinishedCallInfoApiEntity
                downstream.emit(FinishedCallInfo(
                    roomId = RoomId(entity.roomId),
                    callSid = entity.callSid,
                    duration = entity.duration,
                    qualityInfo = entity.qualityInfo.toCallQualityInfo()
                ))
            }
        }
    }
}
