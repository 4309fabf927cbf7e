package com.telmelia.voice;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.MultiRoleHolder;

public final class VoiceStateHolder {

    public final MultiRoleHolder statusChannel = new MultiRoleHolder(15);

    public final MultiRoleHolder commandChannel = new MultiRoleHolder(15);

    /**
     * mapLatest cancels the transform still running for an older status as soon as a newer one is
     * emitted.
     */
    public final Flow statusFlow = FlowKt.mapLatest((MutableStateFlow) statusChannel.state, new VoiceCache$status$1(2, null));

}
