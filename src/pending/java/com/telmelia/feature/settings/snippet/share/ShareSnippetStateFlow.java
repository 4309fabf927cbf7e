package com.telmelia.feature.settings.snippet.share;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.AccountFlowUseCase;
import unnamed.ServiceContext;
import unnamed.CallHelper;
import unnamed.EmptySerializer;
import unnamed.ObserveOrganizationsUseCase;
import unnamed.ShareSnippetViewModel;

/**
 * Maps an ServiceContext to the flow of share sheet state for that account.
 */
public final class ShareSnippetStateFlow implements Function1 {
    public final ShareSnippetViewModel viewModel;

    public ShareSnippetStateFlow(ShareSnippetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final ServiceContext accountId = (ServiceContext) o;
        final ShareSnippetViewModel viewModel = this.viewModel;
        final AccountFlowUseCase sessionStore = (AccountFlowUseCase) viewModel.sessionStore;
        // The same policy object goes to all five per-account sources.
        final EmptySerializer policy = EmptySerializer.INSTANCE;
        // Nothing is emitted until every source has emitted once. Selection changes re-run only
        // the outer combine, not the five store observers.
        return FlowKt.combine(FlowKt.combine(sessionStore.execute(policy, accountId),
                ((ObserveOrganizationsUseCase) viewModel.messageStore).observeWrapped(policy, accountId),
                ((CallHelper) viewModel.contactStore).observe(policy, accountId),
                viewModel.userStore.observe(policy, accountId), viewModel.inboxStore.observe(policy, accountId),
                new ShareSnippetViewModel$observeShareOptions$1(viewModel, null)), viewModel.selectedIdsState,
                new ShareSnippetViewModel$state$1$1(viewModel, null));
    }
}
