package com.telmelia.feature.home.composable;

import unnamed.NodeUpdater;
import unnamed.Spacers;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.ColumnKt;

import unnamed.StringResources;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.b;
import androidx.compose.runtime.f;

import com.telmelia.R;
import com.telmelia.common.emoji.Emoji;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.ChatListScreenLambda;
import unnamed.ColumnLayout;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeUi;
import unnamed.ConversationRowState;
import unnamed.ConversationsState;
import unnamed.CornerShapes;
import unnamed.EmptyStateViews;
import unnamed.HorizontalAlignment;
import unnamed.LayoutWeightModifier;
import unnamed.LazyListItem2;
import unnamed.ListContentLambda;
import unnamed.ListItemInfo;
import unnamed.ListStateCallback;
import unnamed.MultiPurposeLambda;
import unnamed.MutableSizeState;
import unnamed.NoDataPlaceholder;
import unnamed.PaddingModifiers;
import unnamed.ReadOnlyList;
import unnamed.RowLayout;
import unnamed.Shimmer;
import unnamed.SizeModifiers;
import unnamed.SkeletonFractions;
import unnamed.SkeletonRestartLambda;
import unnamed.UiHelpers6;
import unnamed.ValueHolder;
import unnamed.VerticalArrangement;
import unnamed.ViewState3;

