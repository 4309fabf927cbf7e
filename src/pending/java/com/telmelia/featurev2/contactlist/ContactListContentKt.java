/*
 * Renders the contact list screen with Compose. ContactsListUi lays out the top bar and content
 * slots and starts effects for the filter screen and the delete confirmation. ContactListContent
 * picks a loading, error, empty or list body from the pager status, and ContactListItems feeds a
 * lazy list through a remembered PagedItemsRenderer. ContactListItem draws one row with either a
 * checkbox or an avatar beside the name, and ContactListTopBar draws the navigation bar. Each
 * function packs per-parameter change bits into $dirty, skips its body when nothing changed, and
 * registers a block that calls it again with the same arguments on recomposition.
 */
package com.telmelia.featurev2.contactlist;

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
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda4;
import unnamed.ComposeSlotLambda2;
import unnamed.Composer2;
import unnamed.ComposerEmpty;
import unnamed.ComposerGroups;
import unnamed.CompositionLocalMap;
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
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.ItemContentLambda;
import unnamed.JsonConfigHolder;
import unnamed.JsonErrors;
import unnamed.LayoutArrangements;
import unnamed.LazyListStateFactory;
import unnamed.MeasurePolicy;
import unnamed.ModelUtils2;
import unnamed.Modifier2;
import unnamed.ModifierBackground;
import unnamed.ModifierFactory;
import unnamed.NavigationBarComposables;
import unnamed.NavigationEffect;
import unnamed.NodeUpdaters;
import unnamed.PaddingValuesImpl;
import unnamed.PagedItemsRenderer;
import unnamed.ProgressIndicatorsKt;
import unnamed.PropertyTypeCallback;
import unnamed.RowLayouts;
import unnamed.RowMeasurePolicy;
import unnamed.ScopeUpdateScope;
import unnamed.ScreenContentLambda3;
import unnamed.SpacerHelpers;
import unnamed.StringUtils;
import unnamed.TaskDispatcher;
import unnamed.TextComposable;
import unnamed.TextSelectionUtils;
import unnamed.TextStyle2;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.ThemedContentLambda2;
import unnamed.TopAppBarSlot;
import unnamed.UiHelpers;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.UiSupport;
import unnamed.UnionIntrinsicSize;
import unnamed.ValueAdapter;
import unnamed.ValueProvider8;
import unnamed.VerticalAlignment;

