/*
 * Keeps a connection-quality signal in step with the voice call: for each voice status, a
 * transform built from the call stats manager and the clock yields quality values, and each
 * non-null value reaches a quality-drop handler. start passes the params to startProcess;
 * createFlow launches the pipeline in the supervisor scope and returns at once. The name, empty
 * tags and fields, and shared log level are logging metadata.
 */
package com.telmelia.feature.voice;

import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.VoiceStateHolder;
import com.telmelia.voice.diagnostics.CallStatsManager;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.time.Clock;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.EmptySerializer;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class ObserveCallConnectionQualityProcess implements LoggedFlowUseCase<UseCaseParams> {
  public final VoiceStateHolder voice;
  public final SupervisorCoroutineScope scope;
  public final CallStatsManager diagnostics;
  public final Clock clock;

  public ObserveCallConnectionQualityProcess(
    VoiceStateHolder voice,
    SupervisorCoroutineScope scope,
    CallStatsManager diagnostics,
    Clock clock
  ) {
    this.voice = voice;
    this.scope = scope;
    this.diagnostics = diagnostics;
    this.clock = clock;
  }

  @Override
  public final Object start(UseCaseParams params, ServiceContext serviceContext) {
    // The started process's Job is discarded, so this always returns Unit, unlike the other processes
    // that return the Job.
    StartProcessKt.startProcess(this, (EmptySerializer) params, null);
    return Unit.INSTANCE;
  }

  @Override
  public final Object createFlow(UseCaseContext context, UseCaseParams params) {
    // Switches to the latest state's quality flow and drops null results.
    FlowKt.launchIn(
      FlowKt.onEach(
        FlowKt.filterNotNull(
          FlowKt.transformLatest(
            this.voice.statusFlow,
            ObservetCallConnectionQualityProcessKt.callConnectionQualityTransform(this.diagnostics, this.clock)
          )
        ),
        ObservetCallConnectionQualityProcessKt.callQualityDropHandler()
      ),
      this.scope
    );
    return Unit.INSTANCE;
  }

  @Override
  public final String getName() {
    return "ObserveCallConnectionQualityProcess";
  }

  @Override
  public final Set getTags() {
    return SetsKt.emptySet();
  }

  @Override
  public final LogLevel getLogLevel() {
    // Read on every call, so a change to LogLevelDefaults2.current applies to later calls.
    return LogLevelDefaults2.current.useCaseLogLevel;
  }

  @Override
  public final Map getLogFields(UseCaseParams params) {
    return MapsKt.emptyMap();
  }
}
