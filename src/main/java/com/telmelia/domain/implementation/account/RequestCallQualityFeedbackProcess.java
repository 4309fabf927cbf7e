package com.telmelia.domain.implementation.account;

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase;
import com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.ChannelFlowHolder;
import com.telmelia.featureflag.FeatureStatusProvider;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.EmptySerializer;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * A process that requests call quality feedback by adding requests to the feedback provider.
 */
public final class RequestCallQualityFeedbackProcess implements LoggedFlowUseCase<UseCaseParams> {
   public final ObserveActiveCallsUseCase observeActiveCalls;
   public final ChannelFlowHolder feedbackProvider;
   public final SupervisorCoroutineScope scope;
   public final VoiceRepositoryImpl repository;
   public final ObserveCallAudioStateUseCase audioStateUseCase;
   public final FeatureStatusProvider feedbackTarget;

   public RequestCallQualityFeedbackProcess(ObserveActiveCallsUseCase observeActiveCalls, ChannelFlowHolder feedbackProvider, SupervisorCoroutineScope scope, VoiceRepositoryImpl repository, ObserveCallAudioStateUseCase audioStateUseCase, FeatureStatusProvider feedbackTarget) {
      this.observeActiveCalls = observeActiveCalls;
      this.feedbackProvider = feedbackProvider;
      this.scope = scope;
      this.repository = repository;
      this.audioStateUseCase = audioStateUseCase;
      this.feedbackTarget = feedbackTarget;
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
      // Active calls come from the traced use case, so that observation is tracked under this
      // process's service context.
      Flow activeCallFlow = this.observeActiveCalls.createFlowTraced(EmptySerializer.INSTANCE, useCaseContext.serviceContext);
      // Nulls are filtered out before each deduplication, so a value that comes back after a null
      // gap counts as unchanged and is not handled again. transformLatest cancels the inner flow
      // for the previous call when a new one arrives, so only the latest call is followed.
      // Requests with the same call sid in a row are added to the provider once.
      // Every request that passes is sent to feedbackProvider.add.
      FlowKt.launchIn(RequestCallQualityFeedbackFlowKt.requestCallQualityFeedback(activeCallFlow, this.repository, useCaseContext, this.audioStateUseCase, this.feedbackTarget, this.feedbackProvider), this.scope);
      return Unit.INSTANCE;
   }

   @Override
   public final String getName() {
      return "RequestCallQualityFeedbackProcess";
   }

   @Override
   public final Map getLogFields(UseCaseParams args) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Object start(UseCaseParams args, ServiceContext serviceContext) {
      // args must be an EmptySerializer, as startProcess gives, or the cast throws
      // ClassCastException.
      StartProcessKt.startProcess(this, (EmptySerializer) args, null);
      return Unit.INSTANCE;
   }
}
