/*
 * Turns a ServiceContext into the contact-details state flow. It combines the view model's
 * loadingState and pendingAction, each exposed read-only, stripped of nulls and tracked by
 * Performance2 under a label. It merges their latest values through
 * ContactDetailsViewModel$state$1$1. Nothing is emitted until both sources have given a non-null
 * value.
 */
package com.telmelia.feature.contact.single.details;

import com.telmelia.logging.performance.Performance2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;

public final class DetailsStateMapper implements Function1 {
    public final ContactDetailsViewModel viewModel;

    public DetailsStateMapper(ContactDetailsViewModel contactDetailsViewModel) {
        this.viewModel = contactDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ServiceContext serviceContext = (ServiceContext) obj;
        // getClass throws NullPointerException on a null context before any flow is built.
        serviceContext.getClass();
        final ContactDetailsViewModel contactDetailsViewModel = this.viewModel;
        return FlowKt.combine(Performance2.trackFlow(FlowKt.filterNotNull(FlowKt.asStateFlow(contactDetailsViewModel.loadingState)), "isEditable", serviceContext), Performance2.trackFlow(FlowKt.filterNotNull(FlowKt.asStateFlow(contactDetailsViewModel.pendingAction)), "contactDetailItems", serviceContext), new ContactDetailsViewModel$state$1$1(3, null));
    }
}
