package com.telmelia.domain.implementation.call.usecase;

import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.TwilioAndroidVoipProvider;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;
import unnamed.UnitParam;
import unnamed.UseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseKt;
import unnamed.UseCaseParams;
import unnamed.VoipProvider;

public final class ObserveActiveCallsUseCase implements UseCase {
   public final VoipProvider voiceCalls;

   public ObserveActiveCallsUseCase(VoipProvider voiceCalls) {
      this.voiceCalls = voiceCalls;
   }

   @Override
   public final Set getDependencies() {
      return SetsKt.emptySet();
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogLevel.DEBUG;
   }

   @Override
   public final Flow createFlow(UseCaseContext useCaseContext, UseCaseParams args) {
      // The provider must be a TwilioAndroidVoipProvider. Any other VoipProvider makes this cast
      // throw ClassCastException.
      Flow connectionsFlow = ((TwilioAndroidVoipProvider) this.voiceCalls).observeOngoingRoomConnections();
      // mapLatest cancels an unfinished mapping when a newer connection list arrives, so only the
      // latest list is mapped.
      Flow workflow = FlowKt.mapLatest(connectionsFlow, new ObserveActiveCallsUseCaseKt$observeActiveCallsUseCase$1$1(2, null));
      return workflow;
   }

   @Override
   public final String getName() {
      return "ObserveActiveCallsUseCase";
   }

   @Override
   public final Map getDefaultArgs(UseCaseParams args) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Flow createFlowTraced(UseCaseParams args, ServiceContext serviceContext) {
      // args must be a UnitParam or the cast throws ClassCastException.
      return UseCaseKt.trackedFlow(this, (UnitParam) args, serviceContext);
   }
}