public abstract class HomeComposables {
    /**
     * Draws the conversation list screen: an optional empty-state block, an optional loading
     * skeleton and, when there are conversations, a lazy column, all inside one full-width column.
     * Restartable, so it can be skipped when every argument compares unchanged.
     */
    public static final void ChatListScreenContent(final ViewState3 state, final b listState, final Function2 onSelect, final Function0 onClearFilters, final Function0 onComplete, final Function1 onRowClick, final Function1 onRowLongClick, final Function1 onRowSwipe, final Function1 onRowAction, Modifier modifier0, Composer composer0, final int v) {
        Modifier theme1;
        // Each getClass call throws NullPointerException at once if an argument is null, before
        // any composer group is opened.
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
        // Each parameter owns a 3-bit field in v, starting at bit 1 (state 0x6, listState 0x30,
        // onSelect 0x180 and so on). A zero field means the caller did not decide, so the composer
        // is asked: 4 in the field means changed, 2 means same. Bit 8 chooses instance comparison
        // for state.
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
        // The modifier slot is always marked unchanged here, so the composer never compares it.
        int v3 = v2 | 0x30000000;
        // The body is skipped only when bit 0 is clear and every field has its low "same" bit. For
        // example, with all nine arguments the same, v3 & 0x12492493 equals 0x12492492.
        if(composer0.shouldExecute((v3 & 0x12492493) != 306783378, v3 & 1)) {
            Modifier fillModifier0 = SizeModifiers.FILL_MAX_WIDTH;
            MeasurePolicy columnPolicy0 = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer0, 0);
            int v4 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap locals0 = composer0.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer0, fillModifier0);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 composeNodeFactory0 = ComposeUiNode.Companion.getConstructor();
            composer0.startDefaults();
            // A new layout node is created only on first insertion. Later passes reuse the
            // existing node.
            if(composer0.getInserting()) {
                composer0.createNode(composeNodeFactory0);
            }
            else {
                composer0.useNode();
            }
            NodeUpdater.set(composer0, columnPolicy0, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer0, locals0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer0, v4, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUi.runUpdate(composer0, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer0, modifier1, ComposeUiNode.Companion.getSetModifier());
            Object object1 = composer0.rememberedValue();
            Object composerMarker0 = Composer.Companion.getEmpty();
            // Created once per call site. ListStateCallback is bound to the first listState seen.
            if(object1 == composerMarker0) {
                object1 = f.e(new ListStateCallback(listState, 0));
                composer0.updateRememberedValue(object1);
            }
            ValueHolder value0 = (ValueHolder)object1;
            // Picks the visible item with the highest index.
            Iterator iterator = ((Iterable)listState.h().k).iterator();
            Object object2;
            if(!iterator.hasNext()) {
                object2 = null;
            }
            else {
                object2 = iterator.next();
                if(iterator.hasNext()) {
                    int maxIndex = ((LazyListItem2)(ListItemInfo)object2).index;
                    // The strict comparison keeps the first item when indices tie.
                    do {
                        Object object3 = iterator.next();
                        int index = ((LazyListItem2)(ListItemInfo)object3).index;
                        if(maxIndex < index) {
                            maxIndex = index;
                            object2 = object3;
                        }
                    } while(iterator.hasNext());
                }
            }
            ListItemInfo qd91 = (ListItemInfo)object2;
            // With no visible items the index falls back to the remembered value, so onSelect
            // still gets a number.
            int v5 = qd91 == null ? ((Number)value0.getValue()).intValue() : ((LazyListItem2)qd91).index;
            // Runs on every composition of the body, not only when the index changes.
            onSelect.invoke(value0.getValue(), v5);
            ConversationsState conversations0 = state.state;
            if(conversations0.emptyState.visible) {
                composer0.startReplaceableGroup(-2050567184);
                Modifier modifier2 = PaddingModifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 20.0f, 0.0f, 2);
                NoDataPlaceholder noDataPlaceholder0 = conversations0.emptyState;
                NoDataPlaceholder noDataPlaceholder1 = conversations0.emptyState;
                Emoji emoji0 = noDataPlaceholder0.emoji;
                String s = StringResources.stringResource(noDataPlaceholder0.titleRes, composer0);
                String s1 = StringResources.stringResource(noDataPlaceholder1.messageRes, composer0);
                String title;
                // With no action there is no clear-filters label. The empty start/end pair keeps
                // both branches emitting one group, so slot positions stay aligned.
                if(noDataPlaceholder1.action == null) {
                    composer0.startReplaceableGroup(-2050138951);
                    composer0.endReplaceableGroup(false);
                    title = null;
                }
                else {
                    title = ComposeHelpers.stringResourceWithKey(composer0, -2050138950, R.string.conversation_filters_clear_filters, composer0, false);
                }
                // Moving onClearFilters' field (0x1C00) left by 6 gives 0x70000, its slot as the
                // sixth argument of emptyState. 0x180 marks the third argument, the padding
                // modifier, as static.
                EmptyStateViews.emptyState(emoji0, s, modifier2, s1, title, onClearFilters, composer0, v3 << 6 & 0x70000 | 0x180, 0);
                composer0.endReplaceableGroup(false);
            }
            else {
                // An empty group keeps the group structure the same as the visible branch.
                composer0.startReplaceableGroup(-2049956639);
                composer0.endReplaceableGroup(false);
            }
            Boolean boolean0 = conversations0.shouldScrollToTop;
            int v6 = v3 & 14;
            // v7 is 1 when state's field reads changed (4), or when it is an instance-compared
            // value whose instance differs.
            int v7 = v6 != 4 && ((v3 & 8) == 0 || !composer0.changedInstance(state)) ? 0 : 1;
            int v8 = v3 & 0x70;
            // The effect block is rebuilt when state, listState or onComplete changed. The effect
            // itself is keyed only by shouldScrollToTop.
            int v9 = ((v3 & 0xE000) == 0x4000 ? 1 : 0) | (v7 | (v8 == 0x20 ? 1 : 0));
            Object object5 = composer0.rememberedValue();
            // Stays null when the list is null or empty.
            String firstId = null;
            if(v9 != 0 || object5 == composerMarker0) {
                object5 = new ChatListScreenKt$ChatListScreen$1$2$1(state, listState, onComplete, null);
                composer0.updateRememberedValue(object5);
            }
            EffectsKt.LaunchedEffect(boolean0, ((Function2)object5), composer0, 0);
            if(conversations0.conversationsLoading) {
                composer0.startReplaceableGroup(-2049591056);
                HomeListLoadingSkeletonKt.HomeListLoadingSkeleton(null, composer0, 0);
                composer0.endReplaceableGroup(false);
            }
            else {
                composer0.startReplaceableGroup(-2049543967);
                composer0.endReplaceableGroup(false);
            }
            ReadOnlyList readOnlyList0 = conversations0.conversations;
            if(readOnlyList0 == null || readOnlyList0.isEmpty()) {
                // An empty group keeps the structure aligned with the list branch.
                composer0.startReplaceableGroup(-2047242527);
                composer0.endReplaceableGroup(false);
            }
            else {
                composer0.startReplaceableGroup(-2049375947);
                Object object6 = CollectionsKt.firstOrNull(readOnlyList0);
                ConversationRowState conversationRowState0 = (ConversationRowState)object6;
                if(conversationRowState0 != null) {
                    firstId = conversationRowState0.id;
                }
                Object object7 = composer0.rememberedValue();
                // Both holders are remembered without keys. mutableState0 is seeded with the first
                // id from the first composition only, and later first-id changes do not reset it.
                if(object7 == composerMarker0) {
                    object7 = SnapshotIntStateKt.mutableIntStateOf(0);
                    composer0.updateRememberedValue(object7);
                }
                MutableSizeState mutableSizeState0 = (MutableSizeState)object7;
                Object object8 = composer0.rememberedValue();
                if(object8 == composerMarker0) {
                    object8 = SnapshotStateKt.mutableStateOf(firstId, SnapshotStateKt.structuralEqualityPolicy());
                    composer0.updateRememberedValue(object8);
                }
                MutableState mutableState0 = (MutableState)object8;
                Object value1 = value0.getValue();
                // The effect block is rebuilt when the first id changes or listState's field reads
                // changed.
                boolean v10 = composer0.changed(firstId) | v8 == 0x20;
                Object object9 = composer0.rememberedValue();
                if(v10 || object9 == composerMarker0) {
                    object9 = new ChatListScreenKt$ChatListScreen$1$3$1(firstId, listState, value0, mutableState0, mutableSizeState0, null);
                    composer0.updateRememberedValue(object9);
                }
                // The effect restarts when either the first conversation id or the remembered
                // value changes.
                EffectsKt.LaunchedEffect(firstId, value1, ((Function2)object9), composer0, 0);
                Modifier modifier3 = PaddingModifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0f, 10.0f, 1);
                // The list content lambda is rebuilt when the list instance, state, listState or
                // any of the four row callbacks change.
                boolean v11 = composer0.changedInstance(readOnlyList0) | (v6 == 4 || (v3 & 8) != 0 && composer0.changedInstance(state)) | v8 == 0x20 | (v3 & 0x70000) == 0x20000
                        | (v3 & 0x380000) == 0x100000 | (v3 & 0x1C00000) == 0x800000 | (v3 & 0xE000000) == 0x4000000;
                Object object10 = composer0.rememberedValue();
                if(v11 || object10 == composerMarker0) {
                    ListContentLambda listContent0 = new ListContentLambda(readOnlyList0, state, listState, onRowClick, onRowLongClick, onRowSwipe, onRowAction, 1);
                    composer0.updateRememberedValue(listContent0);
                    object10 = listContent0;
                }
                // v8 forwards listState's change field to the lazy column's second slot.
                ComposeUi.lazyColumn(modifier3, listState, null, false, null, null, null, false, null, ((Function1)object10), composer0, v8 | 6, 508);
                composer0.endReplaceableGroup(false);
            }
            composer0.endReplaceableGroup(true);
            theme1 = Modifier.Companion;
        }
        else {
            composer0.skipToGroupEnd();
            theme1 = modifier0;
        }
        ScopeUpdateScope recomposeScopeImpl0 = composer0.endRestartGroup();
        if(recomposeScopeImpl0 != null) {
            recomposeScopeImpl0.updateBlock = new ChatListScreenLambda(state, listState, onSelect, onClearFilters, onComplete, onRowClick, onRowLongClick, onRowSwipe, onRowAction, theme1, v, 0);
        }
    }
}
