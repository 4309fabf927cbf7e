/*
 * Renders the call list screen through Jetpack Compose's low-level composer API. CallListScreen
 * unpacks a State5 into data, a filter flag and an action callback, then hands them to
 * CallListContent. CallListContent picks loading skeletons, an error with retry, an empty state or
 * a paged, pull-to-refreshable LazyColumn, according to the paged items' status. CallListRow turns
 * one CallItem2 into a list item with a status colour, a spoken description and a menu of its
 * visible actions; CallListHeader and the skeleton composables draw smaller pieces. Each function
 * opens a restart group, folds its arguments into "dirty" change bits, skips its body when nothing
 * changed, and registers a lambda that reruns it.
 */
package com.telmelia.featurev2.home.calllist;

import com.telmelia.R;
import com.telmelia.designsystem.components.list.TrailingContentPlacement;
import com.telmelia.designsystem.compose.ui.PullToRefreshHandoffKt;
import com.telmelia.designsystem.theme.EmojiIcon;
import com.telmelia.graphql.pagination.compose.LazyListStateExt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import unnamed.AppTypography;
import unnamed.AvatarNameSource;
import unnamed.BiasAlignment;
import unnamed.BoxPolicies;
import unnamed.BoxScopes;
import unnamed.CallAvatar;
import unnamed.CallId;
import unnamed.CallItem2;
import unnamed.CallListData;
import unnamed.CallListEnvironment;
import unnamed.CallListItemsLambda;
import unnamed.CallListLambda;
import unnamed.CallListLocals;
import unnamed.CallListMenuItem;
import unnamed.CallListRowA11yContext;
import unnamed.CallListRowActionItem;
import unnamed.CallListRowActions;
import unnamed.CallListRowLambda;
import unnamed.CallListRowStrings;
import unnamed.CallListScreenLambda;
import unnamed.CallListSkeletonLambda;
import unnamed.CallParticipant;
import unnamed.CallRowSlotLambda;
import unnamed.CodeHelpers;
import unnamed.ColorLocals;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnPolicies;
import unnamed.ComposeEffects;
import unnamed.ComposeErrors;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposeUiUtils3;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalMap;
import unnamed.ContentScales;
import unnamed.ConversationUiUtils;
import unnamed.ConversationUtils;
import unnamed.CornerShapes;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.EmptyStates;
import unnamed.ErrorStates;
import unnamed.FillModifier;
import unnamed.IdentityComposables;
import unnamed.ImmutableLists;
import unnamed.IndicatorOffsetLambda;
import unnamed.IndicatorState;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LayoutWeightModifier;
import unnamed.ModelUtils;
import unnamed.NameSource;
import unnamed.NameSourceList;
import unnamed.NodeUpdaters;
import unnamed.OffsetModifiers;
import unnamed.OpacityPattern;
import unnamed.PagedCallItems;
import unnamed.PhoneNameSource;
import unnamed.ProvidableLocal;
import unnamed.PullRefresh;
import unnamed.PullRefreshState;
import unnamed.RecomposeScopeImpl;
import unnamed.RefreshIndicators;
import unnamed.RefreshLambda;
import unnamed.RefreshingState;
import unnamed.RetryLambda;
import unnamed.RowActionDefaults;
import unnamed.RowActionLambda;
import unnamed.RowMeasurePolicy;
import unnamed.RowPolicies;
import unnamed.RowStrings;
import unnamed.ScreenComposable;
import unnamed.SizeModifier;
import unnamed.SkeletonItemsLambda;
import unnamed.SkeletonRowLambda;
import unnamed.Skeletons;
import unnamed.SpacedArrangement;
import unnamed.SpacingAlignment;
import unnamed.State5;
import unnamed.StringResources;
import unnamed.TextComposable;
import unnamed.TextStyle2;
import unnamed.ThemeColors;
import unnamed.TypographyLocals;
import unnamed.UiHelpers7;
import unnamed.UiNodes;
import unnamed.ValueAdapter;
import unnamed.VerticalAlignment;
import unnamed.WhenErrors;

/**
 * Holds only static composable functions, each taking a Composer and an int of caller-supplied
 * change bits besides its own arguments.
 */
