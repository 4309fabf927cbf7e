/*
 * Jetpack Compose UI for the alert list. AlertListScreen builds a scaffold from remembered
 * snackbar state, a scroll behavior, a coroutine scope and the view model. AlertListContent
 * chooses loading, error, empty or list content from the refresh load state. AlertListItems builds
 * a paging lazy column, and AlertListItem lays out one alert as an avatar, text, optional detail
 * and unread dot. PagingFooter and AlertLoadingState pick a footer and an avatar variant. Each
 * function opens a restart group, folds parameter changes into a $dirty mask, skips its body when
 * nothing changed, and registers a block that can rerun it with the same arguments.
 */
package com.telmelia.featurev2.alerts;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material3.i0;
import androidx.compose.runtime.f;

import com.telmelia.R;
import com.telmelia.designsystem.theme.EmojiIcon;
import com.telmelia.graphql.pagination.LoadStateWrapper$PageState;
import com.telmelia.graphql.pagination.compose.LazyListStateExt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.Alert;
import unnamed.AlertClickAction;
import unnamed.AlertListContentRecompose;
import unnamed.AlertListState;
import unnamed.AlertScopeRecompose;
import unnamed.AnnotatedText;
import unnamed.AppHelpers;
import unnamed.Arrangements;
import unnamed.Backgrounds;
import unnamed.BiasAlignment;
import unnamed.BoxAligner;
import unnamed.CapturedSwitchFunction;
import unnamed.ChatListViewModel;
import unnamed.ColumnLayout;
import unnamed.ColumnPolicy;
import unnamed.ComposeContentLambda15;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambdaDispatcher3;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelpers;
import unnamed.ComposeShortcuts;
import unnamed.ComposeSlotLambda2;
import unnamed.ComposeUtilsKt;
import unnamed.Composer2;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalMap;
import unnamed.ContactFieldComposables;
import unnamed.ContentLambda12;
import unnamed.ContentPadding;
import unnamed.ConversationUiUtils;
import unnamed.CornerShapes;
import unnamed.DispatchingThunk;
import unnamed.Dividers;
import unnamed.EmptyContent;
import unnamed.EmptyValue;
import unnamed.EventDispatcher;
import unnamed.FabDefaults;
import unnamed.HorizontalAlignment;
import unnamed.HorizontalArrangement;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.JsonErrors;
import unnamed.LazyListStateFactory;
import unnamed.ModelUtils2;
import unnamed.ModifierChain;
import unnamed.ModifierExtensions;
import unnamed.ModifierRoot;
import unnamed.PaddingValuesImpl;
import unnamed.Person2;
import unnamed.RecomposeScopeImpl;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.ScaffoldLambda2;
import unnamed.ScreenState4;
import unnamed.Shapes;
import unnamed.SizeModifier;
import unnamed.Spacers;
import unnamed.StateHolderImpl;
import unnamed.TextComposables;
import unnamed.TextResolver;
import unnamed.TextSelectionUtils;
import unnamed.TextStyle2;
import unnamed.TextStyles;
import unnamed.TextValue;
import unnamed.ThemeColors;
import unnamed.ThemeKeys;
import unnamed.TypographyLocals;
import unnamed.UiHelpers;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.UiSupport;
import unnamed.UnionIntrinsicSize;
import unnamed.UserInfo4;
import unnamed.ValueAdapter;
import unnamed.ValueProvider8;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;
import unnamed.ViewModelLocals;
import unnamed.WindowInsetsValue;

