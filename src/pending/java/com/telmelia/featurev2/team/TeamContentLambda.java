/*
 * Renders the team screen's content slot from a conversation list state, given the scaffold
 * padding, the composer and change flags. When the state asks for the empty state it emits a
 * single full-size box with the padding applied; otherwise it remembers a lazy list state, asks
 * for a scroll to top when the items near the top change, and draws a LazyListPage whose item
 * content is a remembered CaseDispatchFunction built from the state and the stored onLoadNextPage
 * value.
 */
package com.telmelia.featurev2.team;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.telmelia.graphql.pagination.compose.LazyListStateExt;

import unnamed.LazyListStateFactory;
import unnamed.TextSelectionUtils;
import unnamed.ComposeHelpers;
import unnamed.csb;
import unnamed.ComposerEmpty;
import unnamed.ComposeModifier;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.n4c;
import unnamed.ComposeNodeDefaults;
import unnamed.CaseDispatchFunction;
import unnamed.ThemeColors;
import unnamed.ValueAdapter;
import unnamed.UiHelpers7;
import unnamed.SizeModifier;
import unnamed.ConversationListState2;
import unnamed.zo7;

public final class TeamContentLambda implements Function3 {
    /**
     * Its showEmptyState flag picks the branch and its items feed the scroll-to-top request.
     */
    public final ConversationListState2 state;
    /**
     * Passed, with state, into the remembered CaseDispatchFunction and used as one of its cache
     * keys.
     */
    public final ThemeColors onLoadNextPage;

    public TeamContentLambda(ConversationListState2 state, ThemeColors onLoadNextPage) {
        this.state = state;
        this.onLoadNextPage = onLoadNextPage;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        csb padding = (csb) o;
        zo7 composer = (zo7) o1;
        int changed = (Integer) o2;
        // When bits 1 and 2 (mask 6) are clear, the padding's status is filled in as 4 or 2 before
        // the skip check.
        if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 read exactly 18, e.g.
        // changed = 18 gives false and changed = 20 gives true; when the call returns false only
        // composer.X() runs and nothing is emitted.
        if (!composer.U(changed & 1, (changed & 19) != 18)) {
            composer.X();
        } else if (this.state.showEmptyState) {
            // Emits an empty full-size box node instead of the list.
            composer.f0(-1231277076);
            ComposeModifier modifier = SizeModifier.fillMaxSize;
            ComposeModifier boxModifier = ComposeHelpers.withInsets(modifier, padding);
            IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            n4c localMap = composer.l();
            ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer, boxModifier);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.d.b;
            composer.i0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.r0();
            }
            UiHelpers7.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState(composer, localMap, androidx.compose.ui.node.d.e);
            UiHelpers7.updateState(composer, compositeKeyHash, androidx.compose.ui.node.d.g);
            UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.updateState(composer, materializedModifier, androidx.compose.ui.node.d.d);
            composer.q(true);
            composer.q(false);
        } else {
            composer.f0(-1230811890);
            androidx.compose.foundation.lazy.b listState = LazyListStateFactory.rememberLazyListState(0, 3, composer);
            LazyListStateExt.requestScrollToTopOnNearTopItemChange(listState, this.state.items, TeamUiKt$TeamUi$3$2.INSTANCE, composer, 0);
            ComposeModifier modifier2 = SizeModifier.fillMaxSize;
            ComposeModifier listModifier = ComposeHelpers.withInsets(modifier2, padding);
            ConversationListState2 currentState = this.state;
            ThemeColors currentOnLoadNextPage = this.onLoadNextPage;
            boolean stateChanged = composer.f(currentState);
            boolean callbackChanged = composer.h(currentOnLoadNextPage);
            Object obj = composer.P();
            // The item function is rebuilt only when state or callback differ from the last
            // composition or the slot is still empty, so LazyListPage keeps receiving the same
            // instance otherwise.
            if (stateChanged || callbackChanged || obj == ComposerEmpty.EMPTY) {
                Object obj2 = new CaseDispatchFunction(0, currentState, currentOnLoadNextPage);
                composer.o0(obj2);
                obj = obj2;
            }
            UiHelpers7.LazyListPage(listModifier, listState, null, false, null, null, null, false, null, (Function1) obj, composer, 0, 508);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
