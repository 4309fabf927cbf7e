/*
 * Builds a VoiceStatus snapshot from call records keyed by session id. Pending invites and active
 * calls go into separate maps; active calls are flattened into AdditionalCallsTransform values
 * that read the sid and mute flag from the live call. It also picks the default active call id
 * from the active calls.
 */
package com.telmelia.voice

import unnamed.ActiveCall2
import unnamed.AdditionalCallsTransform
import unnamed.CallInvite2
import unnamed.CallRecord
import unnamed.PendingCallInvite
import unnamed.VoiceStatus

class VoiceCacheStatusCollector(
    private val input: Map<String, CallRecord>,
) {

    fun collect(): VoiceStatus {
        val pendingInvites: MutableMap<String, CallInvite2> = mutableMapOf()
        val activeCalls: MutableMap<String, AdditionalCallsTransform> = mutableMapOf()
        // Each record lands in exactly one of the two maps; any other state type throws
        // NoWhenBranchMatchedException.
        input.forEach { (sessionId, callRecord) ->
            val state = callRecord.callState
            when (state) {

                is PendingCallInvite -> {
                    pendingInvites[sessionId] = state.callInvite
                }

                is ActiveCall2 -> {
                    activeCalls[sessionId] = AdditionalCallsTransform(
                        roomId = callRecord.roomId,
                        callSid = state.call.call.sid,
                        muted = state.call.call.isMuted,
                        isOnHold = state.isOnHold,
                        startTime = state.startTime,
                        putOnHoldTimestamp = state.putOnHoldTimestamp,
                        disconnectedLocal = state.disconnectedLocal,
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Prefer the first live call that is not on hold, otherwise the one put on hold most recently.
        val candidates: List<Pair<String, ActiveCall2>> = input.mapNotNull { (sid, rec) ->
            val state: ActiveCall2 = rec.callState as? ActiveCall2 ?: return@mapNotNull null
            // Locally disconnected calls still appear in calls but can never be picked as the
            // active id.
            if (state.disconnectedLocal) return@mapNotNull null
            sid to state
        }
        // Example: with A on hold at t1, B on hold at t2 > t1 and C not on hold, C wins. Without
        // C, B wins. If no candidate has a hold timestamp, the result is null. Ties between calls
        // that are not on hold go by input iteration order.
        val defaultActiveConferenceCallId = candidates.firstOrNull { it.second.isOnHold.not() }
            ?.first
            ?: candidates.filter { it.second.putOnHoldTimestamp != null }
                .maxByOrNull { it.second.putOnHoldTimestamp!! }
                ?.first

        // activeCallId is null when no call qualifies, even if calls is not empty.
        return VoiceStatus(
            calls = activeCalls,
            callInvites = pendingInvites,
            activeCallId = defaultActiveConferenceCallId,
        )
    }
}