public abstract class CallListComposables {
    /**
     * Arguments use three-bit slots in changed, starting at bit 1 in declaration order: data 0xe,
     * hasCallFilters 0x70, onClearFilters 0x380, onAction 0x1c00, modifier2 0xe000, lazyListState
     * 0x70000, shouldAdjustListTopPadding 0x380000. Within a slot 0b10 means changed and 0b01
     * unchanged, so a changed data gives 4 and an unchanged one 2.
     */
    public static final void CallListContent(CallListData data, boolean hasCallFilters, Function0 onClearFilters,
            Function1 onAction, ComposeModifier modifier2, androidx.compose.foundation.lazy.b lazyListState,
            boolean shouldAdjustListTopPadding, Composer composer, int changed) {
        // The restart group is closed by endRestartGroup at the end, which is where the rerun
        // block gets attached.
        composer.startRestartGroup(1111655404);
        int dirty;
        // A slot is probed with composer.changed only when the caller left it at zero, that is
        // when the caller did not already say whether the argument changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hasCallFilters) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClearFilters) ? 256 : 128;
        }
        // onAction is compared by instance. 0x6000 sets both low bits of the modifier slot, and
        // the skip test below checks only the lower one, so the modifier never by itself forces
        // the body to run.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onAction) ? 2048 : 1024) : dirty)
                | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changed(lazyListState) ? 131072 : 65536;
        }
        int dirty3 = (0x180000 & changed) == 0
                ? dirty2 | (composer.changed(shouldAdjustListTopPadding) ? 1048576 : 524288)
                : dirty2;
        ComposeModifier modifier;
        // 0x92493 selects bit 0 plus the lower bit of each slot, and it equals 599186 (0x92492)
        // only when bit 0 is clear and every slot reads unchanged. A changed data (4 instead of 2)
        // clears bit 1, so the body runs.
        if (composer.shouldExecute(dirty3 & 1, (0x92493 & dirty3) != 599186)) {
            composer.startDefaults();
            ComposeModifier emptyModifier = EmptyModifier.INSTANCE;
            // Bit 0 of changed, with defaults still valid, keeps the passed modifier2; otherwise
            // the modifier falls back to EmptyModifier.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier = modifier2;
            } else {
                modifier = emptyModifier;
            }
            composer.endDefaults();
            // The environment comes from the CallListLocals composition local and is one of the
            // keys of the list item lambda built below.
            CallListEnvironment environment = (CallListEnvironment) composer.consume(CallListLocals.local);
            // The coroutine scope is created only while the remembered slot still holds the EMPTY
            // marker, so the same scope lasts across recompositions and is handed to the item
            // lambda.
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            PagedCallItems items = data.items;
            // 0: loading placeholders, 1: error with retry, 2: empty state, 3: call list
            int ordinal = items.getState().status.ordinal();
            // Each status branch runs in its own replace group with a distinct key, so a status
            // change swaps the whole branch instead of reusing the previous branch's slots.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // A status ordinal above 3 has no branch and raises an error through
                            // ComposeErrors.noBranch.
                            throw ComposeErrors.noBranch(-1145995296, composer, false);
                        }
                        composer.startReplaceGroup(-1164705244);
                        // The flags move lazyListState's slot (bits 16-18) down to slot one and
                        // data's slot up to slot two, matching the argument order here. A changed
                        // list state (131072) arrives as 4.
                        LazyListStateExt.LoadMoreEffect(lazyListState, data, CallListContentKt$CallListContent$4.c,
                                composer, dirty3 >> 15 & 0xe | dirty3 << 3 & 0x70);
                        // Pull-to-refresh state is remembered here, while the refreshing and
                        // indicator states are both derived from the paged items' refreshState.
                        PullRefreshState pullRefreshState = PullRefresh.rememberState(composer);
                        RefreshingState refreshingState = PullToRefreshHandoffKt
                                .rememberRefreshingState(items.getState().refreshState, composer);
                        IndicatorState indicatorState = PullToRefreshHandoffKt
                                .rememberIndicatorState(pullRefreshState, items.getState().refreshState, composer);
                        // The same fillMaxSize modifier serves both the outer Box and the list
                        // itself.
                        FillModifier fillMaxSize = SizeModifier.fillMaxSize;
                        ComposeModifier filledModifier = modifier.then(fillMaxSize);
                        boolean isRefreshing = refreshingState.isRefreshing();
                        // The refresh callback is rebuilt when either derived state changes or
                        // onAction's slot reads 2048 (0b10 at bit 10, meaning changed); otherwise
                        // the remembered lambda is reused.
                        boolean refreshChanged = composer.changed(refreshingState) | composer.changed(indicatorState);
                        int onActionBits = dirty3 & 0x1c00;
                        boolean refreshInvalid = refreshChanged | onActionBits == 2048;
                        Object onRefresh = composer.rememberedValue();
                        if (refreshInvalid || onRefresh == empty) {
                            onRefresh = new RefreshLambda(refreshingState, indicatorState, onAction, 0);
                            composer.updateRememberedValue(onRefresh);
                        }
                        // pullRefresh wraps the full-size modifier with the refreshing flag, the
                        // remembered state, the top-padding flag and the refresh callback, so the
                        // Box carries the pull gesture.
                        ComposeModifier refreshModifier = PullRefresh.pullRefresh(filledModifier, isRefreshing,
                                pullRefreshState, shouldAdjustListTopPadding, (Function0) onRefresh);
                        // A Box aligned top-start holds the list and the indicator. Its node must
                        // be started, created or reused, then given measure policy, locals, key
                        // hash, init hook and modifier before any child is emitted.
                        IntrinsicMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(ValueAdapter.topStart, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = androidx.compose.ui.b.c(composer, refreshModifier);
                        UiNodes.companion.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        composer.startReusableNode();
                        // On first composition the node is built from the constructor; on later
                        // passes the existing node is used.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers7.set(composer, boxPolicy, androidx.compose.ui.node.d.f);
                        UiHelpers7.set(composer, localMap, androidx.compose.ui.node.d.e);
                        UiHelpers7.set(composer, hashCode, androidx.compose.ui.node.d.g);
                        UiHelpers7.init(composer, androidx.compose.ui.node.d.h_2);
                        UiHelpers7.set(composer, materialized, androidx.compose.ui.node.d.d);
                        // The offset lambda wraps indicatorState and is rebuilt only when
                        // indicatorState changes; it drives the list's offset modifier.
                        boolean indicatorChanged = composer.changed(indicatorState);
                        Object offset = composer.rememberedValue();
                        if (indicatorChanged || offset == empty) {
                            offset = new IndicatorOffsetLambda(indicatorState, 0);
                            composer.updateRememberedValue(offset);
                        }
                        ComposeModifier listModifier = OffsetModifiers.withOffset(fillMaxSize, (Function0) offset);
                        // The item content lambda captures data, scope, environment and onAction.
                        // It is rebuilt when data's slot reads 4, when scope or environment
                        // changed, or when onAction's slot reads 2048.
                        boolean itemsInvalid = (dirty3 & 0xe) == 4 | composer.changedInstance(scope)
                                | composer.changed(environment) | onActionBits == 2048;
                        Object itemsContent = composer.rememberedValue();
                        if (itemsInvalid || itemsContent == empty) {
                            CallListItemsLambda itemsLambda = new CallListItemsLambda(6, data, scope, environment,
                                    onAction);
                            composer.updateRememberedValue(itemsLambda);
                            itemsContent = itemsLambda;
                        }
                        // dirty3 >> 12 & 0x70 carries lazyListState's slot into slot two, its
                        // position in this LazyColumn call.
                        UiHelpers7.LazyColumn(listModifier, lazyListState, null, false, null, null, null, false, null,
                                (Function1) itemsContent, composer, dirty3 >> 12 & 0x70, 508);
                        RefreshIndicators indicators = RefreshIndicators.INSTANCE;
                        // The indicator is shown while refreshing or while indicatorState reports
                        // it visible, and it is aligned top-centre inside the Box.
                        boolean showIndicator = refreshingState.isRefreshing()
                                || (Boolean) indicatorState.visible.getValue();
                        BiasAlignment topCenter = ValueAdapter.topCenter;
                        indicators.Indicator(indicatorState, showIndicator,
                                BoxScopes.INSTANCE.align(emptyModifier, topCenter), 0L, 0L, 0.0F, composer, 1572864);
                        // end(true) closes the Box node, then end(false) closes this branch's
                        // replace group.
                        composer.end(true);
                        composer.end(false);
                        Unit unit = Unit.INSTANCE;
                    } else {
                        composer.startReplaceGroup(-1165698515);
                        // With active filters the empty state gets a clear-filters label wired to
                        // onClearFilters. Without filters it shows the inbox message and passes
                        // null for both the button label and the callback.
                        if (hasCallFilters) {
                            composer.startReplaceGroup(-1165658525);
                            ComposeModifier filledModifier = modifier.then(SizeModifier.fillMaxSize);
                            EmojiIcon[] icons = EmojiIcon.values();
                            // dirty3 << 9 & 0x70000 moves onClearFilters' slot (bits 7-9) to bits
                            // 16-18, slot six, where onClearFilters sits in this call.
                            EmptyStates.EmptyState("\ud83d\udd0d",
                                    StringResources.stringResource(R.string.no_calls_found, composer), filledModifier,
                                    StringResources.stringResource(R.string.call_list_filtered_empty_description,
                                            composer),
                                    StringResources.stringResource(R.string.clear_filters, composer), onClearFilters,
                                    composer, dirty3 << 9 & 0x70000, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1165163021);
                            ComposeModifier filledModifier = modifier.then(SizeModifier.fillMaxSize);
                            EmojiIcon[] icons = EmojiIcon.values();
                            EmptyStates.EmptyState("\u2600\ufe0f",
                                    StringResources.stringResource(R.string.clean_inbox, composer), filledModifier,
                                    StringResources.stringResource(R.string.clean_inbox_clear_mind, composer), null,
                                    null, composer, 0, 48);
                            composer.end(false);
                        }
                        composer.end(false);
                        Unit unit = Unit.INSTANCE;
                    }
                } else {
                    composer.startReplaceGroup(-1165961612);
                    ComposeModifier filledModifier = modifier.then(SizeModifier.fillMaxSize);
                    // The retry callback wraps onAction and is rebuilt only when onAction's slot
                    // reads 2048.
                    int onActionChanged = (dirty3 & 0x1c00) == 2048 ? 1 : 0;
                    Object onRetry = composer.rememberedValue();
                    if (onActionChanged != 0 || onRetry == empty) {
                        onRetry = new RetryLambda(16, onAction);
                        composer.updateRememberedValue(onRetry);
                    }
                    ErrorStates.ErrorState(filledModifier, null, null, null, (Function0) onRetry, composer, 0, 14);
                    composer.end(false);
                    Unit unit = Unit.INSTANCE;
                }
            } else {
                composer.startReplaceGroup(-1166177558);
                ComposeModifier filledModifier = modifier.then(SizeModifier.fillMaxSize);
                // The skeleton item lambda has no keys, so it is created once and reused while
                // this branch stays in composition.
                Object skeletonContent = composer.rememberedValue();
                if (skeletonContent == empty) {
                    skeletonContent = new SkeletonItemsLambda(0);
                    composer.updateRememberedValue(skeletonContent);
                }
                // This loading list gets a null list state, unlike the loaded list, which is
                // driven by lazyListState.
                UiHelpers7.LazyColumn(filledModifier, null, null, false, null, null, null, false, null,
                        (Function1) skeletonContent, composer, 805306368, 510);
                composer.end(false);
                Unit unit = Unit.INSTANCE;
            }
        } else {
            // With every slot unchanged the body is skipped, and modifier2 is kept for the restart
            // block.
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        // When the composer returns a scope, its block reruns this function with the same
        // arguments and the original changed bits.
        RecomposeScopeImpl scopeImpl = composer.endRestartGroup();
        if (scopeImpl != null) {
            scopeImpl.block = new CallListLambda(data, hasCallFilters, onClearFilters, onAction, modifier,
                    lazyListState, shouldAdjustListTopPadding, changed);
        }
    }

    /**
     * Slots: state5 0xe, onClearFilters 0x70, lazyListState 0x380, shouldAdjustListTopPadding
     * 0x1c00.
     */
    public static final void CallListScreen(State5 state5, Function0 onClearFilters,
            androidx.compose.foundation.lazy.b lazyListState, boolean shouldAdjustListTopPadding, Composer composer,
            int changed) {
        composer.startRestartGroup(-1599281954);
        // Every argument is probed whatever the caller passed, and the caller's bits are ORed in
        // as well.
        int dirty = (composer.changed(state5) ? 4 : 2) | changed | (composer.changedInstance(onClearFilters) ? 32 : 16)
                | (composer.changed(lazyListState) ? 256 : 128)
                | (composer.changed(shouldAdjustListTopPadding) ? 2048 : 1024);
        // 0x493 picks bit 0 and the lower bit of the four slots. 1170 (0x492) means all four are
        // unchanged with bit 0 clear, the only case that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // State5 supplies data, the filter flag and onAction. Their slots in the call below
            // stay zero, so CallListContent probes them itself.
            CallListData data = state5.data;
            boolean hasCallFilters = state5.hasCallFilters;
            Function1 onAction = state5.onAction;
            // dirty << 3 & 0x380 moves onClearFilters from slot two to slot three. dirty << 9
            // moves lazyListState (bits 7-9) to bits 16-18 and shouldAdjustListTopPadding (bits
            // 10-12) to bits 19-21, matching CallListContent's layout.
            int shifted = dirty << 9;
            // A null modifier with bit 0 clear makes CallListContent fall back to EmptyModifier.
            CallListContent(data, hasCallFilters, onClearFilters, onAction, null, lazyListState,
                    shouldAdjustListTopPadding, composer, dirty << 3 & 0x380 | 0x70000 & shifted | shifted & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composer.endRestartGroup();
        if (scopeImpl != null) {
            scopeImpl.block = new CallListScreenLambda(changed, 1, state5, onClearFilters, lazyListState,
                    shouldAdjustListTopPadding);
        }
    }

    /**
     * Draws one header row holding the title, an optional avatar icon and the label, spaced by 4
     * and centred vertically.
     */
    public static final void CallListHeader(CallItem2 item, String label, Composer composer, int changed) {
        composer.startRestartGroup(-1857516734);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(label) ? 32 : 16);
        // 0x13 covers bit 0 and the lower bits of the item and label slots; 18 (0x12) means both
        // are unchanged, which skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment centerVertically = ValueAdapter.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new SpacingAlignment()), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier materialized = androidx.compose.ui.b.c(composer, emptyModifier);
            UiNodes.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, rowPolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.set(composer, localMap, androidx.compose.ui.node.d.e);
            UiHelpers7.set(composer, hashCode, androidx.compose.ui.node.d.g);
            UiHelpers7.init(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.set(composer, materialized, androidx.compose.ui.node.d.d);
            // The title and the label both use the body style and the primaryText colour, read
            // from the typography and colour locals.
            String title = item.title;
            ProvidableLocal typographyLocal = TypographyLocals.local;
            TextStyle2 titleStyle = ((AppTypography) composer.consume(typographyLocal)).body;
            ProvidableLocal colorsLocal = ColorLocals.local;
            TextComposable.Text(title, null, ((ThemeColors) composer.consume(colorsLocal)).primaryText, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            CallAvatar avatar = item.avatar;
            // Each avatar branch opens its own keyed replace group, so adding or removing the
            // avatar swaps that group rather than shifting the label's slots.
            if (avatar == null) {
                composer.startReplaceGroup(632132666);
                composer.end(false);
            } else {
                composer.startReplaceGroup(632132667);
                IdentityComposables.Icon(avatar, SizeModifier.size(emptyModifier, 18.0F), null, null, null,
                        ContentScales.standard, composer, 196656, 28);
                composer.end(false);
            }
            // The label gets weight 1 from LayoutWeightModifier, with its second flag false.
            LayoutWeightModifier weight = new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE),
                    false);
            TextStyle2 labelStyle = ((AppTypography) composer.consume(typographyLocal)).body;
            // dirty >> 3 & 0xe moves label's slot (bits 4-6) into slot one, where the text sits in
            // this call.
            TextComposable.Text(label, weight, ((ThemeColors) composer.consume(colorsLocal)).primaryText, 0L, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, dirty >> 3 & 0xe, 24960,
                    110584);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composer.endRestartGroup();
        if (scopeImpl != null) {
            // ScreenComposable is this header's restart block, built from the item and the label.
            scopeImpl.block = new ScreenComposable(item, label, changed);
        }
    }

    /**
     * Draws a column of 25 placeholder rows, passing each row its index as the pattern.
     */
    public static final void CallListSkeleton(int rowCount, int changed, Composer composer,
            ComposeModifier modifier) {
        composer.startRestartGroup(923099694);
        // 0x36 sets both low bits of the first two slots, so the skip test below turns only on bit
        // 0.
        int dirty = changed | 0x36;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(CodeHelpers.top,
                    ValueAdapter.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier materialized = androidx.compose.ui.b.c(composer, emptyModifier);
            UiNodes.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, columnPolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.set(composer, localMap, androidx.compose.ui.node.d.e);
            UiHelpers7.set(composer, hashCode, androidx.compose.ui.node.d.g);
            UiHelpers7.init(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.set(composer, materialized, androidx.compose.ui.node.d.d);
            composer.startReplaceGroup(-493119556);
            // The row index becomes the pattern, which feeds OpacityPattern.fraction for that
            // row's second-line width.
            for (int index = 0; index < 25; index++) {
                CallListSkeletonRow(index, 0, composer);
            }
            composer.end(false);
            // end(true) closes the Column node after the loop's replace group has ended.
            composer.end(true);
            // After a full run these values are what the restart block captures; on a skipped run
            // the caller's values go in instead.
            rowCount = 25;
            modifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composer.endRestartGroup();
        if (scopeImpl != null) {
            scopeImpl.block = new CallListSkeletonLambda(rowCount, changed, 2, modifier);
        }
    }

    /**
     * Builds one skeleton row: a 44-size placeholder on the left, a weighted column of two text
     * lines, and a small placeholder on the right.
     */
    public static final void CallListSkeletonRow(int pattern, int changed, Composer composer) {
        composer.startRestartGroup(2071632111);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(pattern) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // pattern is the only probed argument, so mask 3 checks bit 0 and pattern's unchanged bit,
        // and a result of 2 skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(CodeHelpers.start, ValueAdapter.top, composer,
                    0);
            int hashCode = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier materialized = androidx.compose.ui.b.c(composer, emptyModifier);
            UiNodes.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node setters are held in locals because the inner Column node below reuses them.
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            UiHelpers7.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            UiHelpers7.set(composer, localMap, setLocalMap);
            Integer hash = hashCode;
            Function2 setHash = androidx.compose.ui.node.d.g;
            UiHelpers7.set(composer, hash, setHash);
            Function1 initNode = androidx.compose.ui.node.d.h_2;
            UiHelpers7.init(composer, initNode);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers7.set(composer, materialized, setModifier);
            // The leading placeholder is 44 in size, padded by 16 and 12, with
            // CornerShapes.DEFAULT corners.
            Skeletons.Placeholder(SizeModifier.size(ComposeHelpers.padding(emptyModifier, 16.0F, 12.0F), 44.0F),
                    CornerShapes.DEFAULT, composer, 0, 0);
            // The Column gets weight 1 through LayoutWeightModifier, here with its second flag
            // true.
            LayoutWeightModifier weight = new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE),
                    true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(CodeHelpers.top,
                    ValueAdapter.start, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier columnModifier = androidx.compose.ui.b.c(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, columnPolicy, setMeasurePolicy);
            UiHelpers7.set(composer, columnLocalMap, setLocalMap);
            // setHashAndInit covers the hash and init steps that the outer row did with two
            // separate calls.
            NodeUpdaters.setHashAndInit(columnHash, composer, setHash, composer, initNode);
            UiHelpers7.set(composer, columnModifier, setModifier);
            // The column stacks a 95 by 18 placeholder, a spacer of 2, and then a 12-high line
            // whose fillMaxWidth fraction comes from OpacityPattern.fraction(pattern).
            Skeletons.Placeholder(SizeModifier.dimensions(
                    ComposeHelpers.paddingDefault(emptyModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), 95.0F, 18.0F), null,
                    composer, 6, 2);
            ModelUtils.Spacer(composer, SizeModifier.size(emptyModifier, 2.0F));
            Skeletons.Placeholder(SizeModifier.height(SizeModifier.fillMaxWidth(
                    ComposeHelpers.paddingDefault(emptyModifier, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                    OpacityPattern.fraction(pattern)), 12.0F), null, composer, 0, 2);
            // This end(true) closes the Column node. The 47 by 14 placeholder after it belongs to
            // the outer Row, which the last end(true) closes.
            composer.end(true);
            Skeletons.Placeholder(SizeModifier.dimensions(
                    ComposeHelpers.paddingDefault(emptyModifier, 0.0F, 14.0F, 15.0F, 0.0F, 9), 47.0F, 14.0F), null,
                    composer, 6, 2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composer.endRestartGroup();
        if (scopeImpl != null) {
            // The restart block reruns this row with the same pattern and changed bits.
            scopeImpl.block = new SkeletonRowLambda(pattern, changed, 1);
        }
    }

    /**
     * Slots: item 0xe, modifier2 0x70, onLongClick 0x380, onAction 0x1c00, onClick 0xe000. The
     * three callbacks are compared by instance.
     */
    public static final void CallListRow(CallItem2 item, ComposeModifier modifier2, Function0 onLongClick,
            Function0 onAction, Function1 onClick, Composer composer, int changed) {
        CallParticipant participant = item.participant;
        composer.startRestartGroup(335588895);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(modifier2) ? 32 : 16)
                | (composer.changedInstance(onLongClick) ? 256 : 128)
                | (composer.changedInstance(onAction) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 selects bit 0 and the unchanged bit of each of the five slots; 9362 (0x2492) is
        // the all-unchanged case, which skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            CallListRowStrings strings = RowStrings.rememberRowStrings(composer);
            // The accessibility context is rebuilt only when item's slot reads 4, meaning changed.
            // It is built from item and its participant, with actions from
            // ComposeUiUtils3.availableActions.
            int itemChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object contextValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (itemChanged != 0 || contextValue == empty) {
                contextValue = new CallListRowA11yContext(participant.name, participant.isPhoneNumber, item.status,
                        item.detail, item.infoText, item.time, item.isMarked, ComposeUiUtils3.availableActions(item));
                composer.updateRememberedValue(contextValue);
            }
            CallListRowA11yContext context = (CallListRowA11yContext) contextValue;
            String infoText = item.infoText;
            // The avatar name list is keyed on the participant. It holds one entry: a
            // PhoneNameSource when isPhoneNumber is set, else a NameSource.
            boolean participantChanged = composer.changed(participant);
            Object namesValue = composer.rememberedValue();
            if (participantChanged || namesValue == empty) {
                boolean isPhoneNumber = participant.isPhoneNumber;
                String name = participant.name;
                namesValue = ImmutableLists.listOf(
                        new AvatarNameSource[]{isPhoneNumber ? new PhoneNameSource(name) : new NameSource(name)});
                composer.updateRememberedValue(namesValue);
            }
            NameSourceList names = (NameSourceList) namesValue;
            CallId callId = new CallId(item.detail);
            long statusColor;
            // The status ordinal picks the colour: 0, 2, 5 and 6 use primaryText, 1 and 7 to 10
            // use alertText, 3 and 4 use mutedText. Each read sits in its own replace group, and
            // an ordinal outside 0 to 10 raises an error.
            switch (item.status.ordinal()) {
                case 0:
                case 2:
                case 5:
                case 6:
                    composer.startReplaceGroup(511686782);
                    statusColor = ((ThemeColors) composer.consume(ColorLocals.local)).primaryText;
                    composer.end(false);
                    break;
                case 1:
                case 7:
                case 8:
                case 9:
                case 10:
                    composer.startReplaceGroup(511695562);
                    statusColor = ((ThemeColors) composer.consume(ColorLocals.local)).alertText;
                    composer.end(false);
                    break;
                case 3:
                case 4:
                    composer.startReplaceGroup(511689900);
                    statusColor = ((ThemeColors) composer.consume(ColorLocals.local)).mutedText;
                    composer.end(false);
                    break;
                default:
                    throw ComposeErrors.noBranch(511683478, composer, false);
            }
            String time = item.time;
            String menuLabel = StringResources.stringResource(R.string.call_menu_accessibility_label, composer);
            List rowDefaults = RowActionDefaults.actions;
            CallList$Call$Status status = context.status;
            String name = context.name;
            String statusLabel;
            // The spoken label comes from the context's status. 0, 1, 3, 7, 8 and 10 share
            // commonStatusLabel, 2 and 4 share pairedStatusLabel, and 5, 6 and 9 each have their
            // own string.
            switch (status.ordinal()) {
                case 0:
                case 1:
                case 3:
                case 7:
                case 8:
                case 10:
                    statusLabel = strings.commonStatusLabel;
                    break;
                case 2:
                case 4:
                    statusLabel = strings.pairedStatusLabel;
                    break;
                case 5:
                    statusLabel = strings.statusLabel5;
                    break;
                case 6:
                    statusLabel = strings.statusLabel6;
                    break;
                case 9:
                    statusLabel = strings.statusLabel9;
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return;
            }
            // Accessibility description: name, marker, status, detail, info and time, joined by ". "
            List parts = CollectionsKt.createListBuilder();
            // A phone-number participant's name goes through strings.formatAddress before it is
            // added; other names are added as they are.
            parts.add(context.isPhoneNumber ? (String) strings.formatAddress.invoke(name) : name);
            if (context.isMarked) {
                parts.add(strings.markedLabel);
            }
            parts.add(statusLabel);
            String detail = context.detail;
            // Detail is added only when it is not blank and not equal to the status label,
            // ignoring case, so a detail that repeats the status is not read twice.
            if (!StringsKt.isBlank(detail) && !StringsKt.equals(detail, statusLabel, true)) {
                parts.add(detail);
            }
            String contextInfo = context.infoText;
            if (contextInfo != null) {
                parts.add(contextInfo);
            }
            parts.add(context.time);
            Iterable builtParts = (Iterable) CollectionsKt.build(parts);
            // Blank parts, such as an empty time or marker label, are dropped before joining, so
            // no empty segment sits between separators.
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : builtParts) {
                if (!StringsKt.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            String a11yDescription = CollectionsKt.o(nonBlankParts, ". ", null, null, null, 62);
            List rowDefaultsAgain = RowActionDefaults.actions;
            CallListRowAction defaultAction = CallListRowActions.defaultAction;
            // Only the actions that CallListRowActions.visibleActions keeps from the context
            // become menu entries, in the order it returns them.
            Iterable visibleActions = (Iterable) CallListRowActions.visibleActions(context.actions);
            ArrayList actionItems = new ArrayList<>(CollectionsKt.j(visibleActions));
            for (CallListRowAction action : (Iterable<CallListRowAction>) visibleActions) {
                actionItems.add(new CallListRowActionItem(action));
            }
            ArrayList menuItems = new ArrayList<>(CollectionsKt.j(actionItems));
            for (CallListRowActionItem actionItem : (ArrayList<CallListRowActionItem>) actionItems) {
                // Each menu item pairs the action's label from the row strings with a
                // RowActionLambda that captures the action item, the row's item and onClick.
                menuItems.add(new CallListMenuItem(actionItem.action.label(strings),
                        new RowActionLambda(actionItem, item, onClick, 4)));
            }
            // infoText decides the trailing slot. With it, the trailing content is a remembered
            // ScreenComposable placed Inline; without it there is no trailing content and the
            // placement is End.
            TrailingContentPlacement placement = infoText != null ? TrailingContentPlacement.Inline
                    : TrailingContentPlacement.End;
            androidx.compose.runtime.internal.a trailingContent;
            if (infoText != null) {
                composer.startReplaceGroup(-1152064635);
                trailingContent = ConversationUiUtils.rememberComposableLambda(-886259103,
                        new ScreenComposable(item, infoText), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1151998233);
                composer.end(false);
                trailingContent = null;
            }
            // The leading, headline and supporting slots are remembered composable lambdas over
            // the same item, told apart by the index 0, 1 or 2 given to CallRowSlotLambda.
            androidx.compose.runtime.internal.a leadingContent = ConversationUiUtils.rememberComposableLambda(
                    409985907, new CallRowSlotLambda(item, 0), composer);
            androidx.compose.runtime.internal.a headlineContent = ConversationUiUtils.rememberComposableLambda(
                    -1237484565, new CallRowSlotLambda(item, 1), composer);
            androidx.compose.runtime.internal.a supportingContent = ConversationUiUtils.rememberComposableLambda(
                    -1940080404, new CallRowSlotLambda(item, 2), composer);
            // dirty << 3 & 0xe000 moves onAction's slot to slot five, its position in ListItem,
            // and | 6 sets both low bits of slot one. dirty << 12 moves modifier2 (bits 4-6) to
            // bits 16-18 and onLongClick (bits 7-9) to bits 19-21, slots six and seven.
            int shifted = dirty << 12;
            ConversationUtils.ListItem(leadingContent, names, callId, time, onAction, modifier2, onLongClick, false,
                    false, null, null, null, false, a11yDescription, menuLabel, menuItems, null, null, null,
                    statusColor, 0L, headlineContent, supportingContent, placement, trailingContent, composer,
                    dirty << 3 & 0xe000 | 6 | 0x70000 & shifted | shifted & 0x380000, 384, 3456, 3035008);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composer.endRestartGroup();
        if (scopeImpl != null) {
            // The restart block reruns the row with its item, its modifier and its three
            // callbacks.
            scopeImpl.block = new CallListRowLambda(item, modifier2, onLongClick, onAction, onClick, changed, 3);
        }
    }
}
