/*
 * Composable functions that draw the home screen's call list from a HomeCallListState.
 * CallListScreen builds a background modifier and remaps its parameter change flags into
 * CallListContainer's order. The container emits a column layout node that hosts CallList.
 * CallList shows an empty-state message when no data is visible. Otherwise it runs a scroll-to-top
 * effect, an optional loading skeleton and, for a non-empty list, a selection effect and a lazy
 * list whose rows come from CallListItems. Each function packs one three-bit change slot per
 * parameter into its int flags, and each restart scope re-invokes the function with the caller's
 * original flags.
 */
package com.telmelia.feature.home.calls;

import unnamed.BackgroundModifiers;
import unnamed.Arrangements;
import unnamed.ColumnPolicies;

import unnamed.ColorResources;
import androidx.compose.runtime.EffectsKt;

import unnamed.Alignments;

import unnamed.PaddingModifiers;

import unnamed.StringResources;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import com.telmelia.R;
import com.telmelia.common.emoji.Emoji;
import com.telmelia.feature.home.composable.HomeListLoadingSkeletonKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.EmptyStateViews;
import unnamed.CallRowState;
import unnamed.CallsScreenComposable;
import unnamed.CallsScreenLambda;
import unnamed.CallListItems;
import unnamed.HomeCallListState;
import unnamed.LazyListPageKt;
import unnamed.ListStateCallback;
import kotlinx.collections.immutable.ImmutableList;
import unnamed.SizeModifiers;
import androidx.compose.runtime.MutableState;

