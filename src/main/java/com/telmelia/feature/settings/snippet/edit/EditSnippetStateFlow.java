/*
 * Builds the edit screen's state stream for one service context. A stream of the current snippet,
 * which also feeds each loaded snippet back to the ViewModel, is combined with three other
 * streams. These are share options built from four lookup streams, the draft name and body data,
 * and the loading value. Each combined emission becomes a new state through buildEditState.
 */
package com.telmelia.feature.settings.snippet.edit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import unnamed.EditSnippetViewModel;
import unnamed.EmptySerializer;
import unnamed.NoParams;
import unnamed.ServiceContext;
import unnamed.Snippet;
import unnamed.SnippetData;
import unnamed.ValueBox;

public final class EditSnippetStateFlow implements Function1 {

    public final EditSnippetViewModel viewModel;

    public EditSnippetStateFlow(EditSnippetViewModel editSnippetViewModel) {
        this.viewModel = editSnippetViewModel;
    }

    @Override
    public final Object invoke(Object contextArg) {
        ServiceContext context = (ServiceContext) contextArg;
        // Throws NullPointerException at once if the context is null.
        context.getClass();
        EditSnippetViewModel editSnippetViewModel = this.viewModel;
        String snippetId = editSnippetViewModel.argsState.snippetId;
        Flow it = null;
        // Without an id there is nothing to observe, so the snippet stream stays null and is
        // replaced below.
        if (snippetId != null) {
            ValueBox arg = new ValueBox(snippetId);
            // onEach calls onSnippetLoaded for every snippet before passing it on downstream, so
            // the ViewModel sees each snippet before the combined state does.
            it = FlowKt.onEach(editSnippetViewModel.snippetsRepository.observeWithContext(arg, context), (snippet, continuation) -> {
                editSnippetViewModel.onSnippetLoaded((Snippet) snippet);
                return Unit.INSTANCE;
            });
        }
        if (it == null) {
            // flowOf(null) emits exactly one null, because combine waits for a first value from
            // every source; buildEditState then receives a null snippet.
            it = FlowKt.flowOf((Object) null);
        }
        NoParams params = NoParams.INSTANCE;

        // Re-runs buildShareOptions with the latest list from each of the four sources whenever
        // any of them emits.
        Flow shareOptions = FlowKt.combine(
                editSnippetViewModel.snippetUpdater.invoke(params, context),
                editSnippetViewModel.snippetSearcher.invoke(params, context),
                editSnippetViewModel.snippetValidator.execute(params, context),
                editSnippetViewModel.snippetNavigator.observeWithContext(new EmptySerializer(), context),
                // An absent list counts as an empty one.
                (organizations, phoneNumbers, groups, members, continuation) -> ShareOptionsBuilderKt.buildShareOptions(
                        orEmpty(organizations), orEmpty(phoneNumbers), orEmpty(groups), orEmpty(members))
        );
        // Draft data is rebuilt from the latest name, body and list each time one of the three
        // states changes.
        Flow observeSnippetData = FlowKt.combine(
                editSnippetViewModel.nameState,
                editSnippetViewModel.bodyState,
                editSnippetViewModel.errorState,
                (name, body, sharedWith, continuation) -> SnippetDataBuilderKt.buildSnippetData((String) name, (String) body, (List) sharedWith)
        );

        // The final state is recomputed on every emission of any of the four sources, always using
        // the latest value of each.
        return FlowKt.combine(
                it,
                shareOptions,
                observeSnippetData,
                editSnippetViewModel.loadingState,
                (snippet, options, snippetData, loading, continuation) -> EditSnippetStateBuilderKt.buildEditState(
                        editSnippetViewModel, (Snippet) snippet, (unnamed.ShareOptions) options, (SnippetData) snippetData, (String) loading)
        );
    }

    /**
     * Returns the list cast as-is when non-null and an empty list when null.
     */
    private static List orEmpty(Object list) {
        return list == null ? CollectionsKt.emptyList() : (List) list;
    }
}