public abstract class AlertListComposeKt {
    public static final void AlertListContent(AlertListState data, Function1 onClick, Composer2 composer, int $changed) {
    // getClass on a null callback throws a NullPointerException before any group is opened, so a
    // null onClick never reaches composition.
    onClick.getClass();

    composer.startRestartGroup(-812157340);
    // Each parameter owns a 3-bit slot: data at 2 or 4, and onClick at 16 or 32, with 4 and 32
    // meaning changed. Example: a new data with the same onClick gives 4 | 16 = 20, plus any
    // caller bits.
    int $dirty = (composer.changed(data) ? 4 : 2) | $changed | (composer.changedInstance(onClick) ? 32 : 16);

    // 19 keeps bit 0 and the "unchanged" bits of both slots. The result equals 18 (2 + 16) only
    // when both parameters are reported unchanged and bit 0 is clear, and then the second argument
    // is false so the body can be skipped.
    if(composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
    // Opens a full-size box node. When inserting, createNode builds it; otherwise useNode reuses
    // the node already in the tree. Its measure policy, composition locals, key hash and modifier
    // are then pushed into it.
    UnionIntrinsicSize modifier = SizeModifier.fillMaxSize;
    IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.boxMeasurePolicy(ValueAdapter.topStart, false);
    int keyHash = Long.hashCode(composer.compoundKeyHash);
    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
    ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
    ComposeNodeFactory.Companion.getClass();
    Function0 constructor = androidx.compose.ui.node.d.b;
    composer.startReusableNode();
    if(composer.inserting) {
    composer.createNode(constructor);
    } else {
    composer.useNode();
    }

    UiHelpers7.updateNode(composer, measurePolicy, androidx.compose.ui.node.d.f);
    UiHelpers7.updateNode(composer, localMap, androidx.compose.ui.node.d.e);
    UiHelpers7.updateNode(composer, keyHash, androidx.compose.ui.node.d.g);
    UiHelpers7.applyNodeUpdate(composer, androidx.compose.ui.node.d.h_2);
    UiHelpers7.updateNode(composer, materialized, androidx.compose.ui.node.d.d);
    // Each branch runs in its own replace group with a distinct key, so switching states replaces
    // the previous content instead of reusing its slots. Ordinal 0 shows loading, 1 shows the
    // error state, 2 shows the empty placeholder, and every other ordinal renders the list.
    switch(data.alerts.currentLoadState().refreshState.ordinal()) {
        case 0:
            composer.startReplaceGroup(-957590316);
            ModifierChain.loadingState(null, composer, 48);
            composer.end(false);
            break;
        case 1:
            composer.startReplaceGroup(-957472392);
            boolean callbackChanged;
            // 112 isolates the onClick slot, and 32 means it changed. Only then, or on first
            // composition, is the retry wrapper rebuilt around the new callback.
            if(($dirty & 112) == 32) {
                callbackChanged = true;
            } else {
                callbackChanged = false;
            }

            Object retry = composer.rememberedValue();
            if(callbackChanged || retry == ComposerEmpty.empty) {
                retry = new EventDispatcher(10, onClick);
                composer.updateRememberedValue(retry);
            }

            JsonErrors.errorState(null, null, null, null, (Function0)retry, composer, 0, 15);
            composer.end(false);
            break;
        case 2:
            composer.startReplaceGroup(-957285803);
            EmojiIcon[] icons = EmojiIcon.$VALUES;
            ContactFieldComposables.emptyState("\ud83d\udd15", UiHelpers6.stringResource(R.string.alertsv2_no_data_placeholder_title, composer), null, UiHelpers6.stringResource(R.string.alertsv2_no_data_placeholder_subtitle, composer), null, null, composer, 0, 52);
            composer.end(false);
            break;
        default:
            composer.startReplaceGroup(-956950073);
            // 126 keeps bits 1 to 6, the slots of data and onClick. AlertListItems receives the
            // same change information without this function's bit 0.
            AlertListItems(data, onClick, composer, $dirty & 126);
            composer.end(false);
            break;
    }

    // Closes the box node opened before the switch.
    composer.end(true);
    } else {
    composer.skipToGroupEnd();
    }

    RecomposeScopeImpl scope = composer.endRestartGroup();
    if(scope != null) {
    // The scope reruns this function with the original arguments and $changed when its state is
    // invalidated.
    scope.block = new AlertListContentRecompose(data, onClick, $changed, 0);
    }

    }

