package com.telmelia.feature.conversation.callsummary.details;

import com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper;
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature;
import com.telmelia.featureflag.FeatureStatusProviderImpl;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AccountFlowUseCase;
import unnamed.ActivityIdFormatter;
import unnamed.CachedSource;
import unnamed.CallSummaryDetailsViewModel;
import com.telmelia.featureflag.FeatureStatusProvider;
import unnamed.ObserveAllParams;
import unnamed.ObserveCallParams;
import unnamed.ServiceContext;
import unnamed.UserRepository;

/**
 * Builds the call summary view state for one service context. The combined flow emits only after
 * each of its five inputs has emitted at least once.
 */
public final class CallSummaryViewStateCombiner implements Function1 {
    public final UserRepository repository;
    public final CallSummaryDetailsViewModel state;
    public final CachedSource callSummaryRepository;
    public final FeatureStatusProvider featureStatusProvider;
    public final ActivityItemViewModelMapper mapper;

    public CallSummaryViewStateCombiner(
            final UserRepository userRepository,
            final CallSummaryDetailsViewModel callSummaryDetailsViewModel,
            final CachedSource cachedSource,
            final FeatureStatusProvider featureFlagProvider,
            final ActivityItemViewModelMapper activityItemViewModelMapper) {
        this.repository = userRepository;
        this.state = callSummaryDetailsViewModel;
        this.callSummaryRepository = cachedSource;
        this.featureStatusProvider = featureFlagProvider;
        this.mapper = activityItemViewModelMapper;
    }

    @Override
    public final Object invoke(final Object p0) {
        final ServiceContext serviceContext = (ServiceContext) p0;
        final CallSummaryDetailsViewModel state = this.state;
        final String activityId = state.activityId;
        final ActivityIdFormatter formatter = new ActivityIdFormatter(activityId);
        final ObserveCallParams callParams = new ObserveCallParams(formatter);
        // Null results are dropped, so no view state appears until the call for this activity id
        // resolves to a value.
        final Flow callFlow = FlowKt.filterNotNull(this.repository.observe(callParams, serviceContext));
        final ObserveAllParams allParams = ObserveAllParams.INSTANCE;
        final Flow sourceFlow = FlowKt.filterNotNull(((AccountFlowUseCase) this.callSummaryRepository).observe(allParams, serviceContext));
        final MutableStateFlow summaryState = state.summaryState;
        // Loading and error are folded into one flow first. This keeps the outer combine at five
        // flows, the most kotlinx typed combine overloads accept.
        final Flow statusFlow = FlowKt.combine(state.isLoading, state.errorState,
                new AiCallSummaryDetailsViewModel$viewState$1$1(3, null));
        final FeatureStatusProvider.BooleanFeature feature = FeatureStatusProvider.BooleanFeature.CallLabels;
        final FeatureStatusProviderImpl featureStatusProvider = (FeatureStatusProviderImpl) this.featureStatusProvider;
        // The call labels flag reads as off until the provider reports otherwise.
        return FlowKt.combine(callFlow, sourceFlow, summaryState, statusFlow,
                featureStatusProvider.observeBooleanFeature(feature, false),
                new AiCallSummaryDetailsViewModel$viewState$1$2(this.mapper, null));
    }
}
