package com.telmelia.domain.implementation.call.usecase;

import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.TwilioAndroidVoipProvider;
import com.telmelia.voice.TwilioAndroidVoipProvider$observeAudioState$$inlined$flatMapLatest$1;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.RoomId;
import unnamed.ServiceContext;
import unnamed.UseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseKt;
import unnamed.UseCaseParams;
import unnamed.ValueBox;
import unnamed.VoipProvider;

public final class ObserveCallAudioStateUseCase implements UseCase {
   public final VoipProvider voiceCalls;

   public ObserveCallAudioStateUseCase(VoipProvider voiceCalls) {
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
      // args must be a ValueBox holding a RoomId. Any other type throws ClassCastException.
      ValueBox params = (ValueBox) args;
      String roomId = ((RoomId) params.value).id;
      TwilioAndroidVoipProvider provider = (TwilioAndroidVoipProvider) this.voiceCalls;
      // flowOf emits the room id only once, so transformLatest never switches rooms. It follows
      // this one room's audio state for as long as the flow is collected.
      Flow audioStateFlow = FlowKt.transformLatest(FlowKt.flowOf(roomId), new TwilioAndroidVoipProvider$observeAudioState$$inlined$flatMapLatest$1(provider, roomId, null));
      // mapLatest drops an unfinished mapping when a newer audio state arrives.
      Flow workflow = FlowKt.mapLatest(audioStateFlow, new ObserveCallAudioStateUseCaseKt$observeCallAudioStateUseCase$1$1(2, null));
      return workflow;
   }

   @Override
   public final String getName() {
      return "ObserveCallAudioStateUseCase";
   }

   @Override
   public final Map getDefaultArgs(UseCaseParams args) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Flow createFlowTraced(UseCaseParams args, ServiceContext serviceContext) {
      // Unlike the use cases that take UnitParam, this one casts args to ValueBox.
      return UseCaseKt.trackedFlow(this, (ValueBox) args, serviceContext);
   }
}
