package com.telmelia.di

import com.telmelia.voice.VoiceStateHolder
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CallInviteMapper
import unnamed.CallMetadata

internal suspend fun loadCallInviteMetadata(
    voiceStateHolder: VoiceStateHolder,
    callSid: String
): CallMetadata? {
    val snapshot = voiceStateHolder.statusFlow.firstOrNull()
    // Null when no status is emitted or callSid has no tracked invite.
    val trackedInvite = snapshot?.callInvites?.get(callSid)?.invite
    return trackedInvite?.let(CallInviteMapper::fromCallInvite)
}
