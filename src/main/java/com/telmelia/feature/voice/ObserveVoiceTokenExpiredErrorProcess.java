/*
 * Lets voice token-expired errors trigger remote sync work: every event from the voice events
 * queue goes to a handler that holds only the sync remote manager. start passes the params to
 * startProcess and returns its result; createFlow launches the collection in the supervisor scope,
 * handling events on the main dispatcher, and returns the Job. The name, empty tags and fields,
 * and shared log level are logging metadata.
 */
package com.telmelia.feature.voice;

import com.telmelia.feature.sync.SyncRemoteManager;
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
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class ObserveVoiceTokenExpiredErrorProcess implements LoggedFlowUseCase<UseCaseParams> {
  public final VoiceEventsQueue events;
  public final SupervisorCoroutineScope scope;
  public final SyncRemoteManager sync;

  public ObserveVoiceTokenExpiredErrorProcess(
      VoiceEventsQueue events, SupervisorCoroutineScope scope, SyncRemoteManager sync) {
    this.events = events;
    this.scope = scope;
    this.sync = sync;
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
                ObserveVoiceTokenExpiredErrorProcessKt.observeVoiceTokenExpiredErrorHandler(this.sync)),
            Dispatchers.getMain()),
        this.scope);
  }

  @Override
  public final String getName() {
    return "ObserveVoiceTokenExpiredErrorProcess";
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
    // Read on every call, so it follows the current shared default.
    return LogLevelDefaults2.current.useCaseLogLevel;
  }
}