public abstract class HomeCallListScreenKt {
    /**
     * Slots in i, lowest first after bit 0, are state (mask 14), list state (112), function2
     * (896), function1 (7168), function12 (57344) and function03 (458752). A slot whose low two
     * bits the caller left zero is filled from the composer, with 4 for changed and 2 for
     * unchanged. For the state, bit 8 selects changedInstance over changed.
     */
    public static final void CallList(HomeCallListState homeCallListState, LazyListState bVar, Function2 function2, Function1 function1, Function1 function12, Function0 function03, Composer composer, int i) {
        composer.startRestartGroup(-1193210345);
        // Collect the change flags of each parameter
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(homeCallListState) : composer.changedInstance(homeCallListState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(bVar) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function12) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedInstance(function03) ? 131072 : 65536;
        }
        // The mask 74899 is bit 0 plus the 2-flag of every slot (2+16+128+1024+8192+65536+1). The
        // body is skipped only when the result equals 74898, meaning all six slots carry that flag
        // and bit 0 is clear.
        if (composer.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            boolean isNoDataVisible = homeCallListState.isNoDataVisible;
            ImmutableList readOnlyList = homeCallListState.getItems();
            if (isNoDataVisible) {
                // Empty state when no calls match the current filters
                composer.startReplaceGroup(-1779715861);
                String stringResource = StringResources.stringResource(R.string.no_calls_found, composer);
                String stringResource2 = StringResources.stringResource(R.string.try_different_filter_combinations_or_switch_inboxes, composer);
                EmptyStateViews.emptyState(Emoji.MagnifyingGlassTiltedLeft, stringResource, null, stringResource2, null, null, composer, 6, 52);
                composer.endReplaceGroup();
                // The restart group is closed and its scope registered before this early return,
                // keeping the composer's group nesting balanced. The trailing 0 marks this exit;
                // the normal end passes 1.
                ScopeUpdateScope recomposeScopeImplU = composer.endRestartGroup();
                if (recomposeScopeImplU != null) {
                    recomposeScopeImplU.updateScope(new CallsScreenComposable(homeCallListState, bVar, function2, function1, function12, function03, i, 0));
                }
                return;
            }
            // An empty group with its own key stands in this position when the empty state is not
            // shown, so the two branches never share composer groups.
            composer.startReplaceGroup(-1779439093);
            composer.endReplaceGroup();
            Boolean shouldScrollToTop = homeCallListState.shouldScrollToTop;
            int i4 = i2 & 14;
            // True when the state slot reads 4, or when its bit 8 is set and the composer sees a
            // new instance.
            boolean stateChanged = i4 == 4 || ((i2 & 8) != 0 && composer.changedInstance(homeCallListState));
            int i6 = i2 & 112;
            // The scroll-to-top block is rebuilt when the state, the list state (slot value 32) or
            // function03 (slot value 131072) changed; otherwise the remembered block is reused.
            boolean f1 = stateChanged | (i6 == 32) | ((i2 & 458752) == 131072);
            Object objP = composer.rememberedValue();
            Object colorFactory2 = Composer.Companion.getEmpty();
            if (f1 || objP == colorFactory2) {
                objP = CallListScrollToTopEffectKt.callListScrollToTop(homeCallListState, bVar, function03);
                composer.updateRememberedValue(objP);
            }
            // The effect's coroutine restarts only when shouldScrollToTop changes. A block rebuilt
            // under an unchanged key is not picked up by the coroutine already running.
            EffectsKt.LaunchedEffect(shouldScrollToTop, (Function2) objP, composer, 0);
            // The skeleton does not depend on the list below, so while items load and the list is
            // non-empty, both are emitted.
            if (homeCallListState.itemsLoading) {
                composer.startReplaceGroup(-1779131294);
                HomeListLoadingSkeletonKt.HomeListLoadingSkeleton(null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1779091893);
                composer.endReplaceGroup();
            }
            if (readOnlyList.isEmpty()) {
                composer.startReplaceGroup(-1777144597);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1778996444);
                Object objP2 = composer.rememberedValue();
                if (objP2 == colorFactory2) {
                    // Remembered once with no keys. Readers of the derived state are notified only
                    // when its computed value changes.
                    objP2 = SnapshotStateKt.derivedStateOf(new ListStateCallback(bVar, 5));
                    composer.updateRememberedValue(objP2);
                }
                State valueProvider8 = (State) objP2;
                // The first row's id keys the selection effect and its block, so both restart when
                // a different call reaches the top.
                CallRowState callRowState = (CallRowState) CollectionsKt.firstOrNull(readOnlyList);
                String str = callRowState != null ? callRowState.id : null;
                Object objP3 = composer.rememberedValue();
                if (objP3 == colorFactory2) {
                    objP3 = SnapshotIntStateKt.mutableIntStateOf(0);
                    composer.updateRememberedValue(objP3);
                }
                MutableIntState mutableIntStateImpl = (MutableIntState) objP3;
                Object objP4 = composer.rememberedValue();
                if (objP4 == colorFactory2) {
                    // Seeded with the first row id from the first composition. The remember has no
                    // keys, so later id changes do not reset it.
                    objP4 = SnapshotStateKt.mutableStateOf(str, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(objP4);
                }
                MutableState valueSetter = (MutableState) objP4;
                // Reading the derived value here subscribes CallList to it, so a change recomposes
                // this function and restarts the effect below.
                Object value = valueProvider8.getValue();
                // The selection block is rebuilt when the first id or the list state (slot value
                // 32) changed.
                boolean zF = composer.changed(str) | (i6 == 32);
                Object objP5 = composer.rememberedValue();
                if (zF || objP5 == colorFactory2) {
                    objP5 = CallListSelectionEffectKt.callListSelectionEffect(str, bVar, valueProvider8, valueSetter, mutableIntStateImpl);
                    composer.updateRememberedValue(objP5);
                }
                EffectsKt.LaunchedEffect(str, value, (Function2) objP5, composer, 0);
                Modifier composeModifierWithPaddingHorizontalVerticalDefaults = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, 0.0F, 10.0F, 1);
                // Row content is rebuilt when the list state, the state, function2, function1 or
                // function12 changed. function03 is left out because only the scroll effect uses
                // it.
                boolean zF2 = (i6 == 32)
                        | (i4 == 4 || ((i2 & 8) != 0 && composer.changedInstance(homeCallListState)))
                        | ((i2 & 896) == 256)
                        | ((i2 & 7168) == 2048)
                        | ((i2 & 57344) == 16384);
                Object objP6 = composer.rememberedValue();
                if (zF2 || objP6 == colorFactory2) {
                    objP6 = new CallListItems(homeCallListState, bVar, valueProvider8, function2, function1, function12);
                    composer.updateRememberedValue(objP6);
                }
                // i6 passes the list state's change flags through into the callee's second slot.
                // The 6 fills the modifier slot, so the callee does not compare it.
                LazyListPageKt.LazyListPage(composeModifierWithPaddingHorizontalVerticalDefaults, bVar, null, false, null, null, null, false, null, (Function1) objP6, composer, i6 | 6, 508);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplU = composer.endRestartGroup();
        if (recomposeScopeImplU == null) {
            return;
        }
        recomposeScopeImplU.updateScope(new CallsScreenComposable(homeCallListState, bVar, function2, function1, function12, function03, i, 1));
    }

