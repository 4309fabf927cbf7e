/*
 * Wraps the VoIP provider's ongoing-room-connections flow as a use case with no dependencies, a
 * fixed DEBUG log level and no default args. invoke, createFlow and createFlowTraced all return
 * that same provider flow, and the use-case context and args are never read.
 */
package com.telmelia.domain.implementation.call.usecase;

import com.telmelia.logging.logger.LogLevel;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;
import unnamed.VoipProvider;

public final class ObserveActiveCallsUseCase {
   public final VoipProvider voiceCalls;

   public ObserveActiveCallsUseCase(VoipProvider voiceCalls) {
      this.voiceCalls = voiceCalls;
   }

   public final Set getDependencies() {
      return SetsKt.emptySet();
   }

   public final LogLevel getLogLevel() {
      // Fixed at DEBUG, unlike the processes that read their level from the shared defaults.
      return LogLevel.DEBUG;
   }

   /** The room ids of the live calls (empty when there is none), as MainViewModel and PostLogoutUseCase read them. */
   public final Flow<List<String>> invoke() {
      return this.voiceCalls.observeOngoingVoipRoomConnections();
   }

   public final Flow<List<String>> createFlow(UseCaseContext useCaseContext, UseCaseParams args) {
      return invoke();
   }

   public final String getName() {
      return "ObserveActiveCallsUseCase";
   }

   public final Map getDefaultArgs(UseCaseParams args) {
      return MapsKt.emptyMap();
   }

   /** The same flow, run under the caller's service context. */
   public final Flow<List<String>> createFlowTraced(UseCaseParams args, ServiceContext serviceContext) {
      // flowOn moves only the upstream provider flow onto the service context, while operators the
      // caller adds later run in the collector's context. flowOn throws IllegalArgumentException
      // if the context holds a Job.
      return FlowKt.flowOn(createFlow(new UseCaseContext(serviceContext), args), serviceContext);
   }
}
