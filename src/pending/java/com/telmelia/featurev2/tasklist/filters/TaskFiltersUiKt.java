/*
 * Compose UI for the task "more filters" screen. TaskFiltersUi remembers a property handler built
 * from the state and starts a Unit-keyed effect with the focus holder. It keys an overlay effect
 * on state.pendingPicker while one is set, then draws a navigation bar above a scrolling column.
 * That column holds QuickFilterRow, a SectionHeader, and one TaskFilterItem plus a divider for
 * each available property. Each function follows the restart-group protocol: dirty bits record
 * which arguments changed, the body runs only when needed, and the returned scope gets a lambda
 * that calls the function again with the same arguments. Click callbacks are cached with
 * rememberedValue and rebuilt only when their keys change.
 */
package com.telmelia.featurev2.tasklist.filters;

import androidx.compose.runtime.f;
import androidx.compose.ui.node.d;

import com.telmelia.R;
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.conversationpicker.ConversationPicker$Conversation;
import com.telmelia.featurev2.datepicker.DatePicker$Selection;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$User;
import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.datetime.LocalDate;

import unnamed.ActionForwarder;
import unnamed.Arrangements;
import unnamed.BackgroundShapes;
import unnamed.BranchErrors;
import unnamed.CaseDispatcher;
import unnamed.CharacterSets;
import unnamed.CodeHelpers;
import unnamed.ColumnLayouts;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdaAdapter;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda7;
import unnamed.ComposeModifier2;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.CompositionLocalMap;
import unnamed.ContentLambda14;
import unnamed.ContentLambda20;
import unnamed.ContentLambda7;
import unnamed.ConversationUiUtils;
import unnamed.EmptyModifier;
import unnamed.FilterChips;
import unnamed.FocusModifiers;
import unnamed.GroupEnds;
import unnamed.HorizontalBiasAlignment2;
import unnamed.JsonConfigHolder;
import unnamed.LayoutDistributor;
import unnamed.MixedActionLambda;
import unnamed.Modifier2;
import unnamed.ModifierChain;
import unnamed.NavigationBarComposables;
import unnamed.NodeUpdater;
import unnamed.PaginationContent;
import unnamed.PropertySelectCallback;
import unnamed.QuickFilterClick;
import unnamed.RestartScope;
import unnamed.ScrollHelpers;
import unnamed.ScrollPositionState;
import unnamed.SemanticsUtils2;
import unnamed.StringUtils;
import unnamed.SwitchedSupplier;
import unnamed.TaskListState;
import unnamed.TextComposable;
import unnamed.TextStyle2;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.UiComposables;
import unnamed.UiComposer;
import unnamed.UiEvent2;
import unnamed.UiHelpers2;
import unnamed.UiHelpers6;
import unnamed.VerticalArrangement;

