/*
 * Builds a Compose chat-list screen as a column node that can show an empty-state panel, a loading
 * skeleton and a LazyColumn of conversations. The column is drawn when the list is null or empty
 * too; only the LazyColumn and the selection effect then drop out. On each run it finds the
 * highest visible list index and passes it, with a remembered derived value, to onSelect. Row
 * callbacks are wrapped in a remembered content lambda. A restart lambda re-runs the function with
 * the same arguments when the composer asks.
 */
package com.telmelia.feature.home.composable;

import unnamed.NodeUpdater;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import unnamed.StringResources;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import com.telmelia.R;
import com.telmelia.common.emoji.Emoji;

import java.util.Iterator;

import kotlin.Unit;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.ConversationEntity;
import unnamed.ConversationsState;
import unnamed.EmptyStateViews;
import unnamed.ListContentLambda;
import unnamed.ListStateCallback;
import unnamed.NoDataPlaceholder;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.ViewState3;

public abstract class HomeComposables {
    /**
     * Each parameter owns a slot of bits in the changed mask. When the caller's flags leave a slot
     * empty, the composer is asked whether that argument changed, and either the "changed" or the
     * "same" bit is set. For example, listState sets 0x20 when changed and 16 when not.
     */
    public static final void ChatListScreenContent(final ViewState3 state, final LazyListState listState, final Function2 onSelect, final Function0 onClearFilters, final Function0 onComplete, final Function1 onRowClick, final Function1 onRowLongClick, final Function1 onRowSwipe, final Function1 onRowAction, Modifier modifier0, Composer composer0, final int v) {
        Modifier theme1;
        state.getClass();
        listState.getClass();
        onSelect.getClass();
        onClearFilters.getClass();
        onComplete.getClass();
        onRowClick.getClass();
        onRowLongClick.getClass();
        onRowSwipe.getClass();
        onRowAction.getClass();
        composer0.startRestartGroup(1234575083);
        // For state, bit 8 in the incoming flags selects an identity check (changedInstance)
        // instead of the equality check (changed).
        int v2 = (v & 6) == 0 ? v | (((v & 8) == 0 ? composer0.changed(state) : composer0.changedInstance(state)) ? 4 : 2) : v;
        if((v & 0x30) == 0) {
            v2 |= composer0.changed(listState) ? 0x20 : 16;
        }
        if((v & 0x180) == 0) {
            v2 |= composer0.changedInstance(onSelect) ? 0x100 : 0x80;
        }
        if((v & 0xC00) == 0) {
            v2 |= composer0.changedInstance(onClearFilters) ? 0x800 : 0x400;
        }
        if((v & 0x6000) == 0) {
            v2 |= composer0.changedInstance(onComplete) ? 0x4000 : 0x2000;
        }
        if((v & 0x30000) == 0) {
            v2 |= composer0.changedInstance(onRowClick) ? 0x20000 : 0x10000;
        }
        if((v & 0x180000) == 0) {
            v2 |= composer0.changedInstance(onRowLongClick) ? 0x100000 : 0x80000;
        }
        if((v & 0xC00000) == 0) {
            v2 |= composer0.changedInstance(onRowSwipe) ? 0x800000 : 0x400000;
        }
        if((0x6000000 & v) == 0) {
            v2 |= composer0.changedInstance(onRowAction) ? 0x4000000 : 0x2000000;
        }
        // This marks the modifier's slot as settled, so the modifier argument is never compared.
        int v3 = v2 | 0x30000000;
        // Bit 1 of the flags reaches shouldExecute as its second argument and forces the body to
        // run even when every argument is unchanged.
        if(composer0.shouldExecute((v3 & 0x12492493) != 306783378, v3 & 1)) {
            Modifier fillModifier0 = SizeModifiers.FILL_MAX_WIDTH;
            // The Column layout node is emitted inline: it is created when the composer is
            // inserting and reused otherwise. Its measure policy, composition locals, key hash and
            // full-width modifier are then applied to it.
            MeasurePolicy columnPolicy0 = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer0, 0);
            int v4 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap locals0 = composer0.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer0, fillModifier0);
            Function0 composeNodeFactory0 = ComposeUiNode.Companion.getConstructor();
            composer0.startReusableNode();
            if(composer0.getInserting()) {
                composer0.createNode(composeNodeFactory0);
            }
            else {
                composer0.useNode();
            }
            NodeUpdater.set(composer0, columnPolicy0, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer0, locals0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer0, v4, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer0, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer0, modifier1, ComposeUiNode.Companion.getSetModifier());
            // The derived state is built only when the slot is empty, so it stays bound to the
            // first listState seen by this call site.
            Object object1 = composer0.rememberedValue();
            Object composerMarker0 = Composer.Companion.getEmpty();
            if(object1 == composerMarker0) {
                object1 = SnapshotStateKt.derivedStateOf(new ListStateCallback(listState, 0));
                composer0.updateRememberedValue(object1);
            }
            State value0 = (State)object1;
            // Picks the visible item with the highest index.
            Iterator iterator = listState.getLayoutInfo().getVisibleItemsInfo().iterator();
            Object object2;
            if(!iterator.hasNext()) {
                object2 = null;
            }
            else {
                object2 = iterator.next();
                if(iterator.hasNext()) {
                    int maxIndex = ((LazyListItemInfo)object2).getIndex();
                    do {
                        Object object3 = iterator.next();
                        int index = ((LazyListItemInfo)object3).getIndex();
                        if(maxIndex < index) {
                            maxIndex = index;
                            object2 = object3;
                        }
                    } while(iterator.hasNext());
                }
            }
            // When no items are visible, the index falls back to the derived state's value. With
            // visible indices 3, 4 and 5 it becomes 5. Reading layoutInfo here ties this code to
            // the list's layout state.
            LazyListItemInfo qd91 = (LazyListItemInfo)object2;
            int v5 = qd91 == null ? ((Number)value0.getValue()).intValue() : qd91.getIndex();
            // onSelect runs on every execution of this body, not only when the index changes.
            onSelect.invoke(value0.getValue(), v5);
            ConversationsState conversations0 = state.state;
            // Each branch opens a replace group with its own key, which keeps the slot table
            // aligned when the panel appears or disappears.
            if(conversations0.emptyState.isVisible()) {
                composer0.startReplaceGroup(-2050567184);
                Modifier modifier2 = PaddingModifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 20.0f, 0.0f, 2);
                NoDataPlaceholder noDataPlaceholder0 = conversations0.emptyState;
                NoDataPlaceholder noDataPlaceholder1 = conversations0.emptyState;
                Emoji emoji0 = noDataPlaceholder0.emoji;
                String s = StringResources.stringResource(noDataPlaceholder0.getTitle(), composer0);
                String s1 = StringResources.stringResource(noDataPlaceholder1.getSubtitle(), composer0);
                String title;
                // A non-null action text only decides whether a button label exists. The label
                // itself is always the clear-filters string.
                if(noDataPlaceholder1.getActionButtonText() == null) {
                    composer0.startReplaceGroup(-2050138951);
                    composer0.endReplaceGroup();
                    title = null;
                }
                else {
                    composer0.startReplaceGroup(-2050138950);
                    title = StringResources.stringResource(R.string.conversation_filters_clear_filters, composer0);
                    composer0.endReplaceGroup();
                }
                // Shifting by 6 moves onClearFilters' changed bits into the slot the callee uses
                // for its sixth argument.
                EmptyStateViews.emptyState(emoji0, s, modifier2, s1, title, onClearFilters, composer0, v3 << 6 & 0x70000 | 0x180, 0);
                composer0.endReplaceGroup();
            }
            else {
                composer0.startReplaceGroup(-2049956639);
                composer0.endReplaceGroup();
            }
            // These keep the state and listState slots for the remember check and the LazyColumn
            // call below.
            int v6 = v3 & 14;
            int v8 = v3 & 0x70;
            String firstId = null;
            // Keyed only by shouldScrollToTop (its body, ChatListScreenKt$ChatListScreen$1$2$1,
            // is chatListScrollToTop).
            ChatListScrollToTopEffectKt.chatListScrollToTop(state, listState, onComplete, composer0, 0);
            // The skeleton does not replace the list: if conversations already exist, they are
            // drawn below it.
            if(conversations0.conversationsLoading) {
                composer0.startReplaceGroup(-2049591056);
                HomeListLoadingSkeletonKt.HomeListLoadingSkeleton(null, composer0, 0);
                composer0.endReplaceGroup();
            }
            else {
                composer0.startReplaceGroup(-2049543967);
                composer0.endReplaceGroup();
            }
            List readOnlyList0 = conversations0.getConversations();
            // A null or empty list draws no LazyColumn and starts no selection effect.
            if(readOnlyList0 == null || readOnlyList0.isEmpty()) {
                composer0.startReplaceGroup(-2047242527);
                composer0.endReplaceGroup();
            }
            else {
                composer0.startReplaceGroup(-2049375947);
                Object object6 = CollectionsKt.firstOrNull(readOnlyList0);
                // The rows are the stored conversations (HomeViewModel.observeConversations).
                ConversationEntity conversationRowState0 = (ConversationEntity)object6;
                if(conversationRowState0 != null) {
                    firstId = conversationRowState0.id;
                }
                // Both states are created once. The id state is seeded with the first id from the
                // first composition, and later changes to firstId do not reset it.
                Object object7 = composer0.rememberedValue();
                if(object7 == composerMarker0) {
                    object7 = SnapshotIntStateKt.mutableIntStateOf(0);
                    composer0.updateRememberedValue(object7);
                }
                MutableIntState mutableSizeState0 = (MutableIntState)object7;
                Object object8 = composer0.rememberedValue();
                if(object8 == composerMarker0) {
                    object8 = SnapshotStateKt.mutableStateOf(firstId, SnapshotStateKt.structuralEqualityPolicy());
                    composer0.updateRememberedValue(object8);
                }
                MutableState mutableState0 = (MutableState)object8;
                // The effect restarts when the first conversation id changes (its body,
                // ChatListScreenKt$ChatListScreen$1$3$1, is chatListSelectionEffect).
                ChatListSelectionEffectKt.chatListSelectionEffect(firstId, listState, value0, mutableState0, mutableSizeState0, composer0, 0);
                Modifier modifier3 = PaddingModifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0f, 10.0f, 1);
                // The row lambda is rebuilt when the list instance changes or when state,
                // listState or any of the four row callbacks reports a change. Otherwise the
                // remembered lambda is reused. For example, (v3 & 0x70000) == 0x20000 tests
                // onRowClick's "changed" bit. onSelect, onClearFilters and onComplete play no part
                // in this key.
                boolean v11 = composer0.changedInstance(readOnlyList0) | (v6 == 4 || (v3 & 8) != 0 && composer0.changedInstance(state)) | v8 == 0x20 | (v3 & 0x70000) == 0x20000
                        | (v3 & 0x380000) == 0x100000 | (v3 & 0x1C00000) == 0x800000 | (v3 & 0xE000000) == 0x4000000;
                Object object10 = composer0.rememberedValue();
                if(v11 || object10 == composerMarker0) {
                    ListContentLambda listContent0 = new ListContentLambda(readOnlyList0, state, listState, onRowClick, onRowLongClick, onRowSwipe, onRowAction, 1);
                    composer0.updateRememberedValue(listContent0);
                    object10 = listContent0;
                }
                // The listState bits in v8 are passed on in LazyColumn's second slot, matching
                // where listState sits in that call.
                LazyDslKt.LazyColumn(modifier3, listState, null, false, null, null, null, false, null, ((Function1)object10), composer0, v8 | 6, 508);
                composer0.endReplaceGroup();
            }
            composer0.endNode();
            // After a full run, a restart passes the plain Modifier. A skipped run passes on the
            // modifier it received.
            theme1 = Modifier.Companion;
        }
        else {
            // When skipped, the composer keeps everything emitted by the previous run.
            composer0.skipToGroupEnd();
            theme1 = modifier0;
        }
        // A scope is returned only when a restart is possible. The lambda re-enters with the
        // original arguments, with bit 1 set so the body runs.
        ScopeUpdateScope recomposeScopeImpl0 = composer0.endRestartGroup();
        if(recomposeScopeImpl0 != null) {
            Modifier restartModifier = theme1;
            recomposeScopeImpl0.updateScope((c, changed) -> {
                ChatListScreenContent(state, listState, onSelect, onClearFilters, onComplete, onRowClick, onRowLongClick, onRowSwipe, onRowAction, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(v | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
