/*
 * Feeds every voice event to a diagnostics handler that has the voice state, the call stats
 * manager and the feature status provider. start passes the params to startProcess and returns its
 * result, while createFlow launches the collection in the supervisor scope and returns the Job
 * that can cancel it. The name, empty tags and log fields, and the shared log level are the
 * logging metadata.
 */
package com.telmelia.feature.voice;

import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.VoiceStateHolder;
import com.telmelia.voice.diagnostics.CallStatsManager;
import com.telmelia.voice.events.VoiceEventsQueue;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.EmptySerializer;
import com.telmelia.featureflag.FeatureStatusProvider;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class ObserveVoiceCallDiagnosticProcess implements LoggedFlowUseCase<UseCaseParams> {
  /**
   * Typed as a feature status provider despite the name; it reaches only the diagnostic handler.
   */
  public final FeatureStatusProvider diagnosticsSink;
  public final VoiceEventsQueue events;
  public final SupervisorCoroutineScope scope;
  public final VoiceStateHolder voice;
  public final CallStatsManager diagnostics;

  /**
   * Parameters are positional and ordered unlike the fields, so callers must pass the feature
   * status provider last.
   */
  public ObserveVoiceCallDiagnosticProcess(
    VoiceEventsQueue events,
    SupervisorCoroutineScope scope,
    VoiceStateHolder voice,
    CallStatsManager diagnostics,
    FeatureStatusProvider diagnosticsSink
  ) {
    this.events = events;
    this.scope = scope;
    this.voice = voice;
    this.diagnostics = diagnostics;
    this.diagnosticsSink = diagnosticsSink;
  }

  @Override
  public final Object start(UseCaseParams params, ServiceContext serviceContext) {
    // Params must be an EmptySerializer or the cast throws. The started process's Job is
    // returned.
    return StartProcessKt.startProcess(this, (EmptySerializer) params, null);
  }

  @Override
  public final Object createFlow(UseCaseContext context, UseCaseParams params) {
    // No flowOn is applied, so the handler runs in the scope's context; arguments go to the
    // handler as voice, diagnostics, then diagnosticsSink, and each call launches a separate
    // collector.
    return FlowKt.launchIn(
        FlowKt.onEach(
            this.events.events,
            ObserveVoiceCallDiagnosticProcessKt.observeVoiceCallDiagnosticHandler(
                this.voice, this.diagnostics, this.diagnosticsSink)
        ),
        this.scope
    );
  }

  @Override
  public final String getName() {
    return "ObserveVoiceCallDiagnosticProcess";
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
    // Evaluated on each call, so later changes to the shared default are picked up.
    return LogLevelDefaults2.current.useCaseLogLevel;
  }
}