public abstract class TaskFiltersUiKt {
    /**
     * Draws one filter property as an action button with a label, an icon and a value slot.
     * Ordinal 0 is inbox, 1 is conversation, 2 is assignee and 3 is due date. Any other ordinal
     * throws the result of StringUtils.unexpectedBranch.
     */
    public static final void TaskFilterItem(TaskFilterProperty property, TaskListState state, Function1 onSelect,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2087631074);
        int dirty;
        // Each argument has a slot in the flags: property uses mask 6, state 0x30 and onSelect
        // 0x180. When the caller leaves a slot at 0, the argument is compared and the slot is set
        // to its "changed" value (4, 32, 256) or its "same" value (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(property.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        // value taken when the onSelect bits of the dirty flags report a change
        int changedFlag = 1;
        // 0x93 covers the low bit plus the low "same" bit of each of the three slots. If all three
        // are unchanged, dirty & 0x93 is 2|16|128 = 146, and the body is skipped unless the low
        // bit passed separately says otherwise.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int ordinal = property.ordinal();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw StringUtils.unexpectedBranch(463741848, composer, false);
                        }
                        composer.startReplaceGroup(1492831743);
                        String label = UiHelpers6.getStringResource(R.string.task_more_filters_due_date_label, composer);
                        Icon icon = Icon.StandardCalendar;
                        DatePicker$Selection selection = state.dueDateSelection;
                        String value;
                        // A null selection means no due date is chosen, so null is passed to the
                        // slot below.
                        if (selection == null) {
                            value = null;
                        } else if (selection instanceof DatePicker$Selection.Single) {
                            // A single date shows LocalDate.toString, which is ISO year-month-day
                            // text.
                            value = ((DatePicker$Selection.Single) selection).date.toString();
                        } else {
                            if (!(selection instanceof DatePicker$Selection.Range)) {
                                BranchErrors.noWhenBranchMatched();
                                return;
                            }
                            DatePicker$Selection.Range range = (DatePicker$Selection.Range) selection;
                            LocalDate start = range.start;
                            LocalDate end = range.endInclusive;
                            // A range shows the start and the inclusive end, joined by a spaced en
                            // dash.
                            value = start + " \u2013 " + end;
                        }
                        // The slot gets the current value, which is null when nothing is chosen,
                        // together with the localized "any" text.
                        androidx.compose.runtime.internal.a slot = PaginationContent.buildOptionalSlot(value,
                                UiHelpers6.getStringResource(R.string.task_more_filters_any, composer), null);
                        // (dirty & 0x380) == 256 only when onSelect was reported changed. In that
                        // case the cached click callback is rebuilt to capture the new function.
                        // Otherwise the remembered one is reused, except on first composition,
                        // where the slot holds EMPTY.
                        int onSelectChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
                        Object onClick = composer.rememberedValue();
                        if (onSelectChanged != 0 || onClick == empty) {
                            // Each branch wraps onSelect in a PropertySelectCallback with its own
                            // code: 12 inbox, 13 conversation, 14 assignee, 15 due date.
                            onClick = new PropertySelectCallback(15, onSelect);
                            composer.updateRememberedValue(onClick);
                        }
                        PaginationContent.ActionButton(label, (Function0) onClick, null, icon, false, false, slot, null,
                                null, composer, 3072, 436);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1491993038);
                        PhoneUserPicker$User assignee = state.assignee;
                        String name;
                        // A missing assignee, a null name and a whitespace-only name all count as
                        // no name.
                        if (assignee == null || (name = assignee.displayName) == null || StringsKt.isBlank(name)) {
                            name = null;
                        }
                        // When the filter is not "assigned to me", name keeps the assignee's name
                        // or null. The empty replace group keeps the group layout the same across
                        // the three branches.
                        if (!state.isAssignedToMe) {
                            composer.startReplaceGroup(463775406);
                            composer.endGroup(false);
                        } else if (name == null) {
                            name = CodeHelpers.stringResourceWithKey(composer, 463777136, R.string.task_more_filters_you,
                                    composer, false);
                        } else {
                            composer.startReplaceGroup(463779431);
                            // Assigned to me with a name puts that name into the current-user
                            // format string.
                            name = UiHelpers6.getFormattedStringResource(R.string.task_more_filters_current_user,
                                    new Object[]{name}, composer);
                            composer.endGroup(false);
                        }
                        String label = UiHelpers6.getStringResource(R.string.task_more_filters_assignee_label, composer);
                        Icon icon = Icon.Assigned;
                        androidx.compose.runtime.internal.a slot = PaginationContent.buildOptionalSlot(name,
                                UiHelpers6.getStringResource(R.string.task_more_filters_any, composer), null);
                        // Same rebuild rule for the cached callback as in the due-date branch.
                        int onSelectChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
                        Object onClick = composer.rememberedValue();
                        if (onSelectChanged != 0 || onClick == empty) {
                            onClick = new PropertySelectCallback(14, onSelect);
                            composer.updateRememberedValue(onClick);
                        }
                        PaginationContent.ActionButton(label, (Function0) onClick, null, icon, false, false, slot, null,
                                null, composer, 3072, 436);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(1491532998);
                    String label = UiHelpers6.getStringResource(R.string.task_more_filters_conversation_label, composer);
                    Icon icon = Icon.StandardUser;
                    ConversationPicker$Conversation conversation = state.conversation;
                    // Shows the chosen conversation's label, or null when none is chosen.
                    androidx.compose.runtime.internal.a slot = PaginationContent.buildOptionalSlot(
                            conversation != null ? conversation.label : null,
                            UiHelpers6.getStringResource(R.string.task_more_filters_any, composer), null);
                    int onSelectChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
                    Object onClick = composer.rememberedValue();
                    if (onSelectChanged != 0 || onClick == empty) {
                        onClick = new PropertySelectCallback(13, onSelect);
                        composer.updateRememberedValue(onClick);
                    }
                    PaginationContent.ActionButton(label, (Function0) onClick, null, icon, false, false, slot, null, null,
                            composer, 3072, 436);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1491092209);
                String label = UiHelpers6.getStringResource(R.string.task_more_filters_inbox_label, composer);
                Icon icon = Icon.ConversationActive;
                // The inbox value comes from the label already prepared in the state, which may be
                // null.
                androidx.compose.runtime.internal.a slot = PaginationContent.buildOptionalSlot(state.inboxFilterLabel,
                        UiHelpers6.getStringResource(R.string.task_more_filters_any, composer), null);
                int onSelectChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
                Object onClick = composer.rememberedValue();
                if (onSelectChanged != 0 || onClick == empty) {
                    onClick = new PropertySelectCallback(12, onSelect);
                    composer.updateRememberedValue(onClick);
                }
                PaginationContent.ActionButton(label, (Function0) onClick, null, icon, false, false, slot, null, null,
                        composer, 3072, 436);
                composer.endGroup(false);
            }
        } else {
            // No argument changed, so the previous output of this group is kept as is.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block replays this call with the original changed flags,
        // not the computed dirty ones.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda14(property, state, onSelect, changed, 12);
        }
    }

    /**
     * Draws the four quick-filter chips in a column, followed by a divider. The first chip gets
     * the focus modifier.
     */
    public static final void QuickFilterRow(ComposeModifier2 firstItemFocus, TaskList$QuickFilter selected,
            boolean assignedToMe, boolean timeSensitive, Function1 onFilterClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1882497391);
        // Only selected, assignedToMe and timeSensitive are compared, and a null selection
        // compares as -1. firstItemFocus (mask 6) and onFilterClick (mask 0x6000) keep whatever
        // bits the caller passed. TaskFiltersUi passes 24582 (0x6006), which fills both of those
        // slots.
        int dirty = changed | (composer.changedInt(selected == null ? -1 : selected.ordinal()) ? 32 : 16)
                | (composer.changedBoolean(assignedToMe) ? 256 : 128)
                | (composer.changedBoolean(timeSensitive) ? 2048 : 1024);
        // 0x2493 takes the low bit plus one bit from each of the five slots. With the caller's
        // 0x6006 and the three compared values unchanged, dirty & 0x2493 is 2+16+128+1024+8192 =
        // 9362, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The order of this list sets the chip order, which chip gets focus, and which chip
            // has no divider.
            List filters = CollectionsKt.listOf(new Triple[]{new Triple(TaskList$QuickFilter.ToDo,
                    UiHelpers6.getStringResource(R.string.task_more_filters_quick_filter_todo, composer), Icon.ToDo),
                    new Triple(TaskList$QuickFilter.Completed,
                    UiHelpers6.getStringResource(R.string.task_more_filters_quick_filter_completed, composer),
                    Icon.ConversationDone),
                    new Triple(TaskList$QuickFilter.AssignedToMe,
                    UiHelpers6.getStringResource(R.string.task_more_filters_quick_filter_assigned_to_me, composer),
                    Icon.Assigned),
                    new Triple(TaskList$QuickFilter.TimeSensitive,
                    UiHelpers6.getStringResource(R.string.task_more_filters_quick_filter_time_sensitive, composer),
                    Icon.StandardClock)});
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP,
                    LayoutDistributor.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier2 materialized = androidx.compose.ui.b.c(composer, modifier);
            Function0 factory = d.b;
            // A node is created when inserting and reused on recomposition. The setters below then
            // apply the measure policy, locals, key hash and modifier in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, d.f);
            NodeUpdater.set(composer, locals, d.e);
            NodeUpdater.set(composer, keyHash, d.g);
            NodeUpdater.applyBlock(composer, d.h_2);
            NodeUpdater.set(composer, materialized, d.d);
            composer.startReplaceGroup(-1929902080);
            int index = 0;
            for (Object item : filters) {
                int nextIndex = index + 1;
                // index can only go negative after int overflow, which CollectionsKt turns into an
                // exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Triple triple = (Triple) item;
                TaskList$QuickFilter filter = (TaskList$QuickFilter) triple.component1();
                String label = (String) triple.component2();
                Icon icon = (Icon) triple.component3();
                Modifier2 itemModifier;
                // Only the chip at index 0 attaches firstItemFocus.
                if (index == 0) {
                    itemModifier = FocusModifiers.attach(modifier, firstItemFocus);
                } else {
                    itemModifier = modifier;
                }
                int ordinal = filter.ordinal();
                boolean isSelected;
                // Ordinals 0 and 1 count as selected only when they equal selected. Ordinal 2
                // follows assignedToMe and ordinal 3 follows timeSensitive. Any other ordinal goes
                // to noWhenBranchMatched and returns.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            BranchErrors.noWhenBranchMatched();
                            return;
                        }
                        isSelected = timeSensitive;
                    } else {
                        isSelected = assignedToMe;
                    }
                } else {
                    isSelected = selected == filter;
                }
                boolean enabled;
                // The TimeSensitive chip is disabled while Completed is the selected status. Every
                // other combination stays enabled.
                if (filter == TaskList$QuickFilter.TimeSensitive && selected == TaskList$QuickFilter.Completed) {
                    enabled = false;
                } else {
                    enabled = true;
                }
                // Every chip except the last shows a divider, so with four filters indices 0 to 2
                // have one.
                boolean showDivider = index < CollectionsKt.getLastIndex(filters);
                // The callback remembered at this position is keyed only on the filter's ordinal.
                // onFilterClick is not a key here; the caller passes a remembered instance.
                boolean filterChanged = composer.changedInt(filter.ordinal());
                Object onClick = composer.rememberedValue();
                if (filterChanged || onClick == ComposerEmpty.EMPTY) {
                    onClick = new QuickFilterClick(26, onFilterClick, filter);
                    composer.updateRememberedValue(onClick);
                }
                FilterChips.FilterChip(label, isSelected, (Function0) onClick, itemModifier, icon, null, showDivider,
                        enabled, composer, 0, 32);
                index = nextIndex;
            }
            composer.endGroup(false);
            // After the last chip, a divider in the theme divider color closes the row.
            UiComposables.horizontalSpacer(0.0F, 0, 3,
                    ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).dividerColor, composer, null);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda(firstItemFocus, selected, assignedToMe, timeSensitive, onFilterClick,
                    changed);
        }
    }

    /**
     * Draws header text with 20 horizontal and 12 vertical padding, in the theme header style and
     * header text color.
     */
    public static final void SectionHeader(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(-1839309174);
        // Only text has a slot. (dirty & 3) != 2 runs the body unless text is known to be
        // unchanged.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyle2 style = ((TextStyles) composer.consume(JsonConfigHolder.config)).headerStyle;
            long color = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).headerTextColor;
            TextComposable.Text(text, ComposeHelpers.withPaddingHorizontalVertical(EmptyModifier.INSTANCE, 20.0F, 12.0F),
                    color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xe | 0x30, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda20(text, changed, 11);
        }
    }

    /**
     * Entry point of the filters screen. state and modifier are the only compared arguments, and
     * the body runs unless both are known to be unchanged (dirty & 0x13 equals 18).
     */
    public static final void TaskFiltersUi(TaskListState state, Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-758664685);
        int stateDirty;
        if ((changed & 6) == 0) {
            stateDirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            stateDirty = changed;
        }
        // Same rule for modifier in the 0x30 slot: it is compared only when the caller left that
        // slot at 0.
        int dirty = (changed & 0x30) == 0 ? stateDirty | (composer.changed(modifier) ? 32 : 16) : stateDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedHandler = composer.rememberedValue();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            // The handler is created once, from the state seen on first composition, and is never
            // rebuilt from later state instances. Everything below that needs the handler reads it
            // through this ValueHolder.
            if (rememberedHandler == empty) {
                rememberedHandler = f.e(new CaseDispatcher(state, 22));
                composer.updateRememberedValue(rememberedHandler);
            }
            ValueHolder propertyHandler = (ValueHolder) rememberedHandler;
            String title = UiHelpers6.getStringResource(R.string.task_more_filters_title, composer);
            Object rememberedFocus = composer.rememberedValue();
            // The focus holder is created on first composition and reused afterwards. It is shared
            // by the effect below and by the first quick-filter chip.
            ComposeModifier2 focus = (ComposeModifier2) (rememberedFocus == empty
                    ? CodeHelpers.rememberHolder(composer) : rememberedFocus);
            Unit unit = Unit.INSTANCE;
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new TaskFiltersUiKt$TaskFiltersUi$1$1(focus, null);
                composer.updateRememberedValue(focusEffect);
            }
            // The only key is Unit, which never changes, so the effect is not restarted by
            // recomposition.
            ComposeEffects.rememberCoroutineOneKey(composer, unit, (Function2) focusEffect);
            Object onBack = composer.rememberedValue();
            if (onBack == empty) {
                // The back handler wraps the property handler and, like it, is created only once.
                onBack = new SwitchedSupplier(propertyHandler, 5);
                composer.updateRememberedValue(onBack);
            }
            ModifierChain.register(true, (Function0) onBack, composer, 54, 0);
            UiEvent2 pendingPicker = state.pendingPicker;
            // While a picker is pending, an overlay effect is kept. It is rebuilt when the picker
            // instance or the background color changes. The empty group in the else branch keeps
            // both branches at the same group depth.
            if (pendingPicker != null) {
                composer.startReplaceGroup(-1261062391);
                long background = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).backgroundColor;
                // The effect is keyed only on the pending picker; the background color is captured
                // rather than used as a key here.
                Object[] keys = {pendingPicker};
                boolean keysChanged = composer.changedInstance(pendingPicker) | composer.changedLong(background);
                Object overlayEffect = composer.rememberedValue();
                if (keysChanged || overlayEffect == empty) {
                    overlayEffect = new TaskFiltersUiKt$TaskFiltersUi$3$1(pendingPicker, background, propertyHandler,
                            null);
                    composer.updateRememberedValue(overlayEffect);
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) overlayEffect, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1258350449);
                composer.endGroup(false);
            }
            Modifier2 backgroundModifier = UiHelpers2.withBackgroundColor(modifier,
                    ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).backgroundColor,
                    BackgroundShapes.DEFAULT);
            boolean titleChanged = composer.changed(title);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block captures the title and is rebuilt only when the title string
            // changes.
            if (titleChanged || semanticsBlock == empty) {
                semanticsBlock = new MixedActionLambda(title, 14);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 semanticsModifier = SemanticsUtils2.observeWithFlag(backgroundModifier, false,
                    (Function1) semanticsBlock);
            HorizontalBiasAlignment2 horizontalAlignment = LayoutDistributor.START;
            VerticalArrangement verticalArrangement = Arrangements.TOP;
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(verticalArrangement,
                    horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = androidx.compose.ui.b.c(composer, semanticsModifier);
            Function0 factory = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = d.f;
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocals = d.e;
            NodeUpdater.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = d.g;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 deferredLocals = d.h_2;
            NodeUpdater.applyBlock(composer, deferredLocals);
            Function2 setModifier = d.d;
            NodeUpdater.set(composer, materialized, setModifier);
            NavigationBarAlignment alignment = NavigationBarAlignment.Center;
            // Centered navigation bar: the title goes in the first slot, and two more slots are
            // built from the property handler. Each slot has a fixed key, so the lambdas stay
            // stable across recompositions.
            NavigationBarComposables.NavigationBar(
                    ConversationUiUtils.rememberComposableLambda(-1890658519, new ContentLambda20(title, 12), composer),
                    null, alignment,
                    ConversationUiUtils.rememberComposableLambda(508065068, new ComposeLambda7(propertyHandler, 16),
                            composer),
                    ConversationUiUtils.rememberComposableLambda(947505877, new ContentLambda7(propertyHandler, 5),
                            composer),
                    null, 0.0F, null, composer, 28038, 226);
            // The inner column reuses the outer column's factory and setters but adds a scroll
            // modifier, so the filter list scrolls below the fixed navigation bar.
            ScrollPositionState scrollState = ScrollHelpers.rememberPickerState(0, 1, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 scrollModifier = ScrollHelpers.scrollableModifierFlagged(emptyModifier, scrollState, 14);
            ColumnMeasurePolicy innerMeasurePolicy = ColumnLayouts.columnMeasurePolicy(verticalArrangement,
                    horizontalAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier2 innerMaterialized = androidx.compose.ui.b.c(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            CodeHelpers.applyCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, deferredLocals);
            NodeUpdater.set(composer, innerMaterialized, setModifier);
            // The three quick-filter inputs are read from the state, and QuickFilterRow compares
            // them itself.
            TaskList$QuickFilter selected = state.selectedStatus;
            boolean assignedToMe = state.isAssignedToMe;
            boolean timeSensitive = state.isTimeSensitive;
            Object onFilterClick = composer.rememberedValue();
            ValueHolder handler;
            // The filter click callback wraps the handler and is created once. handler ends up
            // equal to propertyHandler on both paths.
            if (onFilterClick == empty) {
                onFilterClick = new ActionForwarder(handler = propertyHandler, 23);
                composer.updateRememberedValue(onFilterClick);
            } else {
                handler = propertyHandler;
            }
            QuickFilterRow(focus, selected, assignedToMe, timeSensitive, (Function1) onFilterClick, composer, 24582);
            SectionHeader(UiHelpers6.getStringResource(R.string.task_more_filters_other_properties_header, composer),
                    composer, 0);
            composer.startReplaceGroup(-169071298);
            // Adds one TaskFilterItem and one padded divider for each available property, in list
            // order. The list is read from the current state on every run.
            for (TaskFilterProperty property : (List<TaskFilterProperty>) state.availableProperties) {
                // dirty << 3 & 0x70 moves state's change bits from mask 0xe into TaskFilterItem's
                // state slot (0x30). Its property and onSelect slots stay 0, so those two are
                // compared there. Example: a dirty value of 4 for state becomes 32, meaning
                // "changed".
                TaskFilterItem(property, state, (Function1) handler.getValue(), composer, dirty << 3 & 0x70);
                Modifier2 dividerModifier = ComposeHelpers.withPaddingEdgesDefaults(emptyModifier, 20.0F, 0.0F, 0.0F,
                        0.0F, 14);
                UiComposables.horizontalSpacer(0.0F, 6, 2,
                        ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).dividerColor, composer,
                        dividerModifier);
            }
            GroupEnds.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays this call with the same state, modifier and original changed flags.
            scope.block = new ComposableLambdaAdapter(state, modifier, changed, 21);
        }
    }
}
