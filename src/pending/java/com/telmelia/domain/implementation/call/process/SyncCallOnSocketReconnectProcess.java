package com.telmelia.domain.implementation.call.process;

import com.telmelia.common.WorkflowKt;
import com.telmelia.domain.implementation.call.usecase.SyncCallRoomUseCase;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.DispatchingFlow;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ObserveFocusedCallUseCase;
import unnamed.ObserveSocketStatusUseCase;
import unnamed.ObserveSocketStatusUseCase2;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.EmptySerializer;
import unnamed.UnitParam;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class SyncCallOnSocketReconnectProcess implements LoggedFlowUseCase<UseCaseParams> {

   public final SupervisorCoroutineScope scope;
   public final ObserveSocketStatusUseCase socket;
   public final SyncCallRoomUseCase syncUseCase;
   public final ObserveFocusedCallUseCase callRepository;


   public SyncCallOnSocketReconnectProcess(
         SupervisorCoroutineScope scope,
         ObserveSocketStatusUseCase socket,
         SyncCallRoomUseCase syncUseCase,
         ObserveFocusedCallUseCase callRepository
   ) {
      this.scope = scope;
      this.socket = socket;
      this.syncUseCase = syncUseCase;
      this.callRepository = callRepository;
   }


   @Override
   public final Set getTags() {
      return SetsKt.emptySet();
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogLevelDefaults2.current.useCaseLogLevel;
   }

   @Override
   public final Object createFlow(UseCaseContext useCaseContext, UseCaseParams args) {
      ServiceContext serviceContext = useCaseContext.serviceContext;
      // The current status is skipped; only later status changes lead to a sync.
      Flow socketStatus = FlowKt.drop(((ObserveSocketStatusUseCase2) socket).createFlowTraced(UnitParam.INSTANCE, serviceContext), 1);
      // Collection starts only through launchIn below. createFlow returns without waiting for any
      // status.
      DispatchingFlow orConnect = new DispatchingFlow(socketStatus, 12);
      // A burst of status events within 10 seconds leads to one sync, not one per event. For
      // example, three reconnects two seconds apart trigger a single sync.
      Flow connectedFlow = WorkflowKt.throttleFirst(orConnect, DurationKt.toDuration(10, DurationUnit.SECONDS));
      // Each event that passes looks up the focused call through callRepository and syncs it with
      // syncUseCase, using this service context.
      Flow workflow = FlowKt.onEach(connectedFlow, new SyncCallOnSocketReconnectProcessKt$syncCallOnSocketReconnectProcessInternal$2(callRepository, serviceContext, syncUseCase, null));
      // The process keeps running in the scope until that scope is cancelled.
      FlowKt.launchIn(workflow, scope);
      return Unit.INSTANCE;
   }

   @Override
   public final Object start(UseCaseParams args, ServiceContext serviceContext) {
      // args must be an EmptySerializer, as startProcess gives, or the cast throws
      // ClassCastException.
      StartProcessKt.startProcess(this, (EmptySerializer) args, null);
      return Unit.INSTANCE;
   }

   @Override
   public final String getName() {
      return "SyncCallOnSocketReconnectProcess";
   }

   @Override
   public final Map getLogFields(UseCaseParams args) {
      return MapsKt.emptyMap();
   }
}
