package com.telmelia.voice

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun findCallSidByRoomId(cache: VoiceStateHolder, roomId: String): String? {
    // Reads only the first value of the flow. The first call in the room wins, and the result is
    // null if nothing matches.
    return cache.statusFlow.firstOrNull()?.calls?.entries?.firstOrNull { it.value.roomId == roomId }?.value?.callSid
}

internal suspend fun findCallIdByRoomId(cache: VoiceStateHolder, roomId: String): String? {
    return cache.statusFlow.firstOrNull()?.calls?.entries?.firstOrNull { it.value.roomId == roomId }?.key
}
