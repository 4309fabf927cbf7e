/*
 * Holds keyed stores for call records and for commands, and derives a voice-status flow from the
 * call-record store's state when constructed.
 */
package com.telmelia.voice;

import kotlinx.coroutines.flow.Flow;

import unnamed.CallRecord;
import unnamed.VoiceStatus;

public final class VoiceStateHolder {

    public final KeyedStateStore<String, CallRecord> statusChannel = new KeyedStateStore<>();

    public final KeyedStateStore<String, Object> commandChannel = new KeyedStateStore<>();

    public final Flow<VoiceStatus> statusFlow = VoiceCacheKt.voiceStatusFlow(statusChannel.getState());

}
