/*
 * Draws three parts of the task list UI as hand-written Compose functions. taskListHeader lays out
 * a row with the title and, once loading is over, a count text. globalTaskListUi sets up a filter
 * overlay when the list is fully loaded and wraps the content in a scaffold. taskContextualMenu
 * shows a scrollable column of actions for one task. Each function opens a restart group, folds
 * whether its inputs changed into a dirty bit mask, skips its body when nothing changed, and
 * registers a callback that recomposes it with the same arguments.
 */
package com.telmelia.featurev2.tasklist;

import com.telmelia.R;
import com.telmelia.featurev2.tasklist.filters.GlobalTaskFiltersScreen;
import com.telmelia.featurev2.tasklist.filters.TaskFilterProperty;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.HelpersStub;
import unnamed.UiCompose;
import unnamed.EmptyModifier;
import unnamed.ComposeModifier2;
import unnamed.ComposeHelpers;
import unnamed.ComposerEmpty;
import unnamed.Modifier2;
import unnamed.ModelUtils;
import unnamed.ValueAdapter;
import unnamed.ComposeEffects;
import unnamed.ScaffoldHelpers;
import unnamed.ScreenController;
import unnamed.RememberedValues;
import unnamed.TaskListState2;
import unnamed.RowMeasurePolicy;
import unnamed.FlagRecomposeCallback;
import unnamed.LocalKey;
import unnamed.LocalValuesMap;
import unnamed.TaskListState3;
import unnamed.ComposerMarker;
import unnamed.LayoutDistributor;
import unnamed.StateRecomposeCallback;
import unnamed.ThemeColors;
import unnamed.Task3;
import unnamed.MutableStateHolder;
import unnamed.CharacterSets;
import unnamed.TextComposable;
import unnamed.ComposableLambdas;
import unnamed.Alignments;
import unnamed.ComposeContentLambda19;
import unnamed.InsetsSpec;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.TextStyle2;
import unnamed.ComposeHelpers2;
import unnamed.ComposeContentWrapper2;
import unnamed.TextStyles;
import unnamed.ModifierRecomposeCallback;
import unnamed.ScrollPositionState;
import unnamed.JsonConfigHolder;
import unnamed.SizeModifiers;
import unnamed.ComposeNodeDefaults;
import unnamed.Composer2;

public abstract class TaskListUiKt {
    public static final void taskListHeader(TaskListState3 state, Composer2 composer, int changed) {
        composer.startRestartGroup(-928579912);
        // State bits are 4 if changed and 2 if not. With changed 0 and an unchanged state, dirty
        // is 2, so (dirty & 3) == 2 and the body is skipped via skipToGroupEnd.
        int dirty = changed | (composer.changed(state) ? 4 : 2);

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier2 rowModifier = ComposeHelpers.padding(modifier, 20.0F, 0.0F, 2);

            ValueAdapter alignment = Alignments.rowAlignment;

            RowMeasurePolicy measurePolicy = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, alignment, composer, 48);

            int keyHash = Long.hashCode(composer.compoundKeyHash);

            LocalValuesMap localMap = composer.localMap();

