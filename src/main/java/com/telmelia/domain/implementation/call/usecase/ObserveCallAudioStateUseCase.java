package com.telmelia.domain.implementation.call.usecase;

import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.TwilioAndroidVoipProvider;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.RoomId;
import unnamed.ServiceContext;
import unnamed.FlowUseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;
import unnamed.ValueBox;
import unnamed.VoipProvider;

public final class ObserveCallAudioStateUseCase implements FlowUseCase<UseCaseParams> {
   public final VoipProvider voiceCalls;

   public ObserveCallAudioStateUseCase(VoipProvider voiceCalls) {
      this.voiceCalls = voiceCalls;
   }

   @Override
   public final Set getRequiredKeys() {
      return SetsKt.emptySet();
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogLevel.DEBUG;
   }

   @Override
   public final Flow observe(UseCaseContext useCaseContext, UseCaseParams args) {
      // args must be a ValueBox holding a RoomId. Any other type throws ClassCastException.
      ValueBox params = (ValueBox) args;
      String roomId = ((RoomId) params.value).value;
      TwilioAndroidVoipProvider provider = (TwilioAndroidVoipProvider) this.voiceCalls;
      // flowOf emits the room id only once, so transformLatest never switches rooms. It follows
      // this one room's audio state for as long as the flow is collected; mapLatest drops an
      // unfinished mapping when a newer audio state arrives.
      Flow workflow = CallAudioStateMapperKt.observeCallAudioState(provider, roomId);
      return workflow;
   }

   @Override
   public final String getName() {
      return "ObserveCallAudioStateUseCase";
   }

   @Override
   public final Map getParams(UseCaseParams args) {
      return MapsKt.emptyMap();
   }
}