public abstract class ContactListContentKt {
    /**
     * Shows the body that matches the pager's current status inside a box that fills the available
     * size.
     */
    public static final void ContactListContent(String searchQuery, boolean filtersActive, CallFlows state,
            boolean selectionEnabled, boolean mediaPermissionGranted, Map selectionStates,
            Function1 onSelectionStateChange, Composer2 $composer, int $changed) {
        $composer.startRestartGroup(50342362);
        // $dirty gives each parameter a three-bit slot starting at bit 1: 4 shifted into the slot
        // means the value changed and 2 means it is the same, while bit 0 comes from $changed. For
        // example, selectionEnabled sits at bits 10 to 12, so it adds 2048 when changed and 1024
        // when not.
        int $dirty = $changed | ($composer.changed(searchQuery) ? 4 : 2)
                | ($composer.changedBoolean(filtersActive) ? 32 : 16) | ($composer.changed(state) ? 256 : 128)
                | ($composer.changedBoolean(selectionEnabled) ? 2048 : 1024)
                | ($composer.changedBoolean(mediaPermissionGranted) ? 16384 : 8192)
                | ($composer.changed(selectionStates) ? 131072 : 65536)
                | ($composer.changedInstance(onSelectionStateChange) ? 1048576 : 524288);
        // The mask 599187 keeps bit 0 and the 'same' bit of each of the seven slots. The body is
        // skipped only when the result equals 599186, meaning every slot reports 'same' and bit 0
        // is clear. A changed searchQuery adds 4 instead of 2, which clears bit 1 and forces the
        // body to run.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 599187) != 599186)) {
            DirectionalFractionElement fillMaxSize = ModifierFactory.fillMaxSize;
            MeasurePolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier2 materializedModifier = androidx.compose.ui.b.c($composer, fillMaxSize);
            Function0 factory = androidx.compose.ui.node.d.b;
            // The node is created on first composition and reused afterwards. The updateState
            // calls then push the measure policy, locals, key hash and modifier into it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UiHelpers7.updateState($composer, measurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState($composer, localMap, androidx.compose.ui.node.d.e);
            UiHelpers7.updateState($composer, compositeKeyHash, androidx.compose.ui.node.d.g);
            UiHelpers7.recordFunctionChange($composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.updateState($composer, materializedModifier, androidx.compose.ui.node.d.d);
            // The status is read from a fresh pager snapshot on every run. Ordinal 0 shows a
            // loading indicator, 1 an error, 2 an empty message and 3 the list; any other ordinal
            // throws.
            switch (state.pager.getSnapshot().status.ordinal()) {
                case 0:
                    // Each case opens a replace group with its own key, so a status change swaps
                    // the whole subtree instead of reusing the previous case's slots.
                    $composer.startReplaceGroup(-541830756);
                    ProgressIndicatorsKt.loadingIndicator(null, 25, 0, $composer, 48, 5);
                    $composer.end(false);
                    break;
                case 1:
                    $composer.startReplaceGroup(-541703811);
                    String failedToLoad = UiHelpers6.getStringResource(R.string.contact_list_failed_to_load_title, $composer);
                    String failedToLoadSubtitle = UiHelpers6.getStringResource(R.string.contact_list_failed_to_load_subtitle, $composer);
                    // The retry callback wraps onSelectionStateChange. It is rebuilt only when
                    // that parameter's slot (mask 0x380000) holds the changed value 1048576;
                    // otherwise the remembered one is reused.
                    int invalid = ($dirty & 0x380000) == 1048576 ? 1 : 0;
                    Object onRetry = $composer.rememberedValue();
                    if (invalid != 0 || onRetry == ComposerEmpty.EMPTY) {
                        onRetry = new PropertyTypeCallback(20, onSelectionStateChange);
                        $composer.updateRememberedValue(onRetry);
                    }
                    JsonErrors.errorState(null, failedToLoad, failedToLoadSubtitle, null, (Function0) onRetry, $composer, 0, 9);
                    $composer.end(false);
                    break;
                case 2:
                    $composer.startReplaceGroup(-541315226);
                    // An empty query with no active filters shows the no-contacts message. Any
                    // query text or active filter shows the no-search-results message instead.
                    if (searchQuery.length() == 0 && !filtersActive) {
                        $composer.startReplaceGroup(-541262123);
                        ContactFieldComposables.LabeledTextItem("📇", UiHelpers6.getStringResource(R.string.no_contacts_title, $composer), null, UiHelpers6.getStringResource(R.string.no_contacts_title_description, $composer), null, null, $composer, 0, 52);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(-540957207);
                        ContactFieldComposables.LabeledTextItem("🔍", UiHelpers6.getStringResource(R.string.no_search_results_title, $composer), null, UiHelpers6.getStringResource(R.string.no_search_results_description, $composer), null, null, $composer, 0, 52);
                        $composer.end(false);
                    }
                    $composer.end(false);
                    break;
                case 3:
                    $composer.startReplaceGroup(-540572869);
                    // The list state is remembered inside this case's group, so it lasts only
                    // while the status stays on the list case.
                    androidx.compose.foundation.lazy.b listState = LazyListStateFactory.rememberLazyListState(0, 3, $composer);
                    int shifted = $dirty >> 3;
                    // The slots are realigned to ContactListItems' parameter order. state moves
                    // down 6 bits, from bits 7-9 to bits 1-3, and the next four move down 3 bits
                    // each; for example, selectionEnabled goes from 0x1c00 to 0x380. The listState
                    // slot stays 0, so the callee compares it itself.
                    ContactListItems(state, listState, selectionEnabled, mediaPermissionGranted, selectionStates, onSelectionStateChange, $composer,
                            $dirty >> 6 & 0xe | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
                    $composer.end(false);
                    break;
                default:
                    throw StringUtils.noWhenBranchMatched(1645089117, $composer, false);
            }
            // Closes the full-size box node opened above the switch.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$Composable$iv = $composer.endRestartGroup();
        // A null scope means nothing read here can trigger recomposition. Otherwise the block
        // re-invokes this function with the same arguments and the original $changed.
        if ($this$Composable$iv != null) {
            $this$Composable$iv.block = new ContactListComposable(searchQuery, filtersActive, state, selectionEnabled, mediaPermissionGranted, selectionStates, onSelectionStateChange, $changed);
        }
    }

    /**
     * Draws one contact row: a padded box holding a row with either a checkbox or an avatar,
     * followed by a column with the name and an optional subtitle.
     */
    public static final void ContactListItem(ContactItem contact, boolean selectionEnabled, boolean selected,
            Function1 onSelectionStateChange, Modifier2 modifier, Composer2 $composer, int $changed) {
        $composer.startRestartGroup(1224497602);
        // The modifier slot is filled with the constant 0x6000 instead of a comparison, so only
        // the first four parameters can make the body rerun.
        int $dirty = $changed | ($composer.changed(contact) ? 4 : 2) | ($composer.changedBoolean(selectionEnabled) ? 32 : 16)
                | ($composer.changedBoolean(selected) ? 256 : 128)
                | ($composer.changedInstance(onSelectionStateChange) ? 2048 : 1024) | 0x6000;
        Modifier2 usedModifier;
        // 9362 is the sum of the 'same' bits of all five slots: 2+16+128+1024+8192.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            ThemeColors colors = (ThemeColors) $composer.consume(CharacterSets.CHARACTER_MAP);
            TextStyles styles = (TextStyles) $composer.consume(JsonConfigHolder.config);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 boxModifier = ComposeHelpers.paddingSymmetric(base, 4.0F, 1.0F);
            MeasurePolicy boxPolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier2 materializedBox = androidx.compose.ui.b.c($composer, boxModifier);
            Function0 factory = androidx.compose.ui.node.d.b;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The node setters are kept in locals so that the row and column nodes below reuse
            // them.
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            UiHelpers7.updateState($composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            UiHelpers7.updateState($composer, localMap, setLocals);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            UiHelpers7.updateState($composer, keyHash, setKeyHash);
            Function1 nodeCheck = androidx.compose.ui.node.d.h_2;
            UiHelpers7.recordFunctionChange($composer, nodeCheck);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers7.updateState($composer, materializedBox, setModifier);
            // The row is full width, at least 48 high, with 16 by 11 padding. When the contact is
            // selected, the rounded background of radius 6 is added before the padding, so it
            // covers the padded area as well.
            Modifier2 rowBase = ModifierFactory.heightIn(ModifierFactory.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2);
            Modifier2 rowModifier = ComposeHelpers.paddingSymmetric(
                    selected ? ModifierBackground.background(rowBase, colors.selectedBackground, CornerShapes.rounded(6.0F)) : rowBase,
                    16.0F, 11.0F);
            VerticalAlignment centerVertically = ValueAdapter.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutArrangements.START, centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
            Modifier2 materializedRow = androidx.compose.ui.b.c($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UiHelpers7.updateState($composer, rowPolicy, setMeasurePolicy);
            UiHelpers7.updateState($composer, rowLocals, setLocals);
            NodeUpdaters.setKeyHash(rowKeyHash, $composer, setKeyHash, $composer, nodeCheck);
            UiHelpers7.updateState($composer, materializedRow, setModifier);
            if (selectionEnabled) {
                $composer.startReplaceGroup(1315512422);
                Modifier2 checkboxModifier = ComposeHelpers.paddingSides(base, 0.0F, 0.0F, 12.0F, 0.0F, 11);
                String description = UiHelpers6.getStringResource(R.string.content_description_contact_selected, $composer);
                // The toggle callback captures both onSelectionStateChange and contact. It is
                // rebuilt when either slot holds its changed value, 2048 or 4 respectively.
                int invalid = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0xe) != 4 ? 0 : 1);
                Object onToggle = $composer.rememberedValue();
                if (invalid != 0 || onToggle == ComposerEmpty.EMPTY) {
                    onToggle = new ContactClickLambda(onSelectionStateChange, contact, 2);
                    $composer.updateRememberedValue(onToggle);
                }
                // $dirty >> 6 & 0xe moves the selected slot (bits 7 to 9) into the checkbox's
                // first slot, and 0x6180 marks the modifier and content-lambda slots as static.
                CheckboxComposables.checkbox(selected, (Function0) onToggle, checkboxModifier, description,
                        Arrangement.rememberComposableLambda(9217032, new ItemContentLambda(contact, 25), $composer), $composer,
                        $dirty >> 6 & 0xe | 0x6180, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1316300008);
                // Outside selection mode, a size-34 avatar is built from the contact's id,
                // initials, image URL and color key. It uses the same 12-unit padding as the
                // checkbox.
                AvatarComposables.avatar(new AvatarModel(contact.id, contact.initials, contact.imageUrl, contact.colorKey, null, 16),
                        ModifierFactory.size(ComposeHelpers.paddingSides(base, 0.0F, 0.0F, 12.0F, 0.0F, 11), 34.0F),
                        null, null, null, null, $composer, 56, 60);
                $composer.end(false);
            }
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutArrangements.TOP, ValueAdapter.START, $composer, 6);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
            Modifier2 materializedColumn = androidx.compose.ui.b.c($composer, base);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UiHelpers7.updateState($composer, columnPolicy, setMeasurePolicy);
            UiHelpers7.updateState($composer, columnLocals, setLocals);
            NodeUpdaters.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer, nodeCheck);
            UiHelpers7.updateState($composer, materializedColumn, setModifier);
            String name = contact.name;
            TextStyle2 nameStyle = styles.body;
            TextComposable.text(name, null, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, $composer, 0, 0, 131066);
            String subtitle = contact.subtitle;
            // a blank subtitle is treated as missing
            if (subtitle == null || subtitle.length() == 0) {
                subtitle = null;
            }
            // The empty group on the null path gives both branches one group each, so adding or
            // removing the subtitle replaces only that group.
            if (subtitle == null) {
                $composer.startReplaceGroup(1490083307);
                $composer.end(false);
            } else {
                // A 2-unit spacer separates the caption-style subtitle from the name above it.
                SpacerHelpers.verticalSpacer($composer, 1490083308, base, 2.0F, $composer);
                TextStyle2 subtitleStyle = styles.caption;
                TextComposable.text(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 131066);
                Unit unit = Unit.INSTANCE;
                $composer.end(false);
            }
            // Closes the column, row and box nodes opened above.
            ComposerGroups.endGroups($composer, true, true, true);
            usedModifier = base;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope $this$Composable$iv = $composer.endRestartGroup();
        if ($this$Composable$iv != null) {
            $this$Composable$iv.block = new ContactListItemBlock(contact, selectionEnabled, selected, onSelectionStateChange, usedModifier, $changed, 1);
        }
    }

