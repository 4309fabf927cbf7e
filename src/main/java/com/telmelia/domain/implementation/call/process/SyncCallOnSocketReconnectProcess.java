/*
 * Runs a sync for the focused call each time the socket reports a reconnect. createFlow reads
 * socket status from the status use case and skips the current value. It keeps what
 * socketReconnects passes on and lets at most one of those through per 10_000L window. For each
 * one it runs the handler built from the focused-call use case, the service context and the room
 * sync use case. The whole chain is launched in the supervisor scope, and createFlow returns Unit
 * without waiting for any event.
 */
package com.telmelia.domain.implementation.call.process;

import com.telmelia.common.FlowExtKt;
import com.telmelia.domain.implementation.call.usecase.SyncCallRoomUseCase;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ObserveFocusedCallUseCase;
import unnamed.ObserveSocketStatusUseCase2;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.EmptySerializer;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class SyncCallOnSocketReconnectProcess implements LoggedFlowUseCase<UseCaseParams> {

   public final SupervisorCoroutineScope scope;
   public final ObserveSocketStatusUseCase2 socket;
   public final SyncCallRoomUseCase syncUseCase;
   /**
    * Handed to the sync handler in createFlow together with syncUseCase and the service context.
    */
   public final ObserveFocusedCallUseCase callRepository;


   public SyncCallOnSocketReconnectProcess(
         SupervisorCoroutineScope scope,
         ObserveSocketStatusUseCase2 socket,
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
      // The same service context feeds both the status observation and the sync handler, so both
      // run under the caller's context.
      ServiceContext serviceContext = useCaseContext.serviceContext;
      // The current status is skipped; only later status changes lead to a sync.
      Flow socketStatus = FlowKt.drop(socket.invoke(EmptySerializer.INSTANCE, serviceContext), 1);
      // Only what socketReconnects passes on reaches the throttle and the sync.
      Flow orConnect = SyncCallOnSocketReconnectProcessKt.socketReconnects(socketStatus);
      // throttleFirst lets the first reconnect through and drops any that follow inside the
      // 10_000L window. A socket that drops and returns several times in that span therefore gives
      // one sync, not one per reconnect.
      Flow connectedFlow = FlowExtKt.throttleFirst(orConnect, 10_000L);
      Flow workflow = FlowKt.onEach(connectedFlow, SyncCallOnSocketReconnectProcessKt.syncCallOnSocketReconnect(callRepository, serviceContext, syncUseCase));
      // launchIn starts collection in scope and returns immediately; the job lives until the scope
      // is cancelled.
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
