/*
 * Keeps two logging settings in step with feature flags while the injected supervisor scope runs:
 * whether the Amplitude analytics destination is on, and the log-level configuration. createFlow
 * starts two independent collections in that scope, one per flag, and returns Unit without keeping
 * their Jobs, so neither can be cancelled through this object. start hands the process to
 * startProcess and discards its result.
 */
package com.telmelia.domain.implementation.workspace;

import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature;
import com.telmelia.featureflag.FeatureStatusProvider.JsonFeature;
import com.telmelia.featureflag.FeatureStatusProviderImpl;
import com.telmelia.feature.thirdparty.logger.destination.AmplitudeAnalyticsDestination;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.EmptySerializer;
import com.telmelia.common.featureflag.flag.LogLevelConfigurationFeatureFlag;
import com.telmelia.featureflag.FeatureStatusProvider;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class KeepLoggerDestinationsUpdatedProcess implements LoggedFlowUseCase<UseCaseParams> {
   public final FeatureStatusProvider featureFlags;
   public final SupervisorCoroutineScope scope;
   public final AmplitudeAnalyticsDestination loggerDestination;

   public KeepLoggerDestinationsUpdatedProcess(FeatureStatusProvider featureFlags, SupervisorCoroutineScope scope, AmplitudeAnalyticsDestination loggerDestination) {
      this.featureFlags = featureFlags;
      this.scope = scope;
      this.loggerDestination = loggerDestination;
   }

   @Override
   public final String getName() {
      return "KeepLoggerDestinationsUpdatedProcess";
   }

   @Override
   public final Map getLogFields(UseCaseParams params) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Set getTags() {
      return SetsKt.emptySet();
   }

   @Override
   public final Object createFlow(UseCaseContext context, UseCaseParams params) {
      // The cast ties this process to FeatureStatusProviderImpl; any other FeatureStatusProvider
      // fails here with ClassCastException before either collection starts.
      FeatureStatusProviderImpl featureStatusProvider = (FeatureStatusProviderImpl) this.featureFlags;
      // The flag defaults to false, and distinctUntilChanged lets only changes through to the
      // toggle step; for example, false, true, true, false arrives as false, true, false, so the
      // destination is not toggled again for a repeated value.
      Flow amplitudeUpdates = KeepLoggerConfigurationUpdatedProcessToggleKt.onEachToggleAmplitudeDestination(FlowKt.distinctUntilChanged(featureStatusProvider.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.AmplitudeAnalytics, false)),
            this.loggerDestination);
      // launchIn returns immediately, so the log-level pipeline below is built and started without
      // waiting on this collection.
      FlowKt.launchIn(amplitudeUpdates, this.scope);
      // Uses LogLevelConfigurationFeatureFlag.DEFAULT_VALUE when no configuration is available; equal
      // consecutive configurations are dropped.
      Flow logLevelUpdates = KeepLoggerConfigurationUpdatedProcessLevelKt.onEachApplyNewLogLevelConfiguration(FlowKt.distinctUntilChanged(featureStatusProvider.observeJsonFeature(FeatureStatusProvider.JsonFeature.LogLevelConfiguration, LogLevelConfigurationFeatureFlag.DEFAULT_VALUE)));
      FlowKt.launchIn(logLevelUpdates, this.scope);
      // Unit is returned in place of a Job, so callers get no handle on either collection.
      return Unit.INSTANCE;
   }

   @Override
   public final Object start(UseCaseParams params, ServiceContext ctx) {
      // The cast requires params to be an EmptySerializer, and whatever startProcess returns is
      // dropped in favour of Unit.
      StartProcessKt.startProcess(this, (EmptySerializer) params, null);
      return Unit.INSTANCE;
   }

   @Override
   public final LogLevel getLogLevel() {
      // Uses the shared useCaseLogLevel default, looked up on every call.
      return LogLevelDefaults2.current.useCaseLogLevel;
   }
}
