/*
 * Builds the snippet list state flow for a given service context. It combines the view model's
 * search query and sort order with a flow derived from those same two inputs. That derived flow is
 * rebuilt for each new query and sort pair.
 */
package com.telmelia.feature.settings.snippet.list;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ServiceContext;

public final class SnippetListStateFlow implements Function1 {
    public final SnippetListViewModel viewModel;

    public SnippetListStateFlow(SnippetListViewModel snippetListViewModel) {
        this.viewModel = snippetListViewModel;
    }

    @Override
    public final Object invoke(Object serviceContextObject) {
        ServiceContext serviceContext = (ServiceContext) serviceContextObject;
        // Calling getClass on a null argument throws NullPointerException, so a missing service
        // context fails here before any flow is built.
        serviceContext.getClass();
        SnippetListViewModel snippetListViewModel = viewModel;
        MutableStateFlow localStateFlow = snippetListViewModel.searchQuery;
        MutableStateFlow localStateFlow2 = snippetListViewModel.sortOrder;
        // transformLatest cancels the previous inner work when the query or sort changes. The
        // outer combine emits only after all three sources have produced a value, then again on
        // each change.
        return FlowKt.combine(localStateFlow, localStateFlow2,
                FlowKt.transformLatest(FlowKt.combine(localStateFlow, localStateFlow2, new SnippetListViewModel$state$1$1(3, null)),
                new SnippetListViewModel$state$lambda$0$$inlined$flatMapLatest$1(null, snippetListViewModel, serviceContext)),
                new SnippetListViewModel$state$1$3(snippetListViewModel, null));
    }
}
