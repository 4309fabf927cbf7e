/*
 * Reads the first voice status snapshot and returns its invite for the call SID, or null when
 * either is absent.
 */
package com.telmelia.di

import com.telmelia.voice.VoiceStateHolder
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CallInvite2

internal suspend fun loadCallInviteMetadata(
    voiceStateHolder: VoiceStateHolder,
    callSid: String
): CallInvite2? {
    val snapshot = voiceStateHolder.statusFlow.firstOrNull()
    return snapshot?.callInvites?.get(callSid)
}
