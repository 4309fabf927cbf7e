package com.telmelia.domain.implementation.legacy

import com.telmelia.feature.sync.SyncRemoteManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import unnamed.EmptySerializer
import unnamed.ForegroundState
import unnamed.ObserveSocketStatusUseCase2
import unnamed.UseCaseContext

/** The steps of AppForegroundSyncOrchestratorProcess's pipeline. */

/** Only the moves to the foreground pass. */
internal fun foregroundEvents(state: Flow<ForegroundState>): Flow<ForegroundState> =
    state.filter { it == ForegroundState.Foreground }

/**
 * flatMapLatest's transform: each foreground event that passes the throttle follows the socket's
 * connected state, observed in the process's service context.
 */
internal fun syncTriggerFlow(
    context: UseCaseContext,
    syncTrigger: ObserveSocketStatusUseCase2,
): suspend FlowCollector<Any?>.(Any?) -> Unit = {
    emitAll(syncTrigger.invoke(EmptySerializer.INSTANCE, context.serviceContext))
}

/** Only true (the socket open) passes. */
internal fun syncRequests(connected: Flow<Any?>): Flow<Any?> = connected.filter { it as Boolean }

/** Each request syncs all the account data. */
internal fun triggerSyncAccountData(syncManager: SyncRemoteManager): suspend (Any?) -> Unit = {
    TriggerSyncAccountDataAction(syncManager)()
}

/** A failure is logged, and the pipeline ends. */
internal fun catchSyncAccountDataFailure(flow: Flow<Any?>): Flow<Any?> =
    flow.catch { SyncAccountDataFailureHandler()(it) }
