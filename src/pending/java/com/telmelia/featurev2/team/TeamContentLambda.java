package com.telmelia.featurev2.team;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.PaddingModifiers;

import unnamed.Alignments;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.telmelia.graphql.pagination.compose.LazyListStateExt;

import unnamed.LazyListStateFactory;
import unnamed.csb;
import unnamed.n4c;
import unnamed.CaseDispatchFunction;
import unnamed.ThemeColors;
import unnamed.LazyListPageKt;
import unnamed.UiHelpers7;
import unnamed.SizeModifiers;
import unnamed.ConversationListState2;

/**
 * Content slot of the team screen: given the scaffold padding, it shows either an empty box or the
 * paged conversation list.
 */
public final class TeamContentLambda implements Function3 {
    public final ConversationListState2 state;
    public final ThemeColors onLoadNextPage;

    public TeamContentLambda(ConversationListState2 state, ThemeColors onLoadNextPage) {
        this.state = state;
        this.onLoadNextPage = onLoadNextPage;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        csb padding = (csb) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        if ((changed & 6) == 0) {
            // Padding bits left at 0 by the caller are resolved here: 4 if padding changed, 2 if
            // not.
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // 19 covers bits 16, 2 and 1; a value of 18 means padding is unchanged, bit 16 is set and
        // bit 1 is clear, and only then may the body be skipped.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
        } else if (this.state.showEmptyState) {
            // Emits an empty full-size box node instead of the list.
            composer.startReplaceGroup(-1231277076);
            Modifier modifier = SizeModifiers.FILL_MAX_SIZE;
            Modifier boxModifier = PaddingModifiers.padding(modifier, padding);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            n4c localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1230811890);
            androidx.compose.foundation.lazy.b listState = LazyListStateFactory.rememberLazyListState(0, 3, composer);
            // Keeps the list at the top when its leading item changes.
            LazyListStateExt.requestScrollToTopOnNearTopItemChange(listState, this.state.items, TeamUiKt$TeamUi$3$2.INSTANCE, composer, 0);
            Modifier modifier2 = SizeModifiers.FILL_MAX_SIZE;
            Modifier listModifier = PaddingModifiers.padding(modifier2, padding);
            ConversationListState2 currentState = this.state;
            ThemeColors currentOnLoadNextPage = this.onLoadNextPage;
            boolean stateChanged = composer.changed(currentState);
            boolean callbackChanged = composer.changedInstance(currentOnLoadNextPage);
            Object obj = composer.rememberedValue();
            // Rebuilt when the state or the callback changes, so the list reads the current items
            // and the current load-next-page callback.
            if (stateChanged || callbackChanged || obj == Composer.Companion.getEmpty()) {
                Object obj2 = new CaseDispatchFunction(0, currentState, currentOnLoadNextPage);
                composer.updateRememberedValue(obj2);
                obj = obj2;
            }
            LazyListPageKt.LazyListPage(listModifier, listState, null, false, null, null, null, false, null, (Function1) obj, composer, 0, 508);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
