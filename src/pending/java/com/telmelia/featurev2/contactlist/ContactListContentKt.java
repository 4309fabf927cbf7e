package com.telmelia.featurev2.contactlist;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.ColumnKt;

import unnamed.Alignments;

import unnamed.SizeModifiers;

import unnamed.PaddingModifiers;

import unnamed.StringResources;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.material3.i0;
import androidx.compose.runtime.f;

import com.telmelia.R;
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.graphql.pagination.compose.LazyListStateExt;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ActionMenuLambda;
import unnamed.AppHelpers;
import unnamed.Arrangement;
import unnamed.AvatarComposables;
import unnamed.AvatarModel;
import unnamed.CallFlows;
import unnamed.CharacterSets;
import unnamed.CheckboxComposables;
import unnamed.ColumnLayouts;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda4;
import unnamed.ComposeSlotLambda2;
import unnamed.ComposerGroups;
import unnamed.ContactClickLambda;
import unnamed.ContactFieldComposables;
import unnamed.ContactItem;
import unnamed.ContactListComposable;
import unnamed.ContactListItemBlock;
import unnamed.ContactListItemsBlock;
import unnamed.ContactListState;
import unnamed.ContactsListUiBlock;
import unnamed.ContentLambda20;
import unnamed.ContentPadding;
import unnamed.CornerShapes;
import unnamed.DirectionalFractionElement;
import unnamed.ItemContentLambda;
import unnamed.JsonConfigHolder;
import unnamed.JsonErrors;
import unnamed.LayoutArrangements;
import unnamed.LazyListStateFactory;
import unnamed.ModelUtils2;
import unnamed.ModifierBackground;
import unnamed.NavigationBarComposables;
import unnamed.NavigationEffect;
import unnamed.NodeUpdaters;
import unnamed.PaddingValuesImpl;
import unnamed.PagedItemsRenderer;
import unnamed.ProgressIndicatorsKt;
import unnamed.PropertyTypeCallback;
import unnamed.RowLayouts;
import unnamed.ScopeUpdateScope;
import unnamed.ScreenContentLambda3;
import unnamed.SpacerHelpers;
import unnamed.CodeHelpers;
import unnamed.TaskDispatcher;
import unnamed.TextComposable;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.ThemedContentLambda2;
import unnamed.TopAppBarSlot;
import unnamed.UiHelpers;
import unnamed.UiHelpers6;
import unnamed.LazyListPageKt;
import unnamed.UiHelpers7;
import unnamed.UiSupport;
import unnamed.UnionIntrinsicSize;
import unnamed.ValueProvider8;
import unnamed.VerticalAlignment;

