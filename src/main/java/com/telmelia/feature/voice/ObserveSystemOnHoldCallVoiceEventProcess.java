/*
 * Reacts to every voice event by handing it to a handler built from the voice state, the
 * UseCaseContext given to createFlow and the hold-room use case. start passes the params to
 * startProcess and returns its result; createFlow launches the collection in the supervisor scope
 * and returns the launched Job, which cancels just this collection. Name, empty tags and fields,
 * and the shared log level serve as logging metadata.
 */
package com.telmelia.feature.voice;

import com.telmelia.domain.implementation.call.usecase.HoldRoomUseCaseImpl;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.VoiceStateHolder;
import com.telmelia.voice.events.VoiceEventsQueue;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.EmptySerializer;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class ObserveSystemOnHoldCallVoiceEventProcess implements LoggedFlowUseCase<UseCaseParams> {
  public final VoiceEventsQueue events;
  public final SupervisorCoroutineScope scope;
  public final VoiceStateHolder voice;
  public final HoldRoomUseCaseImpl useCase;

  public ObserveSystemOnHoldCallVoiceEventProcess(VoiceEventsQueue events, SupervisorCoroutineScope scope, VoiceStateHolder voice, HoldRoomUseCaseImpl useCase) {
    this.events = events;
    this.scope = scope;
    this.voice = voice;
    this.useCase = useCase;
  }

  @Override
  public final Object start(UseCaseParams params, ServiceContext serviceContext) {
    // Params must be an EmptySerializer or the cast throws. The started process's Job is
    // returned.
    return StartProcessKt.startProcess(this, (EmptySerializer) params, null);
  }

  @Override
  public final Object createFlow(UseCaseContext context, UseCaseParams params) {
    // With no flowOn, the queue is read and the handler runs in the scope's own context; the
    // handler is built once per call, so each call adds another collector over the same queue.
    return FlowKt.launchIn(FlowKt.onEach(this.events.events, ObserveSystemOnHoldCallEventKt.observeSystemOnHoldCallEventHandler(this.voice, context, this.useCase)), this.scope);
  }

  @Override
  public final String getName() {
    return "ObserveSystemOnHoldCallVoiceEventProcess";
  }

  @Override
  public final Set getTags() {
    return SetsKt.emptySet();
  }

  @Override
  public final Map getLogFields(UseCaseParams params) {
    return MapsKt.emptyMap();
  }

  @Override
  public final LogLevel getLogLevel() {
    // Looked up each time rather than cached, so it follows the current shared default.
    return LogLevelDefaults2.current.useCaseLogLevel;
  }
}