    public static final void AlertListItem(Alert alert, Function1 onClick, Composer2 composer, int $changed) {
    onClick.getClass();

    composer.startRestartGroup(-928683307);
    // The data slot is always computed. The onClick slot is computed only when the caller left it
    // unset ($changed & 48 is 0), because a caller that already knows its stability passes those
    // bits in.
    int $dirty = $changed | (composer.changed(alert) ? 4 : 2);
    if(($changed & 48) == 0) {
    $dirty |= composer.changedInstance(onClick) ? 32 : 16;
    }

    if(composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
    // Typography and theme colors are read from composition locals, so the item follows whatever
    // theme encloses it.
    TextStyles typography = (TextStyles)composer.consume(TypographyLocals.local);
    ThemeColors colors = (ThemeColors)composer.consume(ThemeKeys.localColors);
    ModifierRoot root = ModifierRoot.INSTANCE;
    // The outer full-width box holds the content row and, for unread alerts, the dot drawn over
    // its top end.
    ComposeModifier boxModifier = SizeModifier.fillMaxWidth(root, 1.0F);
    BiasAlignment topStart = ValueAdapter.topStart;
    IntrinsicMeasurePolicy boxPolicy = TextSelectionUtils.boxMeasurePolicy(topStart, false);
    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
    ComposeModifier boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier);
    ComposeNodeFactory.Companion.getClass();
    Function0 constructor = androidx.compose.ui.node.d.b;
    composer.startReusableNode();
    if(composer.inserting) {
    composer.createNode(constructor);
    } else {
    composer.useNode();
    }

    Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
    UiHelpers7.updateNode(composer, boxPolicy, setMeasurePolicy);
    Function2 setLocalMap = androidx.compose.ui.node.d.e;
    UiHelpers7.updateNode(composer, boxLocals, setLocalMap);
    Integer boxKey = boxKeyHash;
    Function2 setKeyHash = androidx.compose.ui.node.d.g;
    UiHelpers7.updateNode(composer, boxKey, setKeyHash);
    Function1 applyAssertion = androidx.compose.ui.node.d.h_2;
    UiHelpers7.applyNodeUpdate(composer, applyAssertion);
    Function2 setModifier = androidx.compose.ui.node.d.d;
    UiHelpers7.updateNode(composer, boxMaterialized, setModifier);
    VerticalAlignment centerVertically = ValueAdapter.centerVertically;
    // The row centres the avatar and the text column vertically. constructor and the setter
    // functions fetched for the box are reused for every nested node.
    ComposeModifier rowModifier = SizeModifier.fillMaxWidth(root, 1.0F);
    HorizontalArrangement start = Arrangements.start;
    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
    ComposeModifier rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier);
    composer.startReusableNode();
    if(composer.inserting) {
    composer.createNode(constructor);
    } else {
    composer.useNode();
    }