public abstract class ContactListContentKt {
    public static final void ContactListContent(String searchQuery, boolean filtersActive, CallFlows state,
            boolean selectionEnabled, boolean mediaPermissionGranted, Map selectionStates,
            Function1 onSelectionStateChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(50342362);
        // Each parameter owns a 3-bit slot starting at bit 1, with 2<<3k for same and 4<<3k for
        // changed. For example, searchQuery uses 2/4, filtersActive 16/32 and state 128/256.
        int $dirty = $changed | ($composer.changed(searchQuery) ? 4 : 2)
                | ($composer.changed(filtersActive) ? 32 : 16) | ($composer.changed(state) ? 256 : 128)
                | ($composer.changed(selectionEnabled) ? 2048 : 1024)
                | ($composer.changed(mediaPermissionGranted) ? 16384 : 8192)
                | ($composer.changed(selectionStates) ? 131072 : 65536)
                | ($composer.changedInstance(onSelectionStateChange) ? 1048576 : 524288);
        // 599187 selects bit 0 plus the "same" bit of all seven slots. The second argument is
        // false only when every parameter reported the same and bit 0 is clear, which is the value
        // 599186.
        if ($composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            DirectionalFractionElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, fillMaxSize);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The branch is chosen by ordinal, so reordering the status enum constants silently
            // swaps the loading, error, empty and list views.
            switch (state.pager.getSnapshot().status.ordinal()) {
                case 0:
                    $composer.startReplaceGroup(-541830756);
                    ProgressIndicatorsKt.loadingIndicator(null, 25, 0, $composer, 48, 5);
                    $composer.endReplaceGroup();
                    break;
                case 1:
                    $composer.startReplaceGroup(-541703811);
                    String failedToLoad = StringResources.stringResource(R.string.contact_list_failed_to_load_title, $composer);
                    String failedToLoadSubtitle = StringResources.stringResource(R.string.contact_list_failed_to_load_subtitle, $composer);
                    // 0x380000 is the onSelectionStateChange slot and 1048576 is its "changed"
                    // value. The retry callback is rebuilt only when that instance changed or
                    // nothing is remembered yet.
                    int invalid = ($dirty & 0x380000) == 1048576 ? 1 : 0;
                    Object onRetry = $composer.rememberedValue();
                    if (invalid != 0 || onRetry == Composer.Companion.getEmpty()) {
                        onRetry = new PropertyTypeCallback(20, onSelectionStateChange);
                        $composer.updateRememberedValue(onRetry);
                    }
                    JsonErrors.errorState(null, failedToLoad, failedToLoadSubtitle, null, (Function0) onRetry, $composer, 0, 9);
                    $composer.endReplaceGroup();
                    break;
                case 2:
                    $composer.startReplaceGroup(-541315226);
                    // With no query and no active filters an empty page means there are no
                    // contacts. Otherwise the no-results message is shown.
                    if (searchQuery.length() == 0 && !filtersActive) {
                        $composer.startReplaceGroup(-541262123);
                        ContactFieldComposables.LabeledTextItem("📇", StringResources.stringResource(R.string.no_contacts_title, $composer), null, StringResources.stringResource(R.string.no_contacts_title_description, $composer), null, null, $composer, 0, 52);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-540957207);
                        ContactFieldComposables.LabeledTextItem("🔍", StringResources.stringResource(R.string.no_search_results_title, $composer), null, StringResources.stringResource(R.string.no_search_results_description, $composer), null, null, $composer, 0, 52);
                        $composer.endReplaceGroup();
                    }
                    $composer.endReplaceGroup();
                    break;
                case 3:
                    $composer.startReplaceGroup(-540572869);
                    androidx.compose.foundation.lazy.b listState = LazyListStateFactory.rememberLazyListState(0, 3, $composer);
                    int shifted = $dirty >> 3;
                    // This repacks this function's slots into ContactListItems' layout. state
                    // moves from bits 7-9 down to bits 1-3, and the next four parameters shift
                    // down by 3. The listState slot stays 0, so the callee compares it itself.
                    ContactListItems(state, listState, selectionEnabled, mediaPermissionGranted, selectionStates, onSelectionStateChange, $composer,
                            $dirty >> 6 & 0xe | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
                    $composer.endReplaceGroup();
                    break;
                default:
                    // A status constant without a branch here throws at composition time.
                    throw CodeHelpers.noWhenBranchMatched(1645089117, $composer, false);
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$Composable$iv = $composer.endRestartGroup();
        if ($this$Composable$iv != null) {
            // The restart block keeps every argument and the original $changed, so recomposition
            // can re-invoke this function alone.
            $this$Composable$iv.updateScope(new ContactListComposable(searchQuery, filtersActive, state, selectionEnabled, mediaPermissionGranted, selectionStates, onSelectionStateChange, $changed));
        }
    }

    public static final void ContactListItem(ContactItem contact, boolean selectionEnabled, boolean selected,
            Function1 onSelectionStateChange, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1224497602);
        // 0x6000 pre-fills the modifier slot, so its bits never cause the body to run.
        int $dirty = $changed | ($composer.changed(contact) ? 4 : 2) | ($composer.changed(selectionEnabled) ? 32 : 16)
                | ($composer.changed(selected) ? 256 : 128)
                | ($composer.changedInstance(onSelectionStateChange) ? 2048 : 1024) | 0x6000;
        Modifier usedModifier;
        // 0x2493 covers bit 0 and the "same" bits of five slots. 9362 means nothing changed and
        // the body may be skipped.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            ThemeColors colors = (ThemeColors) $composer.consume(CharacterSets.CHARACTER_MAP);
            TextStyles styles = (TextStyles) $composer.consume(JsonConfigHolder.config);
            Modifier.Companion base = Modifier.Companion;
            Modifier boxModifier = PaddingModifiers.padding(base, 4.0F, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier($composer, boxModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set($composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set($composer, localMap, setLocals);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set($composer, keyHash, setKeyHash);
            Function1 nodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile($composer, nodeCheck);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set($composer, materializedBox, setModifier);
            Modifier rowBase = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2);
            Modifier rowModifier = PaddingModifiers.padding(selected ? ModifierBackground.background(rowBase, colors.selectedBackground, CornerShapes.rounded(6.0F)) : rowBase, 16.0F, 11.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutArrangements.START, centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set($composer, rowLocals, setLocals);
            NodeUpdaters.setKeyHash(rowKeyHash, $composer, setKeyHash, $composer, nodeCheck);
            NodeUpdater.set($composer, materializedRow, setModifier);
            // In selection mode the checkbox takes the avatar's place, so the row never shows
            // both.
            if (selectionEnabled) {
                $composer.startReplaceGroup(1315512422);
                Modifier checkboxModifier = PaddingModifiers.padding(base, 0.0F, 0.0F, 12.0F, 0.0F, 11);
                String description = StringResources.stringResource(R.string.content_description_contact_selected, $composer);
                // The toggle is rebuilt when onSelectionStateChange (slot 0x1c00 equal to 2048) or
                // contact (slot 0xe equal to 4) changed.
                int invalid = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0xe) != 4 ? 0 : 1);
                Object onToggle = $composer.rememberedValue();
                if (invalid != 0 || onToggle == Composer.Companion.getEmpty()) {
                    onToggle = new ContactClickLambda(onSelectionStateChange, contact, 2);
                    $composer.updateRememberedValue(onToggle);
                }
                // `$dirty >> 6 & 0xe` moves the `selected` slot from bits 7-9 into the checkbox's
                // first slot.
                CheckboxComposables.checkbox(selected, (Function0) onToggle, checkboxModifier, description,
                        ComposableLambdaKt.rememberComposableLambda(9217032, true, new ItemContentLambda(contact, 25), $composer, 0), $composer,
                        $dirty >> 6 & 0xe | 0x6180, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1316300008);
                AvatarComposables.avatar(new AvatarModel(contact.id, contact.initials, contact.imageUrl, contact.colorKey, null, 16),
                        SizeModifiers.size(PaddingModifiers.padding(base, 0.0F, 0.0F, 12.0F, 0.0F, 11), 34.0F),
                        null, null, null, null, $composer, 56, 60);
                $composer.endReplaceGroup();
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutArrangements.TOP, Alignments.start, $composer, 6);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set($composer, columnLocals, setLocals);
            NodeUpdaters.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer, nodeCheck);
            NodeUpdater.set($composer, materializedColumn, setModifier);
            String name = contact.name;
            TextStyle nameStyle = styles.body;
            TextComposable.text(name, null, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, $composer, 0, 0, 131066);
            String subtitle = contact.subtitle;
            // a blank subtitle is treated as missing
            if (subtitle == null || subtitle.length() == 0) {
                subtitle = null;
            }
            // Only an empty string is dropped, so a whitespace-only subtitle still renders with
            // its spacer.
            if (subtitle == null) {
                // The empty replace group keeps the group structure the same for both branches.
                $composer.startReplaceGroup(1490083307);
                $composer.endReplaceGroup();
            } else {
                SpacerHelpers.verticalSpacer($composer, 1490083308, base, 2.0F, $composer);
                TextStyle subtitleStyle = styles.caption;
                TextComposable.text(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 131066);
                Unit unit = Unit.INSTANCE;
                $composer.endReplaceGroup();
            }
            // This closes the column, row and box nodes opened above, innermost first.
            ComposerGroups.endGroups($composer, true, true, true);
            usedModifier = base;
        } else {
            $composer.skipToGroupEnd();
            // When skipped, the restart block receives the caller's modifier. After a run it
            // receives `base`.
            usedModifier = modifier;
        }
        ScopeUpdateScope $this$Composable$iv = $composer.endRestartGroup();
        if ($this$Composable$iv != null) {
            $this$Composable$iv.updateScope(new ContactListItemBlock(contact, selectionEnabled, selected, onSelectionStateChange, usedModifier, $changed, 1));
        }
    }

    public static final void ContactListItems(CallFlows state, androidx.compose.foundation.lazy.b listState,
            boolean selectionEnabled, boolean mediaPermissionGranted, Map selectionStates,
            Function1 onSelectionStateChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2140642801);
        int $dirty;
        // A nonzero slot in $changed means the caller already knows whether that argument changed,
        // so only zero slots are compared here. ContactListContent passes listState as 0.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(listState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(selectionEnabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(mediaPermissionGranted) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(selectionStates) ? 16384 : 8192;
        }
        int $dirty2 = (0x30000 & $changed) == 0
                ? $dirty | ($composer.changedInstance(onSelectionStateChange) ? 131072 : 65536)
                : $dirty;
        int unchanged = 0;
        // 74899 covers bit 0 and the "same" bits of all six slots. 74898 means every argument is
        // unchanged.
        if ($composer.shouldExecute(($dirty2 & 74899) != 74898, $dirty2 & 1)) {
            LazyListStateExt.requestScrollToTopOnNearTopItemChange(listState, state, ContactsListContentUiKt$ContactListItems$1.idProperty, $composer,
                    $dirty2 >> 3 & 0xe | $dirty2 << 3 & 0x70);
            PaddingValuesImpl contentPadding = ComposeHelpers.insetsOfDefaults(0.0F, 0.0F, 0.0F, 88.0F, 7);
            // The renderer captures five inputs, and a change to any of them rebuilds it.
            // listState is not captured, so it is not checked.
            int invalid = (($dirty2 & 0xe) == 4 ? 1 : 0) | ((0x70000 & $dirty2) == 131072 ? 1 : 0)
                    | (($dirty2 & 0x380) == 256 ? 1 : 0) | ((0xe000 & $dirty2) == 16384 ? 1 : 0)
                    | (($dirty2 & 0x1c00) == 2048 ? 1 : unchanged);
            Object page = $composer.rememberedValue();
            if (invalid != 0 || page == Composer.Companion.getEmpty()) {
                PagedItemsRenderer renderer = new PagedItemsRenderer(state, onSelectionStateChange, selectionEnabled, selectionStates, mediaPermissionGranted);
                $composer.updateRememberedValue(renderer);
                page = renderer;
            }
            LazyListPageKt.LazyListPage(null, listState, contentPadding, false, null, null, null, false, null, (Function1) page, $composer, $dirty2 & 0x70 | 0x180, 505);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$Composable$iv = $composer.endRestartGroup();
        if ($this$Composable$iv != null) {
            $this$Composable$iv.updateScope(new ContactListItemsBlock(state, listState, selectionEnabled, mediaPermissionGranted, selectionStates, onSelectionStateChange, $changed));
        }
    }

    public static final void ContactsListUi(ContactListState state, Modifier modifier, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1553274622);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(state) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bit 2 of $default means the caller omitted modifier. Its slot is then marked static and
        // Modifier.Companion is used when the body runs.
        int modifierDefaulted = $default & 2;
        Modifier usedModifier;
        if (modifierDefaulted != 0) {
            $dirty |= 0x30;
            usedModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            usedModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            usedModifier = modifierDefaulted != 0 ? Modifier.Companion : usedModifier;
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered value is used when present. Otherwise rememberTopAppBarState supplies
            // it.
            i0 topAppBarState = (i0) (remembered == empty ? ModelUtils2.rememberTopAppBarState($composer) : remembered);
            Object searchState = $composer.rememberedValue();
            // This value has no invalidation key, so it is built from the first `state` this call
            // sees.
            if (searchState == empty) {
                searchState = f.e(new TaskDispatcher(state, 12));
                $composer.updateRememberedValue(searchState);
            }
            ValueProvider8 isSearchVisible = (ValueProvider8) searchState;
            TextStyles styles = (TextStyles) $composer.consume(JsonConfigHolder.config);
            ThemeColors colors = (ThemeColors) $composer.consume(CharacterSets.CHARACTER_MAP);
            if (state.showFilterScreen != null) {
                $composer.startReplaceGroup(-373046285);
                Object[] keys = new Object[0];
                // The filter overlay effect is rebuilt only when the state slot reads changed (4).
                int invalid = ($dirty & 0xe) == 4 ? 1 : 0;
                Object effect = $composer.rememberedValue();
                if (invalid != 0 || effect == empty) {
                    effect = new ContactsListContentUiKt$ContactsListUi$1$1(state, isSearchVisible, null);
                    $composer.updateRememberedValue(effect);
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-372876188);
                $composer.endReplaceGroup();
            }
            if (state.isDeleteContactsConfirmationVisible) {
                $composer.startReplaceGroup(-372777267);
                Object[] keys = new Object[0];
                // Besides state, changes to the styles or colors instances also rebuild the
                // delete-confirmation effect, because it captures both.
                boolean invalid = ($dirty & 0xe) == 4 | $composer.changedInstance(styles) | $composer.changedInstance(colors);
                Object effect = $composer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new ContactsListContentUiKt$ContactsListUi$2$1(isSearchVisible, state, styles, colors, null);
                    $composer.updateRememberedValue(effect);
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-371340572);
                $composer.endReplaceGroup();
            }
            UnionIntrinsicSize selectableFrameColors = UiHelpers.createColorPair($composer);
            int sides = UiSupport.PADDING_LARGE | 0x10;
            ContentPadding contentPadding = new ContentPadding(selectableFrameColors, sides);
            AppHelpers.renderTopBarLayout(usedModifier,
                    ComposableLambdaKt.rememberComposableLambda(1206046650, true, new ComposeLambda4(5, state, isSearchVisible), $composer, 0),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-2141882760, true, new TopAppBarSlot(topAppBarState, 4), $composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(-1668363817, true, new ActionMenuLambda(colors, isSearchVisible, 0), $composer, 0),
                    0, 0L, 0L, contentPadding,
                    ComposableLambdaKt.rememberComposableLambda(-1172445169, true, new ComposeSlotLambda2(state, isSearchVisible, topAppBarState, 2), $composer, 0),
                    $composer, $dirty >> 3 & 0xe | 0x30006c30, 228);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$Composable$iv = $composer.endRestartGroup();
        if ($this$Composable$iv != null) {
            $this$Composable$iv.updateScope(new ContactsListUiBlock(state, usedModifier, $changed, $default, 8));
        }
    }

    public static final void ContactListTopBar(String title, boolean goToSettingsEnabled, Function1 navigate, Composer $composer, int $changed) {
        $composer.startRestartGroup(573989745);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(goToSettingsEnabled) ? 32 : 16)
                | ($composer.changedInstance(navigate) ? 256 : 128);
        // 147 covers bit 0 and the "same" bits of the three slots. 146 means all three are
        // unchanged.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Object it$iv = $composer.rememberedValue();
            // The coroutine scope is created once and reused across recompositions, because
            // nothing invalidates it.
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(it$iv);
            }
            CoroutineScope coroutineScope = (CoroutineScope) it$iv;
            NavigationBarAlignment contentAlignment = NavigationBarAlignment.Left;
            NavigationBarComposables.navigationBar(
                    ComposableLambdaKt.rememberComposableLambda(-1084163651, true, new ContentLambda20(title, 5), $composer, 0),
                    null, contentAlignment,
                    ComposableLambdaKt.rememberComposableLambda(1812524800, true, new NavigationEffect(coroutineScope, 1), $composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(-1068801431, true, new ThemedContentLambda2(1, navigate, goToSettingsEnabled), $composer, 0),
                    null, 0.0F, null, $composer, 28038, 226);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$Composable$iv = $composer.endRestartGroup();
        if ($this$Composable$iv != null) {
            $this$Composable$iv.updateScope(new ScreenContentLambda3($changed, 5, title, navigate, goToSettingsEnabled));
        }
    }
}
