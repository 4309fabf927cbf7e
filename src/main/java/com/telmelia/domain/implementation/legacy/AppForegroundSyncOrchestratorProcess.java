/*
 * Triggers an account-data sync when the app comes to the foreground, at most once a minute. start
 * hands the process to startProcess. createFlow turns the lifecycle state into foreground events
 * and throttles them. It maps each surviving event through transformLatest into the flow that
 * syncTriggerFlow builds from syncTrigger, then converts the results to sync requests, calls
 * syncManager for each one and catches failures. The pipeline is launched in scope, and createFlow
 * returns Unit right away.
 */
package com.telmelia.domain.implementation.legacy;

import com.telmelia.common.FlowExtKt;
import com.telmelia.feature.sync.SyncRemoteManager;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.StartProcessKt;
import unnamed.EmptySerializer;
import unnamed.LifecycleStateTracker;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.ObserveSocketStatusUseCase2;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class AppForegroundSyncOrchestratorProcess implements LoggedFlowUseCase<UseCaseParams> {
    public final LifecycleStateTracker foregroundSyncSource;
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
        // The params must be an EmptySerializer, or the cast throws ClassCastException.
        StartProcessKt.startProcess(this, (EmptySerializer) params, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object createFlow(UseCaseContext useCaseContext, UseCaseParams params) {
        ((EmptySerializer)params).getClass();
        // Because this is a StateFlow, a new collector first receives the current lifecycle state
        // and then each change.
        StateFlow foregroundState = foregroundSyncSource.state;
        Flow foregroundFlow = AppForegroundSyncOrchestratorFlowKt.foregroundEvents(foregroundState);
        Duration.Companion companion = Duration.Companion;
        // At most one foreground sync per minute.
        Flow throttledFlow = FlowExtKt.throttleFirst(foregroundFlow, TimeUnit.MINUTES.toMillis(1));
        // transformLatest cancels the running inner flow when a new throttled event arrives, so a
        // slow trigger does not queue behind newer foreground events.
        Flow syncFlow = FlowKt.transformLatest(throttledFlow, AppForegroundSyncOrchestratorFlowKt.syncTriggerFlow(useCaseContext, syncTrigger));
        Flow mappedSyncFlow = AppForegroundSyncOrchestratorFlowKt.syncRequests(syncFlow);
        // onEach makes the sync call for each request inside the collector's coroutine before the
        // value moves on.
        Flow scheduledFlow = FlowKt.onEach(mappedSyncFlow, AppForegroundSyncOrchestratorFlowKt.triggerSyncAccountData(syncManager));
        // After catch_ handles an upstream error, the flow completes. No further foreground syncs
        // run until createFlow is called again.
        Flow flow = AppForegroundSyncOrchestratorFlowKt.catchSyncAccountDataFailure(scheduledFlow);
        // launchIn returns at once and ties the collector to scope. Calling createFlow twice runs two
        // pipelines that share one throttle window each.
        FlowKt.launchIn(flow, scope);
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "AppForegroundSyncOrchestratorProcess";
    }

    @Override
    public final Map getLogFields(UseCaseParams params) {
        ((EmptySerializer)params).getClass();
        return MapsKt.emptyMap();
    }
    /**
     * Owns the collector started in createFlow; cancelling this scope stops the whole pipeline.
     */
    public final SupervisorCoroutineScope scope;
    public final ObserveSocketStatusUseCase2 syncTrigger;
    public final SyncRemoteManager syncManager;

    public AppForegroundSyncOrchestratorProcess(LifecycleStateTracker foregroundSyncSource, SupervisorCoroutineScope scope, ObserveSocketStatusUseCase2 syncTrigger, SyncRemoteManager syncManager) {
        this.foregroundSyncSource = foregroundSyncSource;
        this.scope = scope;
        this.syncTrigger = syncTrigger;
        this.syncManager = syncManager;
    }

}