    /**
     * Wraps CallList in a column (top arrangement, start alignment), using the caller's modifier followed by
     * SizeModifiers.FILL_MAX_SIZE. Slot order in i: state, list state, function2, function1, function12,
     * function0, then the modifier in bits 19 and 20.
     */
    public static final void CallListContainer(int i, Composer composer, HomeCallListState homeCallListState, Modifier composeModifier, LazyListState bVar, Function0 function0, Function1 function1, Function1 function12, Function2 function2) {
        composer.startRestartGroup(-1552559080);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(homeCallListState) : composer.changedInstance(homeCallListState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(bVar) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function12) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedInstance(function0) ? 131072 : 65536;
        }
        // The modifier takes the seventh slot (mask 3670016). When that slot is zero, the composer
        // compares the modifier, giving 1048576 if it changed or 524288 if not.
        if ((i & 1572864) == 0) {
            i2 |= composer.changed(composeModifier) ? 1048576 : 524288;
        }
        // 599187 is CallList's mask 74899 plus the modifier's flag 524288. The body is skipped
        // only when all seven slots carry their 2-flag and bit 0 is clear.
        if (composer.shouldExecute((i2 & 599187) != 599186, i2 & 1)) {
            Modifier composeModifierThen = composeModifier.then(SizeModifiers.FILL_MAX_SIZE);
            MeasurePolicy columnMeasurePolicyRememberStyle = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapL = composer.getCurrentCompositionLocalMap();
            Modifier composeModifierC = ComposedModifierKt.materializeModifier(composer, composeModifierThen);
            ComposeUiNode.Companion.getClass();
            Function0 function02 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A layout node is created on first insertion. On recomposition the existing node is
            // reused, and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(function02);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnMeasurePolicyRememberStyle, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, compositionLocalMapL, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, composeModifierC, ComposeUiNode.Companion.getSetModifier());
            // 524286 keeps bits 1 to 18, the six slots CallList shares in the same order. It drops
            // bit 0 and the modifier slot, since CallList has no modifier parameter.
            CallList(homeCallListState, bVar, function2, function1, function12, function0, composer, i2 & 524286);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplU = composer.endRestartGroup();
        if (recomposeScopeImplU == null) {
            return;
        }
        recomposeScopeImplU.updateScope(new CallsScreenLambda(homeCallListState, bVar, function2, function1, function12, function0, composeModifier, i));
    }

    public static final void CallListScreen(final int i, Composer composer, final HomeCallListState state, Modifier modifier, final LazyListState listState, final Function0 onComplete, final Function1 function1, final Function1 onLoadMore, final Function2 function2) {
        // Each getClass call throws NullPointerException on a null argument, so nulls fail before
        // any group is opened.
        state.getClass();
        function2.getClass();
        function1.getClass();
        onLoadMore.getClass();
        onComplete.getClass();
        listState.getClass();
        composer.startRestartGroup(-682418307);
        int i2;
        // Slot order here differs from the callee's: state, function2, function1, onLoadMore,
        // onComplete, then listState in the sixth slot.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onLoadMore) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(onComplete) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changed(listState) ? 131072 : 65536;
        }
        // The modifier parameter is always treated as defaulted
        int i3 = i2 | 1572864;
        // This is the modifier the scope's block captures: Modifier.Companion after composing, the
        // caller's modifier after a skip.
        Modifier modifier2;
        if (composer.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
            // The container gets a modifier built from Modifier.Companion: the background_default
            // color drawn in a rectangle shape, then filling the maximum size.
            long themeColor = ColorResources.colorResource(R.color.background_default, composer);
            Shape outlineShape = RectangleShapeKt.getRectangleShape();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier composeModifierWithBackgroundColor = BackgroundModifiers.background(emptyModifier, themeColor, outlineShape).then(SizeModifiers.FILL_MAX_SIZE);
            // Shifting left by 3 moves slots two to five one slot up, matching the container's
            // order. (i3 >> 12) & 112 moves listState from the sixth slot to the second, so a
            // value of 131072 (changed) becomes 32. The container's modifier slot is left zero, so
            // the container compares the modifier itself.
            int i4 = i3 << 3;
            CallListContainer((i3 & 14) | ((i3 >> 12) & 112) | (i4 & 896) | (i4 & 7168) | (i4 & 57344) | (i4 & 458752), composer, state, composeModifierWithBackgroundColor, listState, onComplete, function1, onLoadMore, function2);
            modifier2 = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope recomposeScopeImplU = composer.endRestartGroup();
        if (recomposeScopeImplU == null) {
            return;
        }
        recomposeScopeImplU.updateScope(new CallsScreenLambda(state, function2, function1, onLoadMore, onComplete, listState, modifier2, i));
    }
}
