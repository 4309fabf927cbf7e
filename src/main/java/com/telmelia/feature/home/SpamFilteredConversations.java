/*
 * Maps paging parameters to a flow of conversations for one phone number, built from the view
 * model's repository and two boolean feature flags. invoke wraps the phone number id and the
 * paging params into a request, drops consecutive equal results, and combines them with the spam
 * detection and caller-abandoned flags through the view model's transform.
 */
package com.telmelia.feature.home;

import com.telmelia.featureflag.FeatureStatusProvider;
import com.telmelia.featureflag.FeatureStatusProviderImpl;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.FilteredConversationsRequest;
import unnamed.PagingParams;
import unnamed.PhoneNumberEntity;

public final class SpamFilteredConversations implements Function1 {
    public final HomeViewModel viewModel;
    public final PhoneNumberEntity conversationFilter;

    public SpamFilteredConversations(HomeViewModel viewModel, PhoneNumberEntity conversationFilter) {
        this.viewModel = viewModel;
        this.conversationFilter = conversationFilter;
    }

    // Combines the filtered conversations with the spam detection and caller-abandoned feature flags
    @Override
    public final Object invoke(Object obj) {
        PagingParams it = (PagingParams) obj;
        // The id comes from the filter given at construction, so every page request for this
        // instance targets the same phone number.
        String phoneNumberId = this.conversationFilter.getId();
        FilteredConversationsRequest args = new FilteredConversationsRequest(phoneNumberId, it);
        HomeViewModel viewModel = this.viewModel;
        // distinctUntilChanged stops equal consecutive conversation results from reaching combine.
        Flow flow = FlowKt.distinctUntilChanged(viewModel.conversationRepository.getConversations(args, null));
        FeatureStatusProviderImpl featureStatusProvider = (FeatureStatusProviderImpl) viewModel.featureFlags;
        // combine emits nothing until each of the three flows has emitted once, and after that it
        // emits again whenever any of them emits.
        return FlowKt.combine(flow, featureStatusProvider.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.SpamDetection, false),
                featureStatusProvider.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.CallerAbandoned, false),
                new HomeViewModel$observeConversations$1(viewModel, null));
    }
}