    /**
     * Shows the paged contacts in a lazy list driven by listState, with one renderer built from
     * the pager state and selection inputs.
     */
    public static final void ContactListItems(CallFlows state, androidx.compose.foundation.lazy.b listState,
            boolean selectionEnabled, boolean mediaPermissionGranted, Map selectionStates,
            Function1 onSelectionStateChange, Composer2 $composer, int $changed) {
        $composer.startRestartGroup(-2140642801);
        int $dirty;
        // Here a slot is compared only when the caller left it zero. A caller that already knows a
        // parameter's state passes it in $changed, and the comparison is skipped.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(listState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedBoolean(selectionEnabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedBoolean(mediaPermissionGranted) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(selectionStates) ? 16384 : 8192;
        }
        int $dirty2 = (0x30000 & $changed) == 0
                ? $dirty | ($composer.changedInstance(onSelectionStateChange) ? 131072 : 65536)
                : $dirty;
        int unchanged = 0;
        // 74898 is the sum of the 'same' bits of the six slots. Bit 0 or any changed slot makes
        // the body run.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 74899) != 74898)) {
            // $dirty2 >> 3 & 0xe moves listState's slot to slot 0, and $dirty2 << 3 & 0x70 moves
            // state's slot to slot 1, matching the helper's parameter order.
            LazyListStateExt.requestScrollToTopOnNearTopItemChange(listState, state, ContactsListContentUiKt$ContactListItems$1.idProperty, $composer,
                    $dirty2 >> 3 & 0xe | $dirty2 << 3 & 0x70);
            // Only the fourth padding value is non-zero (88).
            PaddingValuesImpl contentPadding = ComposeHelpers.insetsOfDefaults(0.0F, 0.0F, 0.0F, 88.0F, 7);
            // The renderer captures five inputs, so it is rebuilt when any of their slots holds
            // its changed value: state 4, selectionEnabled 256, mediaPermissionGranted 2048,
            // selectionStates 16384 or onSelectionStateChange 131072. listState is not captured
            // and is not checked.
            int invalid = (($dirty2 & 0xe) == 4 ? 1 : 0) | ((0x70000 & $dirty2) == 131072 ? 1 : 0)
                    | (($dirty2 & 0x380) == 256 ? 1 : 0) | ((0xe000 & $dirty2) == 16384 ? 1 : 0)
                    | (($dirty2 & 0x1c00) == 2048 ? 1 : unchanged);
            Object page = $composer.rememberedValue();
            if (invalid != 0 || page == ComposerEmpty.EMPTY) {
                PagedItemsRenderer renderer = new PagedItemsRenderer(state, onSelectionStateChange, selectionEnabled, selectionStates, mediaPermissionGranted);
                $composer.updateRememberedValue(renderer);
                page = renderer;
            }
            // 0x180 marks the padding slot as static, while listState's slot passes through at
            // 0x70.
            UiHelpers7.LazyListPage(null, listState, contentPadding, false, null, null, null, false, null, (Function1) page, $composer, $dirty2 & 0x70 | 0x180, 505);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$Composable$iv = $composer.endRestartGroup();
        if ($this$Composable$iv != null) {
            $this$Composable$iv.block = new ContactListItemsBlock(state, listState, selectionEnabled, mediaPermissionGranted, selectionStates, onSelectionStateChange, $changed);
        }
    }

    /**
     * Builds the screen scaffold, with the top bar, slot lambdas and overlays all driven by one
     * ContactListState.
     */
    public static final void ContactsListUi(ContactListState state, Modifier2 modifier, Composer2 $composer, int $changed, int $default) {
        $composer.startRestartGroup(1553274622);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(state) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bit 1 of $default means the caller omitted modifier. Its slot is then forced to 0x30,
        // and EmptyModifier replaces the argument once the body runs.
        int modifierDefaulted = $default & 2;
        Modifier2 usedModifier;
        if (modifierDefaulted != 0) {
            $dirty |= 0x30;
            usedModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            usedModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        // 19 keeps bit 0 and the 'same' bits of both slots; a result of 18 means both parameters
        // are unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            usedModifier = modifierDefaulted != 0 ? EmptyModifier.INSTANCE : usedModifier;
            Object remembered = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            i0 topAppBarState = (i0) (remembered == empty ? ModelUtils2.rememberTopAppBarState($composer) : remembered);
            // Created once from state and stored without any key check, so later compositions read
            // the same holder as isSearchVisible.
            Object searchState = $composer.rememberedValue();
            if (searchState == empty) {
                searchState = f.e(new TaskDispatcher(state, 12));
                $composer.updateRememberedValue(searchState);
            }
            ValueProvider8 isSearchVisible = (ValueProvider8) searchState;
            TextStyles styles = (TextStyles) $composer.consume(JsonConfigHolder.config);
            ThemeColors colors = (ThemeColors) $composer.consume(CharacterSets.CHARACTER_MAP);
            // The filter-screen effect is remembered and rebuilt only when state's slot reports a
            // change (value 4). It is started with an empty key array.
            if (state.showFilterScreen != null) {
                $composer.startReplaceGroup(-373046285);
                Object[] keys = new Object[0];
                int invalid = ($dirty & 0xe) == 4 ? 1 : 0;
                Object effect = $composer.rememberedValue();
                if (invalid != 0 || effect == empty) {
                    effect = new ContactsListContentUiKt$ContactsListUi$1$1(state, isSearchVisible, null);
                    $composer.updateRememberedValue(effect);
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
                $composer.end(false);
            } else {
                // The empty group keeps the slot layout the same shape whether or not the filter
                // screen is requested.
                $composer.startReplaceGroup(-372876188);
                $composer.end(false);
            }
            if (state.isDeleteContactsConfirmationVisible) {
                $composer.startReplaceGroup(-372777267);
                Object[] keys = new Object[0];
                // The non-short-circuit | runs both changedInstance calls every time, which keeps
                // their slots in step. A new styles or colors instance, or a changed state,
                // rebuilds the effect.
                boolean invalid = ($dirty & 0xe) == 4 | $composer.changedInstance(styles) | $composer.changedInstance(colors);
                Object effect = $composer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new ContactsListContentUiKt$ContactsListUi$2$1(isSearchVisible, state, styles, colors, null);
                    $composer.updateRememberedValue(effect);
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-371340572);
                $composer.end(false);
            }
            UnionIntrinsicSize selectableFrameColors = UiHelpers.createColorPair($composer);
            int sides = UiSupport.PADDING_LARGE | 0x10;
            ContentPadding contentPadding = new ContentPadding(selectableFrameColors, sides);
            // Each slot lambda is remembered under a fixed key, and $dirty >> 3 & 0xe hands the
            // modifier's slot to the layout's first parameter.
            AppHelpers.renderTopBarLayout(usedModifier,
                    Arrangement.rememberComposableLambda(1206046650, new ComposeLambda4(5, state, isSearchVisible), $composer),
                    null,
                    Arrangement.rememberComposableLambda(-2141882760, new TopAppBarSlot(topAppBarState, 4), $composer),
                    Arrangement.rememberComposableLambda(-1668363817, new ActionMenuLambda(colors, isSearchVisible, 0), $composer),
                    0, 0L, 0L, contentPadding,
                    Arrangement.rememberComposableLambda(-1172445169, new ComposeSlotLambda2(state, isSearchVisible, topAppBarState, 2), $composer),
                    $composer, $dirty >> 3 & 0xe | 0x30006c30, 228);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$Composable$iv = $composer.endRestartGroup();
        if ($this$Composable$iv != null) {
            // The restart block also carries $default, so an omitted modifier is defaulted again
            // on rerun.
            $this$Composable$iv.block = new ContactsListUiBlock(state, usedModifier, $changed, $default, 8);
        }
    }

    /**
     * Draws a left-aligned navigation bar with the title, a slot built around a coroutine scope,
     * and an action slot built from navigate and goToSettingsEnabled.
     */
    public static final void ContactListTopBar(String title, boolean goToSettingsEnabled, Function1 navigate, Composer2 $composer, int $changed) {
        $composer.startRestartGroup(573989745);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changedBoolean(goToSettingsEnabled) ? 32 : 16)
                | ($composer.changedInstance(navigate) ? 256 : 128);
        // 147 keeps bit 0 and the 'same' bits of the three slots; 146 (2+16+128) means all three
        // are unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Object it$iv = $composer.rememberedValue();
            // Remembered without keys, so the same coroutine scope lasts as long as this call
            // stays in the composition.
            if (it$iv == ComposerEmpty.EMPTY) {
                it$iv = ComposeEffects.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(it$iv);
            }
            CoroutineScope coroutineScope = (CoroutineScope) it$iv;
            NavigationBarAlignment contentAlignment = NavigationBarAlignment.Left;
            NavigationBarComposables.navigationBar(
                    Arrangement.rememberComposableLambda(-1084163651, new ContentLambda20(title, 5), $composer),
                    null, contentAlignment,
                    Arrangement.rememberComposableLambda(1812524800, new NavigationEffect(coroutineScope, 1), $composer),
                    Arrangement.rememberComposableLambda(-1068801431, new ThemedContentLambda2(1, navigate, goToSettingsEnabled), $composer),
                    null, 0.0F, null, $composer, 28038, 226);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$Composable$iv = $composer.endRestartGroup();
        if ($this$Composable$iv != null) {
            // Reruns the bar with the same title, navigate and goToSettingsEnabled, using the
            // original $changed.
            $this$Composable$iv.block = new ScreenContentLambda3($changed, 5, title, navigate, goToSettingsEnabled);
        }
    }
}
