/*
 * Builds a flow from the voice holder's status flow. For each status, a flatMapLatest-style
 * transform given the repository and the use-case context produces an inner flow, and a newer
 * status cancels the previous one. The output is wrapped in VariantFlowAdapter built with 27, and
 * repeated equal values are dropped. Each value left then passes an onEach step. createFlowTraced
 * hands the call to trackedFlow with the args cast to UnitParam.
 */
package com.telmelia.domain.implementation.call.usecase;

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.VoiceStateHolder;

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
import unnamed.VariantFlowAdapter;

public final class ObserveAdditionalCallsUseCase implements UseCase {
   public final VoiceStateHolder voice;
   public final VoiceRepositoryImpl repository;

   public ObserveAdditionalCallsUseCase(VoiceStateHolder voice, VoiceRepositoryImpl repository) {
      this.voice = voice;
      this.repository = repository;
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
      // transformLatest cancels the inner collection for the previous status as soon as a new
      // status arrives, so only results for the latest status are emitted.
      Flow transformLatest = FlowKt.transformLatest(this.voice.statusFlow, new ObserveAdditionalCallsUseCaseKt$observeAdditionalCallsUseCase$1$onInvoke$$inlined$flatMapLatest$1(null, this.repository, useCaseContext));
      // distinctUntilChanged compares with equals, so a run of equal values is emitted once.
      Flow distinctUntilChanged = FlowKt.distinctUntilChanged(new VariantFlowAdapter(transformLatest, 27));
      // onEach runs its action and then passes each value downstream unchanged.
      Flow workflow = FlowKt.onEach(distinctUntilChanged, new ObserveAdditionalCallsUseCaseKt$observeAdditionalCallsUseCase$1$3(2, null));
      // The flow is cold, and nothing runs until a caller collects it.
      return workflow;
   }

   @Override
   public final String getName() {
      return "ObserveAdditionalCallsUseCase";
   }

   @Override
   public final Map getDefaultArgs(UseCaseParams args) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Flow createFlowTraced(UseCaseParams args, ServiceContext serviceContext) {
      // The args must be a UnitParam, or the cast throws ClassCastException.
      return UseCaseKt.trackedFlow(this, (UnitParam) args, serviceContext);
   }
}
