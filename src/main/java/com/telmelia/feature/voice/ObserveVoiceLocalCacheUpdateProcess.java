/*
 * Keeps locally held call data current from voice events: every event in the queue goes to a
 * handler holding three update use cases, for call-quality warnings, VoIP call status and sent
 * digits. start passes the params to startProcess and returns its result; createFlow launches the
 * collection in the supervisor scope and returns the Job. Logging metadata is a fixed name, no
 * tags or fields, and the shared log level.
 */
package com.telmelia.feature.voice;

import com.telmelia.domain.implementation.call.usecase.UpdateVoipCallStatusUseCase;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.events.VoiceEventsQueue;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.EmptySerializer;
import com.telmelia.domain.implementation.call.usecase.UpdateCallQualityWarningsDataUseCase;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;
import com.telmelia.domain.implementation.call.usecase.UpdateSentDigitsUseCase;

public final class ObserveVoiceLocalCacheUpdateProcess implements LoggedFlowUseCase<UseCaseParams> {
  public final VoiceEventsQueue events;
  public final SupervisorCoroutineScope scope;
  public final UpdateCallQualityWarningsDataUseCase localCache;
  public final UpdateVoipCallStatusUseCase useCase;
  /**
   * Holds the sent-digits use case; it is passed to the handler third, after localCache and
   * useCase.
   */
  public final UpdateSentDigitsUseCase cacheUpdater;

  /**
   * The three use cases have distinct types, so a wrong argument order fails to compile rather
   * than misrouting updates.
   */
  public ObserveVoiceLocalCacheUpdateProcess(
      VoiceEventsQueue events,
      SupervisorCoroutineScope scope,
      UpdateCallQualityWarningsDataUseCase localCache,
      UpdateVoipCallStatusUseCase useCase,
      UpdateSentDigitsUseCase cacheUpdater) {
    this.events = events;
    this.scope = scope;
    this.localCache = localCache;
    this.useCase = useCase;
    this.cacheUpdater = cacheUpdater;
  }


  @Override
  public final Object start(UseCaseParams params, ServiceContext serviceContext) {
    // Params must be an EmptySerializer or the cast throws. The started process's Job is
    // returned.
    return StartProcessKt.startProcess(this, (EmptySerializer) params, null);
  }

  @Override
  public final Object createFlow(UseCaseContext context, UseCaseParams params) {
    // Events are handled on the main dispatcher.
    return FlowKt.launchIn(
      FlowKt.flowOn(
        FlowKt.onEach(
          this.events.events,
          ObserveVoiceLocalCacheUpdateProcessKt.observeVoiceLocalCacheUpdateHandler(this.localCache, this.useCase, this.cacheUpdater)
        ),
        Dispatchers.getMain()
      ),
      this.scope
    );
  }

  @Override
  public final String getName() {
    return "ObserveVoiceLocalCacheUpdateProcess";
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
    // Read at call time, so it tracks the current shared default.
    return LogLevelDefaults2.current.useCaseLogLevel;
  }
}
