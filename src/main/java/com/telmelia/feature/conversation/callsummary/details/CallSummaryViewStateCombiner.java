/*
 * Builds, for one service context, a flow of call summary view state by combining five sources:
 * the user repository observed for the view model's activity id, the account use case's stream,
 * the view model's summary state, a merged loading-and-error flow, and the CallLabels feature
 * flag. Both repository streams drop nulls first, so a null never reaches the mapping lambda. The
 * view model is read again on each invoke call, and each call builds a new flow.
 */
package com.telmelia.feature.conversation.callsummary.details;

import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature;
import com.telmelia.featureflag.FeatureStatusProviderImpl;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AiCallSummaryDetailsViewState;
import unnamed.CallSummaryDetailsViewModel;
import com.telmelia.featureflag.FeatureStatusProvider;
import unnamed.NoParams;
import unnamed.ObserveAccountUseCase;
import unnamed.ServiceContext;
import unnamed.UserRepository;
import unnamed.ValueBox;

/**
 * Builds the call summary view state for one service context. The combined flow emits only after
 * each of its five inputs has emitted at least once. (ActivityItemViewModelMapper, which maps the
 * call's summary rows, waits; AiCallSummaryDetailsViewModel$viewState$1$2 maps them meanwhile.)
 */
public final class CallSummaryViewStateCombiner implements Function1<ServiceContext, Flow<AiCallSummaryDetailsViewState>> {
    public final UserRepository repository;
    /**
     * Supplies the activity id, the summary state and the loading and error flows that invoke
     * reads.
     */
    public final CallSummaryDetailsViewModel state;
    public final ObserveAccountUseCase callSummaryRepository;
    public final FeatureStatusProvider featureStatusProvider;

    public CallSummaryViewStateCombiner(
            final UserRepository userRepository,
            final CallSummaryDetailsViewModel callSummaryDetailsViewModel,
            final ObserveAccountUseCase cachedSource,
            final FeatureStatusProvider featureFlagProvider) {
        this.repository = userRepository;
        this.state = callSummaryDetailsViewModel;
        this.callSummaryRepository = cachedSource;
        this.featureStatusProvider = featureFlagProvider;
    }

    @Override
    public final Flow<AiCallSummaryDetailsViewState> invoke(final ServiceContext serviceContext) {
        final CallSummaryDetailsViewModel state = this.state;
        final String activityId = state.activityId;
        final ValueBox<String> callParams = new ValueBox<>(activityId);
        // The activity id is passed as a ValueBox parameter; until the repository emits a non-null
        // value, the combined flow stays silent.
        final Flow callFlow = FlowKt.filterNotNull(this.repository.observe(callParams, serviceContext));
        final Flow sourceFlow = FlowKt.filterNotNull(this.callSummaryRepository.invoke(NoParams.INSTANCE, serviceContext));
        final MutableStateFlow summaryState = state.summaryState;
        // Loading and error are merged first so the outer combine takes five flows; a new value in
        // either one re-runs the final mapping.
        final Flow statusFlow = FlowKt.combine(state.isLoading, state.errorState,
                new AiCallSummaryDetailsViewModel$viewState$1$1(3, null));
        final FeatureStatusProvider.BooleanFeature feature = FeatureStatusProvider.BooleanFeature.CallLabels;
        // The provider must be a FeatureStatusProviderImpl, because observeBooleanFeature is
        // called on that class; any other implementation makes this cast throw ClassCastException.
        final FeatureStatusProviderImpl featureStatusProvider = (FeatureStatusProviderImpl) this.featureStatusProvider;
        return FlowKt.combine(callFlow, sourceFlow, summaryState, statusFlow,
                featureStatusProvider.observeBooleanFeature(feature, false),
                new AiCallSummaryDetailsViewModel$viewState$1$2(null));
    }
}