            Modifier2 materialized = androidx.compose.ui.b.c(composer, rowModifier);
            ComposeNodeDefaults.instance.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            // Opens a layout node: a new one is created with factory while inserting, otherwise
            // the existing one is reused. The measure policy, local map, key hash and modifier are
            // then written onto it, and endGroup(true) closes it after its children.
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            UiHelpers7.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.set(composer, localMap, androidx.compose.ui.node.d.e);
            UiHelpers7.set(composer, keyHash, androidx.compose.ui.node.d.g);
            UiHelpers7.applyUpdate(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.set(composer, materialized, androidx.compose.ui.node.d.d);

            Modifier2 titleModifier = ComposeHelpers.padding(modifier, 0.0F, 4.0F, 1);
            String title = UiHelpers6.stringResource(R.string.tasks_list_title, composer);

            LocalKey typographyKey = JsonConfigHolder.local;
            TextStyle2 titleStyle = ((TextStyles) composer.consume(typographyKey)).headline;

            LocalKey colorsKey = CharacterSets.local;
            TextComposable.text(title, titleModifier, ((ThemeColors) composer.consume(colorsKey)).primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 131064);

            String matches = state.tasksMatchesOfTotal;

            // The count is hidden while the task list is loading
            if (state.tasks.source.currentLoadState().loading) {
                matches = null;
            }

            // Each branch opens its own replace group with a different key, so the count's slots
            // are kept apart from those of the empty branch.
            if (matches != null) {
                composer.startReplaceGroup(-195074706);

                // 12-unit gap between the title and the count; a second 12-unit spacer follows the
                // whole row.
                ModelUtils.spacer(composer, SizeModifiers.width(modifier, 12.0F));

                Modifier2 countModifier = ComposeHelpers.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);

                TextStyle2 countStyle = ((TextStyles) composer.consume(typographyKey)).body;
                TextComposable.text(matches, countModifier, ((ThemeColors) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, countStyle, composer, 48, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-194774874);
                composer.endGroup(false);
            }
            composer.endGroup(true);

            ModelUtils.spacer(composer, SizeModifiers.height(modifier, 12.0F));
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup gives null when nothing needs restarting; otherwise the callback
        // recomposes this header with the same state and flags.
        ComposeModifier2 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new StateRecomposeCallback(state, changed, 25);
        }
    }

    public static final void globalTaskListUi(TaskListState2 state, Modifier2 modifier, Composer2 composer, int changed) {
        // Throws NullPointerException on a null state before any group is opened.
        state.getClass();
        composer.startRestartGroup(-2116995568);

        int dirty;
        // Bits 0x6 track the state and bits 0x30 the modifier; each is computed only when the
        // caller left it zero. With both unchanged, dirty is 2 | 16 = 18 and (18 & 0x13) == 18, so
        // the body is skipped.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Function1 eventSink = state.eventSink;
            TaskListState3 taskListState = state.taskListState;

            MutableStateHolder filterEventSink = androidx.compose.runtime.f.p(taskListState.filterEventSink, composer);

            // The expanded flag is created once from false and kept across recompositions.
            Object boolObj = composer.rememberedValue();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            if (boolObj == empty) {
                boolObj = androidx.compose.runtime.f.j(Boolean.FALSE);
                composer.updateRememberedValue(boolObj);
            }
            MutableStateHolder expandedState = (MutableStateHolder) boolObj;

            Object controllerObj = composer.rememberedValue();
            ScreenController controller = (ScreenController) (controllerObj == empty ? HelpersStub.rememberController(composer) : controllerObj);

            // The coroutine scope is created once with an empty context and stored in the slot.
            Object scopeObj = composer.rememberedValue();
            if (scopeObj == empty) {
                scopeObj = ComposeEffects.createScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeObj);
            }
            CoroutineScope scope = (CoroutineScope) scopeObj;

            // The overlay is set up only for a fully loaded list; otherwise an empty group with
            // its own key stands in.
            if (taskListState.isFullyLoaded) {
                composer.startReplaceGroup(-114690056);

                Object[] overlayKeys = new Object[1];
                // A new screen object is made on each pass, listing Inbox, Conversation, Assignee
                // and DueDate in that order with the current filters. changed compares it by
                // equality, so an equal screen keeps the remembered effect.
                GlobalTaskFiltersScreen screen = new GlobalTaskFiltersScreen(CollectionsKt.listOf(new TaskFilterProperty[]{TaskFilterProperty.Inbox,
                        TaskFilterProperty.Conversation, TaskFilterProperty.Assignee, TaskFilterProperty.DueDate}), taskListState.filters);
                overlayKeys[0] = screen;

                boolean keysChanged = composer.changed(screen) | composer.changed(filterEventSink) | composer.changed(scope);

                Object overlayEffect = composer.rememberedValue();
                // The effect is rebuilt when the screen, the filter sink holder or the scope
                // changes, or on first composition.
                if (keysChanged || overlayEffect == empty) {
                    GlobalTaskListUiKt$GlobalTaskListUi$1$1 effect = new GlobalTaskListUiKt$GlobalTaskListUi$1$1(screen,
                            scope, filterEventSink, controller, null);
                    composer.updateRememberedValue(effect);
                    overlayEffect = effect;
                }

                // The screen is the single key passed along with the effect.
                com.slack.circuit.overlay.c.a(overlayKeys, (Function2) overlayEffect, composer, 0);

                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-113650254);
                composer.endGroup(false);
            }

            // dirty >> 3 & 0xe moves the modifier's bits into the first-parameter position: a
            // changed modifier sets 32, which becomes 4. Both content lambdas are remembered under
            // fixed keys.
            ScaffoldHelpers.scaffold(modifier, ComposableLambdas.remember(-2062079028, new ComposeContentWrapper2(eventSink, taskListState, controller, filterEventSink, expandedState, 16), composer), null, null, null,
                    0, 0L, 0L, new InsetsSpec(0, 0), ComposableLambdas.remember(642541537, new ComposeContentLambda19(14, taskListState, filterEventSink), composer), composer, dirty >> 3 & 0xe | 0x30000030, 252);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeModifier2 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On restart the callback reruns with the original state, modifier and flags.
            scopeUpdate.updateBlock = new ModifierRecomposeCallback(state, modifier, changed, 29);
        }
    }

    public static final void taskContextualMenu(Task3 task, Function1 onEvent, Modifier2 modifier,
                                                Composer2 composer, int changed) {
        composer.startRestartGroup(343328285);

        // 0x180 marks the modifier parameter as defaulted
        int dirty = (composer.changed(task) ? 4 : 2) | changed | (composer.changedInstance(onEvent) ? 32 : 16) | 0x180;

        Modifier2 usedModifier;
        // With task and onEvent unchanged and changed 0, dirty is 2 | 16 | 0x180 = 0x192. Masked
        // with 0x93 that gives 0x92 = 146, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A completed task offers the mark-open label, an open task the mark-complete label.
            int actionRes = task.isCompleted ? R.string.tasks_list_action_mark_open : R.string.tasks_list_action_mark_complete;

            Object[] formatArgs = new Object[2];

            String action = UiHelpers6.stringResource(actionRes, composer);
            formatArgs[0] = task.title;
            formatArgs[1] = action;

            // Formatted with the task title first and the action label second.
            String accessibility = UiHelpers6.formattedStringResource(R.string.tasks_list_first_action_accessibility, formatArgs, composer);

            Object controllerObj = composer.rememberedValue();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            ScreenController controller = (ScreenController) (controllerObj == empty ? HelpersStub.rememberController(composer) : controllerObj);

            String taskId = task.id;
            // The effect object is made once. It is launched with the task id as its key, so
            // showing a different task changes the key.
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new TaskListContextualMenuKt$TaskContextualMenu$1$1(controller, null);
                composer.updateRememberedValue(effect);
            }

            ComposeEffects.rememberCoroutineOneKey(composer, taskId, (Function2) effect);
            ScrollPositionState scrollState = UiCompose.rememberScroll(0, 1, composer);
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;

            ComposeHelpers2.column(3072, 6, composer, UiCompose.scrollable(defaultModifier, scrollState, 14), null, null,
                    ComposableLambdas.remember(1238917632, new ComposeContentWrapper2(controller, action, onEvent, task, accessibility, 26), composer));
            // The restart callback receives the default modifier when the body ran and the
            // caller's modifier when it was skipped.
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ComposeModifier2 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new FlagRecomposeCallback(changed, 9, task, onEvent, usedModifier, false);
        }
    }
}
