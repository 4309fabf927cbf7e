/*
 * Syncs conversations in response to socket events while a feature flag is on. createFlow narrows
 * the hub's events to communication events, then to updated conversations, then to their phone
 * number ids. The flag flow drives transformLatest with the factory that syncTriggers builds from
 * those ids, socketEvents and debounceMillis, so each flag emission cancels the previous inner
 * flow and starts a new one. Each emitted trigger is passed to syncManager, and the pipeline is
 * collected in scope. start hands the process to startProcess.
 */
package com.telmelia.domain.implementation.legacy;

import com.telmelia.common.coroutine.QueueProcessor;
import com.telmelia.feature.sync.SyncRemoteManager;
import com.telmelia.featureflag.LegacyConversationSyncKt;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import unnamed.StartProcessKt;
import unnamed.EmptySerializer;
import com.telmelia.featureflag.FeatureStatusProvider;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class SocketEventSyncManagerProcess implements LoggedFlowUseCase<UseCaseParams> {
    public final QueueProcessor coroutineEventHub;
    public final FeatureStatusProvider featureFlags;
    public final SupervisorCoroutineScope scope;
    public final Flow socketEvents;
    /**
     * Handed unchanged to syncTriggers on each createFlow call.
     */
    public final long debounceMillis;
    public final SyncRemoteManager syncManager;
    @Override
    public final Set getTags() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.useCaseLogLevel;
    }

    @Override
    public final Object start(UseCaseParams params, ServiceContext serviceContext) {
        StartProcessKt.startProcess(this, (EmptySerializer) params, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object createFlow(UseCaseContext useCaseContext, UseCaseParams params) {
        ((EmptySerializer)params).getClass();
        // A SharedFlow keeps no single current value, so events emitted before collection starts
        // reach this pipeline only if the hub replays them.
        SharedFlow hubEvents = coroutineEventHub.events;
        Flow dispatchedEvents = SocketEventSyncManagerFlowKt.communicationEvents(hubEvents);
        Flow switchedEvents = SocketEventSyncManagerFlowKt.updatedConversations(dispatchedEvents);
        Flow eventTriggers = SocketEventSyncManagerFlowKt.conversationPhoneNumberIds(switchedEvents);
        // Socket-driven syncing only runs while the feature flag is on.
        Flow syncEnabledFlow = LegacyConversationSyncKt.observeLegacyConversationSyncEnabled(featureFlags);
        // The factory is built once here; the transformLatest below calls it for each flag value.
        kotlin.jvm.functions.Function3 socketEventSyncManagerProcessKt$socketEventSyncManagerProcess$1$onInvoke$$inlined$flatMapLatest$1 = SocketEventSyncManagerFlowKt.syncTriggers(eventTriggers, socketEvents, debounceMillis);
        Flow flow = FlowKt.transformLatest(syncEnabledFlow, socketEventSyncManagerProcessKt$socketEventSyncManagerProcess$1$onInvoke$$inlined$flatMapLatest$1);
        // onEach makes the sync call inside the collector's coroutine for every trigger the
        // current inner flow emits.
        Flow scheduledFlow = FlowKt.onEach(flow, SocketEventSyncManagerFlowKt.syncConversations(syncManager));
        // launchIn returns at once. A second createFlow call starts a second collector on the same
        // hub.
        FlowKt.launchIn(scheduledFlow, scope);
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "SocketEventSyncManagerProcess";
    }

    @Override
    public final Map getLogFields(UseCaseParams params) {
        ((EmptySerializer)params).getClass();
        return MapsKt.emptyMap();
    }

    public SocketEventSyncManagerProcess(QueueProcessor coroutineEventHub, FeatureStatusProvider featureFlags, SupervisorCoroutineScope scope, Flow socketEvents, long debounceMillis, SyncRemoteManager syncManager) {
        this.coroutineEventHub = coroutineEventHub;
        this.featureFlags = featureFlags;
        this.scope = scope;
        this.socketEvents = socketEvents;
        this.debounceMillis = debounceMillis;
        this.syncManager = syncManager;
    }

}
