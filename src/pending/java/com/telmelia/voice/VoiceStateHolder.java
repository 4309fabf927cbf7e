package com.telmelia.voice;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CallRecord;

public final class VoiceStateHolder {

    public final KeyedStateStore<String, CallRecord> statusChannel = new KeyedStateStore<>();

    public final KeyedStateStore<String, Object> commandChannel = new KeyedStateStore<>();

    /**
     * mapLatest cancels the transform still running for an older status as soon as a newer one is
     * emitted.
     */
    public final Flow statusFlow = FlowKt.mapLatest(statusChannel.getState(), new VoiceCache$status$1(2, null));

}
