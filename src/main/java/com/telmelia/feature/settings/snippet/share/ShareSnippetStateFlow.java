/*
 * Turns an account context into a single flow of share-sheet state. Five repository flows for that
 * account feed ShareOptionsCombiner, and its output is then paired with the view model's
 * selected-ids state in SnippetStateBuilder. Each call builds a fresh combiner and builder, and
 * requests fresh upstream flows for the given account.
 */
package com.telmelia.feature.settings.snippet.share;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;
import unnamed.EmptySerializer;
import unnamed.NoParams;
import unnamed.SnippetShareViewModel;

/**
 * Maps an ServiceContext to the flow of share sheet state for that account.
 */
public final class ShareSnippetStateFlow implements Function1 {
    public final SnippetShareViewModel viewModel;

    public ShareSnippetStateFlow(SnippetShareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final ServiceContext accountId = (ServiceContext) o;
        final SnippetShareViewModel viewModel = this.viewModel;
        // The policy object goes to the members source; the others take no params.
        final EmptySerializer policy = EmptySerializer.INSTANCE;
        final ShareOptionsCombiner observeShareOptions = new ShareOptionsCombiner(viewModel);
        final SnippetStateBuilder state = new SnippetStateBuilder(viewModel);
        // The inner combine emits only after all five sources have emitted once, then again on any
        // change; the outer combine adds the selection, so a selection change reuses the latest
        // options instead of waiting for a new repository emission.
        return FlowKt.combine(FlowKt.combine(viewModel.getSessionRepository().invoke(NoParams.INSTANCE, accountId),
                viewModel.getConversationRepository().invoke(NoParams.INSTANCE, accountId),
                viewModel.getScriptRepository().invoke(NoParams.INSTANCE, accountId),
                viewModel.getSendOptionsRepository().execute(NoParams.INSTANCE, accountId), viewModel.getInboxRepository().observeWithContext(policy, accountId),
                (account, organizations, phoneNumbers, groups, members, continuation) -> observeShareOptions.invoke(
                        (com.telmelia.data.Account) account, (List) organizations, (List) phoneNumbers, (List) groups, (List) members, continuation)),
                viewModel.getSelectedIdsState(),
                (options, selectedIds, continuation) -> state.invoke((unnamed.ShareOptions) options, (Set) selectedIds, continuation));
    }
}
