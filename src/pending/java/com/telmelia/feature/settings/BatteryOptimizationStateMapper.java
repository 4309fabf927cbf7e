/*
 * Maps its argument to a flow for the settings view model. It observes the
 * BackgroundBatteryOptimization boolean feature (default false) with an onStart step. It then
 * feeds that flow and the view model through SwitchingFlow2 and transformLatest.
 */
package com.telmelia.feature.settings;

import com.telmelia.featureflag.FeatureStatusProviderImpl;
import com.telmelia.featureflag.FeatureStatusProvider$BooleanFeature;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.SettingsViewModel;
import unnamed.SwitchingFlow2;

public final class BatteryOptimizationStateMapper implements Function1 {
    public final SettingsViewModel viewModel;

    public BatteryOptimizationStateMapper(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object accountId) {
        SettingsViewModel viewModel = this.viewModel;
        // Casts to the implementation class, so any other provider type throws ClassCastException
        // here.
        FeatureStatusProviderImpl featureStatusProvider = (FeatureStatusProviderImpl) viewModel.resourceProvider;
        Flow featureFlow = FlowKt.onStart(
                featureStatusProvider.observeBooleanFeature(FeatureStatusProvider$BooleanFeature.BackgroundBatteryOptimization, false),
                new SettingsViewModel$state$1$1(2, null));
        // transformLatest cancels the previous transform block whenever the upstream flow emits a
        // new value.
        return FlowKt.transformLatest(new SwitchingFlow2(11, featureFlow, viewModel),
                new SettingsViewModel$state$lambda$0$$inlined$flatMapLatest$1(viewModel, null));
    }
}
