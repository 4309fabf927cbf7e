/*
 * Builds the chat list's lazy-list content in three sections, in this order: one row per fixed
 * action, one row per paged chat item, and a trailing loading row while the next page loads. Each
 * section gets keys from ActionLabelMapper variants and composes its rows through ChatListLambda
 * or ChatListRowContent. Both share the same callbacks, strings, scope and view model.
 */
package unnamed;

import com.telmelia.graphql.pagination.LoadStateWrapper$PageState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PagedListBuilder implements Function1 {
    public final List actions;
    public final ChatListState chatListState;
    public final Function1 onAction;
    public final ChatListA11yStrings a11yStrings;
    public final CoroutineScope coroutineScope;
    public final ChatListViewModel viewModel;
    public final Set selection;
    public final boolean selectionEnabled;

    public PagedListBuilder(List list, ChatListState chatListState, Function1 function1, ChatListA11yStrings chatListA11yStrings, CoroutineScope coroutineScope, ChatListViewModel chatListViewModel, Set set, boolean selectionEnabled) {
        this.actions = list;
        this.chatListState = chatListState;
        this.onAction = function1;
        this.a11yStrings = chatListA11yStrings;
        this.coroutineScope = coroutineScope;
        this.viewModel = chatListViewModel;
        this.selection = set;
        this.selectionEnabled = selectionEnabled;
    }

    @Override
    public final Object invoke(Object builderArg) {
        LazyListBuilder builder = (LazyListBuilder) builderArg;
        ActionLabelMapper keyMapper = new ActionLabelMapper(10);
        List actions = this.actions;
        // Item counts are captured when invoke runs, so a later change to actions or pagedItems
        // shows only after the builder is invoked again.
        int size = actions.size();
        SwitchLambda2 keyLambda = new SwitchLambda2(12, keyMapper, actions);
        ListAccessLambda contentTypeLambda = new ListAccessLambda(8, actions);
        Function1 onAction = this.onAction;
        ChatListA11yStrings a11yStrings = this.a11yStrings;
        CoroutineScope coroutineScope = this.coroutineScope;
        ChatListViewModel viewModel = this.viewModel;
        ChatListLambda rowLambda = new ChatListLambda(actions, onAction, a11yStrings, coroutineScope, viewModel, 0);
        // Keys come from ActionLabelMapper(10) through SwitchLambda2, and content types come from
        // ListAccessLambda over the same actions list.
        builder.addInterval(size, keyLambda, contentTypeLambda, new androidx.compose.runtime.internal.a(802480018, rowLambda, true));
        ChatListState chatListState = this.chatListState;
        SizedItemCollection pagedItems = chatListState.pagedItems;
        int pagedSize = pagedItems.size();
        Function1 keyFunction = pagedItems.withTransform(new ActionLabelMapper(11));
        ChatListRowContent rowContent = new ChatListRowContent(chatListState, selection, selectionEnabled, onAction, a11yStrings, coroutineScope, viewModel);
        // Mask 4 leaves the third declared parameter at its default, so the paged rows get keys
        // but no content-type function.
        LazyListBuilder.items$default(builder, pagedSize, keyFunction, new androidx.compose.runtime.internal.a(-1184768242, rowContent, true), 4);
        // The loading row has the fixed key nextPageLoading and is added once, after the paged
        // rows.
        if (pagedItems.getSource().pageState == LoadStateWrapper$PageState.LOADING) {
            LazyListBuilder.item$default(builder, "nextPageLoading", ChatListSingletons.loadingItem, 2);
        }
        return Unit.INSTANCE;
    }
}
