package com.telmelia.feature.settings.snippet.edit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.EditSnippetViewModel;
import unnamed.ObserveCallParams;
import unnamed.ObserveOrganizationsUseCase;
import unnamed.ServiceContext;
import unnamed.ShareOptionsUseCase;
import unnamed.SnippetEmptyHolder;

/**
 * Builds the edit screen's state stream for one service context by combining the loaded snippet,
 * sharing options, the edited fields and loading state.
 */
public final class EditSnippetStateFlow implements Function1 {

    public final EditSnippetViewModel viewModel;

    public EditSnippetStateFlow(EditSnippetViewModel editSnippetViewModel) {
        this.viewModel = editSnippetViewModel;
    }

    @Override
    public final Object invoke(Object contextArg) {
        ServiceContext context = (ServiceContext) contextArg;
        context.getClass();
        EditSnippetViewModel editSnippetViewModel = this.viewModel;
        String snippetId = editSnippetViewModel.argsState.snippetId;
        Flow it = null;
        // Without a snippet id the source is a single null, so the final combine still gets a
        // first value and can emit.
        if (snippetId != null) {
            ObserveCallParams arg = new ObserveCallParams(snippetId);
            // onEach passes every loaded snippet to onSnippetLoaded before the value reaches the
            // combine.
            it = FlowKt.onEach(editSnippetViewModel.snippetsRepository.observe(arg, context), new EditSnippetViewModel$observeOriginalSnippet$1$1(2, editSnippetViewModel, EditSnippetViewModel.class, "onSnippetLoaded", "onSnippetLoaded(Lcom/telmelia/models/communication/Snippet;)V", 4));
        }
        if (it == null) {
            it = FlowKt.flowOf((Object) null);
        }
        SnippetEmptyHolder params = SnippetEmptyHolder.INSTANCE;

        // combine emits only after each source has emitted at least once; a source that never
        // emits holds back the whole screen state.
        Flow shareOptions = FlowKt.combine(
                ((ObserveOrganizationsUseCase) editSnippetViewModel.snippetUpdater).observe(params, context),
                ((ShareOptionsUseCase) editSnippetViewModel.snippetSearcher).observe(params, context),
                editSnippetViewModel.snippetValidator.observe(params, context),
                editSnippetViewModel.snippetNavigator.observe(params, context),
                new EditSnippetViewModel$observeShareOptions$1(5, null)
        );
        Flow observeSnippetData = FlowKt.combine(
                editSnippetViewModel.nameState,
                editSnippetViewModel.bodyState,
                editSnippetViewModel.errorState,
                new EditSnippetViewModel$observeSnippetData$1(4, null)
        );

        // The lambda receives the values in this argument order: snippet, share options, snippet
        // data, loading state.
        return FlowKt.combine(
                it,
                shareOptions,
                observeSnippetData,
                editSnippetViewModel.loadingState,
                new EditSnippetViewModel$state$1$1(editSnippetViewModel, null)
        );
    }
}
