/*
 * Builds VoiceStatus values from the call-record map and looks calls up by room id in the first
 * status the flow emits.
 */
package com.telmelia.voice

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import unnamed.CallRecord
import unnamed.VoiceStatus

/** VoiceStateHolder.statusFlow: a VoiceStatus for each change of the call records. */
@OptIn(ExperimentalCoroutinesApi::class)
fun voiceStatusFlow(records: Flow<Map<String, CallRecord>>): Flow<VoiceStatus> =
    records.mapLatest { VoiceCacheStatusCollector(it).collect() }

/**
 * firstOrNull suspends until statusFlow emits once and gives null if the flow completes empty.
 * When several calls share a roomId, the first in the map's iteration order is used.
 */
internal suspend fun findCallSidByRoomId(cache: VoiceStateHolder, roomId: String): String? {
    return cache.statusFlow.firstOrNull()?.calls?.entries?.firstOrNull { it.value.roomId == roomId }?.value?.callSid
}

internal suspend fun findCallIdByRoomId(cache: VoiceStateHolder, roomId: String): String? {
    return cache.statusFlow.firstOrNull()?.calls?.entries?.firstOrNull { it.value.roomId == roomId }?.key
}