    UiHelpers7.updateNode(composer, rowPolicy, setMeasurePolicy);
    UiHelpers7.updateNode(composer, rowLocals, setLocalMap);
    ComposeNodeHelpers.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyAssertion);
    UiHelpers7.updateNode(composer, rowMaterialized, setModifier);
    UserInfo4 avatar = alert.avatar;
    ComposeModifier avatarModifier = SizeModifier.size(root, 30.0F);
    // The click action is rebuilt when the alert slot reads 4 or the onClick slot reads 32. This
    // keeps the avatar's click bound to the current alert and callback, while an unchanged pair
    // reuses the remembered action.
    int clickChanged = (($dirty & 14) == 4 ? 1 : 0) | (($dirty & 112) == 32 ? 1 : 0);
    Object clickAction = composer.rememberedValue();
    if(clickChanged != 0 || clickAction == ComposerEmpty.empty) {
    clickAction = new AlertClickAction(alert, onClick);
    composer.updateRememberedValue(clickAction);
    }

    // The avatar is 30 square, and a 12-wide spacer separates it from the text.
    AlertLoadingState(avatar, (Function0)clickAction, avatarModifier, composer, 384);
    Spacers.spacer(composer, SizeModifier.width(root, 12.0F));
    ComposeModifier columnModifier = SizeModifier.fillMaxWidth(root, 1.0F);
    HorizontalAlignment startAlignment = ValueAdapter.start;
    VerticalArrangement top = Arrangements.top;
    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, startAlignment, composer, 0);
    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
    ComposeModifier columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier);
    composer.startReusableNode();
    if(composer.inserting) {
    composer.createNode(constructor);
    } else {
    composer.useNode();
    }

    UiHelpers7.updateNode(composer, columnPolicy, setMeasurePolicy);
    UiHelpers7.updateNode(composer, columnLocals, setLocalMap);
    ComposeNodeHelpers.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyAssertion);
    UiHelpers7.updateNode(composer, columnMaterialized, setModifier);
    ComposeModifier titleModifier = SizeModifier.fillMaxWidth(root, 1.0F);
    // The title fills the width in the primary text color. After a 2-high gap, the subtitle
    // follows in the secondary color, each using its own typography style.
    AnnotatedText title = TextResolver.resolve(alert.title, null, composer, 1);
    TextStyle2 titleStyle = typography.titleStyle;
    TextComposables.text(title, titleModifier, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, titleStyle, composer, 48, 0, 262136);
    Spacers.spacer(composer, SizeModifier.height(root, 2.0F));
    AnnotatedText subtitle = TextResolver.resolve(alert.subtitle, null, composer, 1);
    TextStyle2 subtitleStyle = typography.subtitleStyle;
    TextComposables.text(subtitle, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, subtitleStyle, composer, 0, 0, 262138);
    TextValue detail = alert.detail;
    // A null detail still opens and closes an empty replace group. The group structure then stays
    // the same whichever branch runs, so the slots that follow line up across recompositions.
    if(detail == null) {
    composer.startReplaceGroup(-587546756);
    composer.end(false);
    } else {
    ComposeShortcuts.startGroupWithSpacer(composer, -587546755, root, 6.0F, composer);
    IntrinsicSize size = IntrinsicSize.Min;
    // The min intrinsic height sets the row to the height of its tallest child. That lets the
    // fillMaxHeight divider, 2 wide, stretch exactly as tall as the detail text beside it.
    ComposeModifier detailRowModifier = SizeModifier.fillMaxWidth(ModifierExtensions.minIntrinsicHeight(root), 1.0F);
    RowMeasurePolicy detailRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 0);
    int detailRowKeyHash = Long.hashCode(composer.compoundKeyHash);
    CompositionLocalMap detailRowLocals = composer.currentCompositionLocalMap();
    ComposeModifier detailRowMaterialized = androidx.compose.ui.b.c(composer, detailRowModifier);
    composer.startReusableNode();
    if(composer.inserting) {
    composer.createNode(constructor);
    } else {
    composer.useNode();
    }

    UiHelpers7.updateNode(composer, detailRowPolicy, setMeasurePolicy);
    UiHelpers7.updateNode(composer, detailRowLocals, setLocalMap);
    ComposeNodeHelpers.setKeyHashAndApply(detailRowKeyHash, composer, setKeyHash, composer, applyAssertion);
    UiHelpers7.updateNode(composer, detailRowMaterialized, setModifier);
    Dividers.verticalDivider(0.0F, 6, colors.divider, composer, SizeModifier.width(SizeModifier.fillMaxHeight(root, 1.0F), 2.0F));
    Spacers.spacer(composer, SizeModifier.width(root, 10.0F));
    ComposeModifier detailColumnModifier = SizeModifier.fillMaxWidth(root, 1.0F);
    ColumnPolicy detailColumnPolicy = ColumnLayout.columnMeasurePolicy(top, startAlignment, composer, 0);
    int detailColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
    CompositionLocalMap detailColumnLocals = composer.currentCompositionLocalMap();
    ComposeModifier detailColumnMaterialized = androidx.compose.ui.b.c(composer, detailColumnModifier);
    composer.startReusableNode();
    if(composer.inserting) {
    composer.createNode(constructor);
    } else {
    composer.useNode();
    }

    UiHelpers7.updateNode(composer, detailColumnPolicy, setMeasurePolicy);
    UiHelpers7.updateNode(composer, detailColumnLocals, setLocalMap);
    ComposeNodeHelpers.setKeyHashAndApply(detailColumnKeyHash, composer, setKeyHash, composer, applyAssertion);
    UiHelpers7.updateNode(composer, detailColumnMaterialized, setModifier);
    // An empty detail string draws no text, but the divider and the 10-wide spacer before it have
    // already been emitted.
    if(detail.text.length() > 0) {
    composer.startReplaceGroup(1675551060);
    AnnotatedText detailText = TextResolver.resolve(detail, null, composer, 1);
    TextStyle2 detailStyle = typography.detailStyle;
    TextComposables.text(detailText, null, colors.tertiaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, detailStyle, composer, 0, 0, 262138);
    composer.end(false);
    } else {
    composer.startReplaceGroup(1675814343);
    composer.end(false);
    }

    // The ends close, in order, the detail column, the detail row and the group opened together
    // with the 6-high spacer.
    composer.end(true);
    composer.end(true);
    Unit unit = Unit.INSTANCE;
    composer.end(false);
    }

    // Closes the text column and then the row. The outer box stays open so that the unread dot is
    // placed inside it.
    composer.end(true);
    composer.end(true);
    // Unread alerts get an 8-square circle in the unread color, aligned to the box's top end with
    // a small padding. Read alerts emit only an empty replace group.
    if(!alert.isRead) {
    composer.startReplaceGroup(-36404787);
    BiasAlignment topEnd = ValueAdapter.topEnd;
    BoxAligner boxAligner = BoxAligner.INSTANCE;
    ComposeModifier dotBoxModifier = ComposeHelpers.padding(boxAligner.align(root, topEnd), 0.0F, 2.0F, 0.0F, 0.0F, 13);
    IntrinsicMeasurePolicy dotBoxPolicy = TextSelectionUtils.boxMeasurePolicy(topStart, false);
    int dotBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
    CompositionLocalMap dotBoxLocals = composer.currentCompositionLocalMap();
    ComposeModifier dotBoxMaterialized = androidx.compose.ui.b.c(composer, dotBoxModifier);
    composer.startReusableNode();
    if(composer.inserting) {
    composer.createNode(constructor);
    } else {
    composer.useNode();
    }

    UiHelpers7.updateNode(composer, dotBoxPolicy, setMeasurePolicy);
    UiHelpers7.updateNode(composer, dotBoxLocals, setLocalMap);
    ComposeNodeHelpers.setKeyHashAndApply(dotBoxKeyHash, composer, setKeyHash, composer, applyAssertion);
    UiHelpers7.updateNode(composer, dotBoxMaterialized, setModifier);
    TextSelectionUtils.box(Backgrounds.background(ModifierExtensions.clip(SizeModifier.size(boxAligner.align(root, topEnd), 8.0F), CornerShapes.circle), colors.unreadIndicator, Shapes.rectangle), composer, 0);
    composer.end(true);
    composer.end(false);
    } else {
    composer.startReplaceGroup(-35968493);
    composer.end(false);
    }

    // Closes the outer box.
    composer.end(true);
    } else {
    composer.skipToGroupEnd();
    }

    RecomposeScopeImpl scope = composer.endRestartGroup();
    if(scope != null) {
    scope.block = new AlertScopeRecompose(alert, onClick, $changed, 2);
    }

    }

    public static final void AlertListItems(AlertListState data, Function1 onClick, Composer2 composer, int $changed) {
    composer.startRestartGroup(1440860605);
    int $dirty = (composer.changed(data) ? 4 : 2) | $changed | (composer.changedInstance(onClick) ? 32 : 16);
    boolean changedDefault = false;

    if(composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
    // The view model comes from a composition local rather than a parameter, so AlertListItems is
    // always called from within that local's scope.
    ChatListViewModel viewModel = (ChatListViewModel)composer.consume(ViewModelLocals.local);
    Object remembered = composer.rememberedValue();
    EmptyValue empty = ComposerEmpty.empty;
    // The coroutine scope is created only when the slot is empty. The same scope then survives
    // recompositions and is handed to every item lambda.
    if(remembered == empty) {
    remembered = ComposeEffects.createScope(EmptyCoroutineContext.INSTANCE, composer);
    composer.updateRememberedValue(remembered);
    }

    CoroutineScope scope = (CoroutineScope)remembered;
    androidx.compose.foundation.lazy.b listState = LazyListStateFactory.remember(0, 3, composer);
    // Shifting left by 3 moves data's slot (mask 14) into the second slot (mask 112), because data
    // is onLoadMore's second argument. For example, 4 (changed) becomes 32.
    LazyListStateExt.onLoadMore(listState, data, AlertListContentUiKt$AlertListItems$1.INSTANCE, composer, $dirty << 3 & 112);
    PaddingValuesImpl contentPadding = ComposeHelpers.paddingValues(0.0F, 0.0F, 0.0F, 16.0F, 7);
    // changedDefault stands in for an onClick slot that did not report 32. The item lambda is
    // rebuilt when data, onClick, the scope or the view model changed; otherwise the remembered
    // one is reused.
    boolean itemsChanged = ($dirty & 14) == 4 | (($dirty & 112) == 32 ? true : changedDefault) | composer.changed(scope) | composer.changed(viewModel);

    Object itemContent = composer.rememberedValue();
    if(itemsChanged || itemContent == empty) {
    CapturedSwitchFunction content = new CapturedSwitchFunction(2, data, onClick, scope, viewModel);
    composer.updateRememberedValue(content);
    itemContent = content;
    }

    // The lazy column uses the remembered list state and content padding. The item lambda supplies
    // the rows.
    UiHelpers7.lazyColumn(null, listState, contentPadding, false, null, null, null, false, null, (Function1)itemContent, composer, 384, 505);
    } else {
    composer.skipToGroupEnd();
    }

    RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
    if(recomposeScope != null) {
    recomposeScope.block = new AlertListContentRecompose(data, onClick, $changed, 1);
    }

    }

    public static final void AlertListScreen(ScreenState4 screenState, ComposeModifier modifier, Composer2 composer, int $changed) {
    // Fails immediately with a NullPointerException on a null screen state.
    screenState.getClass();

    composer.startRestartGroup(-1272275077);
    int $dirty;
    // A slot is computed only when the caller left it empty (its 6 or 48 mask is 0).
    // Caller-supplied bits are kept as they are.
    if(($changed & 6) == 0) {
    $dirty = $changed | (composer.changed(screenState) ? 4 : 2);
    } else {
    $dirty = $changed;
    }

    if(($changed & 48) == 0) {
    $dirty |= composer.changed(modifier) ? 32 : 16;
    }

    if(composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
    Object value = composer.rememberedValue();
    EmptyValue empty = ComposerEmpty.empty;
    // An empty slot takes the snackbar state from rememberSnackbarState; otherwise the previously
    // remembered object is reused.
    i0 snackbarState = (i0)(value == empty ? ModelUtils2.rememberSnackbarState(composer) : value);
    value = composer.rememberedValue();
    // The thunk over screenState is wrapped only on first composition. Later recompositions reuse
    // the same source even if a different screenState arrives.
    if(value == empty) {
    value = f.e(new DispatchingThunk(screenState, 7));
    composer.updateRememberedValue(value);
    }

    ValueProvider8 effectSource = (ValueProvider8)value;
    ChatListViewModel viewModel = (ChatListViewModel)composer.consume(ViewModelLocals.local);
    value = composer.rememberedValue();
    if(value == empty) {
    value = ComposeEffects.createScope(EmptyCoroutineContext.INSTANCE, composer);
    composer.updateRememberedValue(value);
    }

    CoroutineScope scope = (CoroutineScope)value;
    // The scroll behavior's nested-scroll connection is attached to the caller's modifier, so
    // scrolling inside the scaffold feeds that behavior.
    StateHolderImpl behavior = FabDefaults.rememberScrollBehavior(composer);
    ComposeModifier behaviorModifier = androidx.compose.ui.input.nestedscroll.c.a(modifier, behavior.nestedScrollConnection, null);
    WindowInsetsValue insets = UiHelpers.systemBars(composer);
    // Content padding comes from the system-bar insets, limited to the sides in this combined
    // mask.
    int sides = 16 | UiSupport.horizontal;
    ContentPadding contentPadding = new ContentPadding(insets, sides);
    // Three composable lambdas are passed. One captures the scroll behavior, scope, view model and
    // effect source, one the snackbar state, and one the screen state, effect source and snackbar
    // state, so they share the objects remembered above.
    AppHelpers.scaffold(behaviorModifier, ConversationUiUtils.composableLambda(-860289985, new ComposeContentLambda15(3, behavior, scope, viewModel, effectSource), composer), null, ConversationUiUtils.composableLambda(866854977, new ScaffoldLambda2(snackbarState, 1), composer), null, 0, 0L, 0L, contentPadding, ConversationUiUtils.composableLambda(1289342730, new ComposeSlotLambda2(screenState, effectSource, snackbarState, 0), composer), composer, 805309488, 244);
    } else {
    composer.skipToGroupEnd();
    }

    RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
    if(recomposeScope != null) {
    recomposeScope.block = new AlertScopeRecompose(screenState, modifier, $changed, 3);
    }

    }

    public static final void PagingFooter(LoadStateWrapper$PageState state, Function1 onRetry, Composer2 composer, int $changed) {

    composer.startRestartGroup(909986736);
    // The state is compared by its ordinal through changedInt, so recomposition depends on which
    // constant is passed rather than on object identity.
    int $dirty = (composer.changedInt(state.ordinal()) ? 4 : 2) | $changed | (composer.changedInstance(onRetry) ? 32 : 16);
    int changedFlag = 1;

    if(composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
    // Ordinal 1 shows a loading footer, and 2 shows an error footer with retry. Any other ordinal
    // emits an empty replace group and renders nothing.
    switch(state.ordinal()) {
        case 1:
            composer.startReplaceGroup(-1676068979);
            ModifierChain.loadingFooter(0, 0, 1, composer);
            composer.end(false);
            break;
        case 2:
            composer.startReplaceGroup(-1676066511);
            // changedFlag is 1 only when the onRetry slot reads 32. The retry wrapper is then
            // rebuilt; otherwise the remembered one is reused.
            int callbackChanged = ($dirty & 112) != 32 ? 0 : changedFlag;
            Object retry = composer.rememberedValue();
            if(callbackChanged != 0 || retry == ComposerEmpty.empty) {
                retry = new EventDispatcher(11, onRetry);
                composer.updateRememberedValue(retry);
            }

            JsonErrors.errorFooter(null, null, null, (Function0)retry, composer, 0);
            composer.end(false);
            break;
        default:
            composer.startReplaceGroup(-418311470);
            composer.end(false);
            break;
    }

    } else {
    composer.skipToGroupEnd();
    }

    RecomposeScopeImpl scope = composer.endRestartGroup();
    if(scope != null) {
    scope.block = new ComposeLambdaDispatcher3(state, onRetry, $changed, 7);
    }

    }

    public static final void AlertLoadingState(UserInfo4 user, Function0 onClick, ComposeModifier modifier, Composer2 composer, int $changed) {

    composer.startRestartGroup(-2072447504);
    // Three slots: user at 2 or 4, onClick at 16 or 32, and modifier at 128 or 256.
    int $dirty = $changed | (composer.changed(user) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);

    // 147 is 1 + 2 + 16 + 128, the unchanged bits of all three slots plus bit 0. Equality with 146
    // means every parameter was reported unchanged, and the body may be skipped.
    if(composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
    // A null user gets a placeholder avatar with no click. A loading user gets a loading avatar.
    // Otherwise a Person2 is built from the name, image URL and initials, and the avatar is made
    // clickable.
    if(user == null) {
    composer.startReplaceGroup(1242777801);
    ComposeUtilsKt.avatar(EmptyContent.placeholder, modifier, null, null, null, null, composer, 54, 60);
    composer.end(false);
    } else if(user.isLoading) {
    composer.startReplaceGroup(1242781293);
    ComposeUtilsKt.loadingAvatar(6, composer, modifier, null);
    composer.end(false);
    } else {
    composer.startReplaceGroup(1242782969);
    // Shifting left by 3 and masking with 896 moves onClick's slot (112) into the third slot,
    // because onClick is the avatar's third argument. For example, 32 becomes 256.
    ComposeUtilsKt.avatar(new Person2(user.name, user.imageUrl, user.initials, null, null, 24), modifier, onClick, null, null, null, composer, 56 | $dirty << 3 & 896, 56);
    composer.end(false);
    }

    } else {
    composer.skipToGroupEnd();
    }

    RecomposeScopeImpl scope = composer.endRestartGroup();
    if(scope != null) {
    scope.block = new ContentLambda12(user, onClick, modifier, $changed, 9);
    }

    }

}
