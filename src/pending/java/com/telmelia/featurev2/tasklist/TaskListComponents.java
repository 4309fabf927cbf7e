/*
 * Renders the task list screen as static composable functions that call one another down one tree.
 * TaskListScreen resolves its defaults, remembers a snackbar host and a picker-callback holder,
 * starts the create-task overlay and the picker lambdas, and hands three remembered composable
 * lambdas to renderTopBarLayout. TaskListBodyContent chooses placeholder, empty-state,
 * filtered-empty or list content from the tasks' load status and drives flash messages, while
 * TaskListContent adds pull-to-refresh, the lazy column and a spinner. TaskItem, DueDateRow and
 * AiAwareLabel draw a single task row. Every function opens a restart group, folds per-argument
 * change bits into a flags int, runs or skips its body, and registers a restart lambda that calls
 * it again with the same arguments; remembered lambdas are rebuilt only when those flags or a
 * direct comparison report that a captured value changed.
 */
package com.telmelia.featurev2.tasklist;

import androidx.compose.material3.i0;

import com.telmelia.R;
import com.telmelia.designsystem.compose.ui.PullToRefreshHandoffKt;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.navigation.CreateTaskScreen;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ActionForwarder;
import unnamed.ActionHandler;
import unnamed.AiIconTintLambda;
import unnamed.AlphaLambda;
import unnamed.AlphaOverride;
import unnamed.AnimatedFloatValue;
import unnamed.AppHelpers;
import unnamed.Assignee;
import unnamed.Assignee6;
import unnamed.AvatarFields;
import unnamed.BoxAlignment;
import unnamed.CallId;
import unnamed.CharacterSets;
import unnamed.ChatListLocals;
import unnamed.ChatListViewModel;
import unnamed.CheckboxComposables;
import unnamed.ClickHandler;
import unnamed.CodeHelpers;
import unnamed.ColorPair;
import unnamed.ColumnArrangement;
import unnamed.ColumnPolicy;
import unnamed.ComposableContentLambda;
import unnamed.ComposeComponents2;
import unnamed.ComposeContentLambda13;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda5;
import unnamed.ComposeLambda9;
import unnamed.ComposeModifier;
import unnamed.ComposeUtilsKt;
import unnamed.Composer2;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.ConditionalState;
import unnamed.ContactFieldComposables;
import unnamed.ContentPadding;
import unnamed.ConversationUiUtils;
import unnamed.CornerShapes;
import unnamed.DirectionalFractionElement;
import unnamed.DispatchLambda2;
import unnamed.DueDate2;
import unnamed.DueDateNavigation;
import unnamed.EmojiEntry;
import unnamed.EmptyModifier;
import unnamed.EventCallbackAdapter;
import unnamed.FlashMessage;
import unnamed.FormatStyleMapper;
import unnamed.IconComposables;
import unnamed.InlineContent;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.IntrinsicSizeProvider;
import unnamed.JsonConfigHolder;
import unnamed.JsonErrors;
import unnamed.LabelLambda;
import unnamed.LazyListStateFactory;
import unnamed.LazyValueThunk;
import unnamed.ListPadding;
import unnamed.LocalValueMap;
import unnamed.ManualRefreshLambda;
import unnamed.ModelUtils2;
import unnamed.OpaqueBase;
import unnamed.OpenPhoneUtilsKt;
import unnamed.Person2;
import unnamed.ProgressSpinner;
import unnamed.RememberedValues;
import unnamed.RestartScope;
import unnamed.RippleConfig;
import unnamed.RowAlignment;
import unnamed.RowPolicy;
import unnamed.ScaffoldLambda2;
import unnamed.ScreenState3;
import unnamed.SizeModifier;
import unnamed.SizedItemCollection;
import unnamed.SpacingInsets;
import unnamed.SpanStyleData;
import unnamed.SpannableTextBuilder;
import unnamed.StringUtils;
import unnamed.SwitchableComposeContent;
import unnamed.Task3;
import unnamed.TaskInbox;
import unnamed.TaskListBodyContentUpdate;
import unnamed.TaskListContentLambda;
import unnamed.TaskListContentUpdate;
import unnamed.TaskListScreenUpdate;
import unnamed.TaskListState3;
import unnamed.TaskRowA11yStrings;
import unnamed.TextComposable;
import unnamed.TextDecorations;
import unnamed.TextHelpers;
import unnamed.TextSelectionUtils;
import unnamed.TextStyle2;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.ThemeStyles2;
import unnamed.TimeZoneId;
import unnamed.ToggleContentLambda;
import unnamed.UiHelpers2;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.UiUtilsKt;
import unnamed.Units;
import unnamed.ValueAdapter;
import unnamed.ValueProvider8;
import unnamed.VerticalAlignment;
import unnamed.WeightScope;

/**
 * Holds only static functions and no fields, so it carries no state between calls; all state lives
 * in the composer's remembered slots.
 */
public abstract class TaskListComponents {
    /**
     * Draws str in color j with the caption style: as plain text when z is false, or, when z is
     * true, as an annotated string that starts with an inline "ai_icon" placeholder and the
     * maybe_colon text in the tertiary color. The composeModifier argument is not applied when the
     * body runs; both branches draw on EmptyModifier, and the argument only reaches the restart
     * lambda after a skipped pass.
     */
    public static final void AiAwareLabel(String str, boolean z, long j, ComposeModifier composeModifier, Composer2 composer, int i) {
        composer.startRestartGroup(-2040417236);
        // Bits of i2 record which arguments changed since the last composition.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changed(j) ? 256 : 128) | 0xc00;
        ComposeModifier composeModifier2;
        // The constant 0xc00 fills the modifier slot, so composeModifier is never compared. Mask
        // 0x493 picks bit 0 plus the unchanged bit of the first four slots; with i = 0 and nothing
        // changed, i2 = 2|16|128|0xc00 = 0xc92, and 0xc92 & 0x493 = 0x492 = 1170, so the second
        // argument is false and the body may be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            TextStyle2 textStyle2 = ((TextStyles) composer.consume(JsonConfigHolder.localTextStyles)).caption;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Plain path: draws str, then closes the restart group itself and returns early, so
            // the restart lambda registered on this path is LabelLambda and the
            // ToggleContentLambda at the end of the method is never reached.
            if (!z) {
                composer.startReplaceGroup(602466594);
                // i2 & 0xe passes the str slot and i2 & 0x380 the j slot straight through, because
                // str and j sit first and third in Text's parameters just as they do here; 0x30 is
                // a constant for the modifier slot.
                TextComposable.Text(str, emptyModifier, j, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer,
                        i2 & 0xe | 0x30 | i2 & 0x380, 24960, 110584);
                composer.end(false);
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new LabelLambda(str, i, j, z);
                    return;
                }
                return;
            }
            // AI path: its replace group is opened and closed with nothing inside, so the
            // annotated text below is built directly within the restart group.
            composer.startReplaceGroup(602608822);
            composer.end(false);
            String stringResource = UiHelpers6.getStringResource(R.string.maybe_colon, composer);
            String stringResource2 = UiHelpers6.getStringResource(R.string.content_description_ai, composer);
            long iconColor = ((ThemeColors) composer.consume(CharacterSets.localThemeColors)).textTertiary;
            // The text is assembled as three runs in order: the inline-content entry keyed
            // "ai_icon" with the AI content description passed alongside, then " maybe_colon " in
            // iconColor, then str in color j. The key used here must equal the key in the
            // inline-content map built below, or the placeholder has no content.
            SpannableTextBuilder spannableTextBuilder = new SpannableTextBuilder();
            AvatarFields.appendInlineContent(spannableTextBuilder, "ai_icon", stringResource2);
            int pushStyleIndex = spannableTextBuilder.pushStyleIndex(SpanStyleData.copyWithColor(textStyle2.spanStyle, iconColor, 65534));
            // The finally pops the pushed style even when appending throws, so the builder's style
            // stack is balanced before the next push.
            try {
                spannableTextBuilder.appendText(" " + stringResource + " ");
            } finally {
                spannableTextBuilder.pop(pushStyleIndex);
            }
            int pushStyleIndex2 = spannableTextBuilder.pushStyleIndex(SpanStyleData.copyWithColor(textStyle2.spanStyle, j, 65534));
            try {
                spannableTextBuilder.appendText(str);
            } finally {
                spannableTextBuilder.pop(pushStyleIndex2);
            }
            CallId annotatedString = spannableTextBuilder.toAnnotatedString();
            // The inline-content map is rebuilt only when iconColor changes or nothing is
            // remembered yet, because iconColor is the only value the icon lambda captures; a
            // change of str or j reuses the old map.
            boolean changed = composer.changed(iconColor);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                // Width and height both come from Units.colorFromInt(16) and are passed to
                // ColorPair together with 7 to size the placeholder.
                long width = Units.colorFromInt(16);
                long height = Units.colorFromInt(16);
                ColorPair placeholder = new ColorPair(width, height, 7);
                AiIconTintLambda iconContent = new AiIconTintLambda(iconColor, 1);
                androidx.compose.runtime.internal.a composableLambda = new androidx.compose.runtime.internal.a(-319993361, iconContent, true);
                rememberedValue = MapsKt.mapOf(TuplesKt.to("ai_icon", new InlineContent(placeholder, composableLambda)));
                composer.updateRememberedValue(rememberedValue);
            }
            // Same flag mapping as the plain path except the str slot is dropped, since the first
            // argument is the annotated string built in this pass rather than str itself.
            TextComposable.TextWithInlineContent(annotatedString, emptyModifier, j, 0L, null, 0L, null, 0L, 2, false, 1, 0, (Map) rememberedValue, null, textStyle2, composer,
                    0x30 | i2 & 0x380, 24960, 176120);
            // After drawing, the restart lambda receives EmptyModifier, not the caller's
            // composeModifier.
            composeModifier2 = emptyModifier;
        } else {
            // Skipped pass: nothing is drawn and the caller's modifier is kept for the restart
            // lambda.
            composer.skipToGroupEnd();
            composeModifier2 = composeModifier;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleContentLambda(str, z, j, composeModifier2, i);
        }
    }

    /**
     * While z is true, passes a remembered TaskListUiKt$CreateTaskSheetOverlay$1$1 built from j,
     * function1, str and conversation, with the single constant key Unit.INSTANCE, to
     * com.slack.circuit.overlay.c.a. While z is false it emits only an empty replace group under a
     * different key, so switching z swaps one group for the other.
     */
    public static final void showCreateTaskOverlay(boolean z, String str, CreateTaskScreen.Conversation conversation, long j, Function1 function1, Composer2 composer, int i) {
        composer.startRestartGroup(1038261007);
        // Only the first four arguments are compared; the function1 slot comes from the caller's i
        // alone, and mask 0x2493 also reads that slot's unchanged bit, so equality with 9362 needs
        // the caller to report function1 unchanged too.
        int i2 = i | (composer.changed(z) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(conversation) ? 256 : 128)
                | (composer.changed(j) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            if (z) {
                composer.startReplaceGroup(-1520532275);
                Object[] keys = {Unit.INSTANCE};
                // The lambda is rebuilt when j (flag 2048 within 0x1c00), str (32 within 0x70) or
                // conversation changed; conversation is checked again with changedInstance when
                // its slot does not already say 256. function1 is not part of this key, so a
                // remembered lambda keeps the function1 it was built with until one of the other
                // three changes.
                int changed = ((i2 & 0x1c00) == 2048 ? 1 : 0) | ((i2 & 0x70) == 32 ? 1 : 0)
                        | ((i2 & 0x380) != 256 && !composer.changedInstance(conversation) ? 0 : 1);
                Object rememberedValue = composer.rememberedValue();
                if (changed != 0 || rememberedValue == ComposerEmpty.EMPTY) {
                    TaskListUiKt$CreateTaskSheetOverlay$1$1 overlayEffect = new TaskListUiKt$CreateTaskSheetOverlay$1$1(j, function1, str, conversation, null);
                    composer.updateRememberedValue(overlayEffect);
                    rememberedValue = overlayEffect;
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) rememberedValue, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1518927405);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda5(z, str, conversation, j, function1, i);
        }
    }

    /**
     * Draws a due-date row holding the formatted date and, for an overdue date when z is true, a
     * small filled circle after it. Overdue means urgency PAST, which switches the color from
     * textTertiary to error and the style from dueDate to dueDateUrgent at the same time.
     */
    public static final void DueDateRow(DueDate2 dueDate2, boolean z, Composer2 composer, int i) {
        composer.startRestartGroup(568768667);
        int i2 = i | (composer.changed(dueDate2) ? 4 : 2) | (composer.changed(z) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.localThemeColors);
            TextStyles textStyles = (TextStyles) composer.consume(JsonConfigHolder.localTextStyles);
            boolean z2 = dueDate2.urgency == TaskList$Task$DueDate$Urgency.PAST;
            long j = z2 ? themeColors.error : themeColors.textTertiary;
            // The row policy is remembered from a ColumnArrangement built with 8.0F together with
            // vertical centering, so the date and the circle share one centered line.
            RowPolicy rowPolicy = RememberedValues.rememberValue(new ColumnArrangement(8.0F, true, new RippleConfig()), ValueAdapter.CENTER_VERTICALLY, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier materializeModifier = androidx.compose.ui.b.c(composer, emptyModifier);
            Function0 constructor = androidx.compose.ui.node.d.b;
            // Emits the row node: a new node is created while the composer is inserting and the
            // existing one is reused otherwise, then the policy, the composition-local map, the
            // composite key hash and the materialized modifier are applied in that order. Children
            // drawn before composer.end(true) land inside this node; the other node-emitting
            // functions below follow the same sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, rowPolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState(composer, currentCompositionLocalMap, androidx.compose.ui.node.d.e);
            UiHelpers7.updateState(composer, hashCode, androidx.compose.ui.node.d.g);
            UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.updateState(composer, materializeModifier, androidx.compose.ui.node.d.d);
            TextComposable.Text(dueDate2.dateFormatted, null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z2 ? textStyles.dueDateUrgent : textStyles.dueDate,
                    composer, 0, 0, 131066);
            // z is the caller's flag, and TaskItem passes task.isAssignedToCurrentUser, so from a
            // task row the circle appears only for an overdue task assigned to the current user;
            // an overdue date alone still gets the error color.
            if (z2 && z) {
                composer.startReplaceGroup(826398104);
                // Dot marking an overdue task.
                TextSelectionUtils.SelectionContainer(UiHelpers2.withBackgroundColor(SizeModifier.sized(emptyModifier, 8.0F), j, CornerShapes.CIRCLE), composer, 0);
                composer.end(false);
            } else {
                // An empty replace group with its own key keeps the no-circle case distinct from
                // the circle case when the condition flips.
                composer.startReplaceGroup(826570123);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda9(dueDate2, z, i, 9);
        }
    }

    /**
     * Fills the body for one TaskListState3. A full-size box painted with themeColors.background
     * and inset by contentPadding holds the content picked from the tasks' load status; after the
     * box closes, a coroutine keyed on the flash-message key runs, and a snackbar is drawn while
     * flashMessage is non-null.
     */
    public static final void TaskListBodyContent(TaskListState3 taskListState3, Function1 function1, i0 snackbarHostState, ContentPadding contentPadding,
            ComposeModifier composeModifier, androidx.compose.foundation.lazy.b listState, boolean z, Composer2 composer, int i) {
        composer.startRestartGroup(-687645330);
        int i2;
        // A nonzero slot in i means the caller already reported this argument's state, so the
        // comparison runs only when the slot is zero; 0x6000 fills the composeModifier slot, so
        // the modifier is never compared.
        if ((i & 6) == 0) {
            i2 = (composer.changed(taskListState3) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(snackbarHostState) ? 256 : 128;
        }
        int i3 = ((i & 0xc00) == 0 ? i2 | (composer.changed(contentPadding) ? 2048 : 1024) : i2) | 0x6000;
        if ((0x30000 & i) == 0) {
            i3 |= composer.changed(listState) ? 131072 : 65536;
        }
        int i4 = (0x180000 & i) == 0 ? i3 | (composer.changed(z) ? 1048576 : 524288) : i3;
        ComposeModifier composeModifier2;
        // 0x92493 picks bit 0 plus the unchanged bit of all seven slots; equality with 599186,
        // which is 0x92492, means every argument reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(i4 & 1, (0x92493 & i4) != 599186)) {
            // When the caller sets bit 0 and the composer reports its defaults still valid, the
            // defaults group is skipped and the passed modifier kept; on every other pass
            // composeModifier2 is EmptyModifier.
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                composeModifier2 = composeModifier;
            } else {
                composeModifier2 = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.localThemeColors);
            // fillMaxSize sizes the box and is passed again to every empty-state composable below,
            // so those fill the box as well.
            DirectionalFractionElement fillMaxSize = SizeModifier.FULL_HEIGHT;
            ComposeModifier withInsets = ComposeHelpers.withInsets(
                    UiHelpers2.withBackgroundColor(composeModifier2.then(fillMaxSize), themeColors.background, ComposeComponents2.RECTANGLE_SHAPE), contentPadding);
            // The box gets a top-left alignment policy; whichever branch the switch takes draws
            // inside this single node, which is closed by composer.end(true) after the switch.
            IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier materializeModifier = androidx.compose.ui.b.c(composer, withInsets);
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState(composer, currentCompositionLocalMap, androidx.compose.ui.node.d.e);
            UiHelpers7.updateState(composer, hashCode, androidx.compose.ui.node.d.g);
            UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.updateState(composer, materializeModifier, androidx.compose.ui.node.d.d);
            // The branch is chosen only from items.getSource().status; filterState is read only in
            // the ordinal-2 branch, and flashMessage is handled after the box.
            ScreenState3 screenState = taskListState3.tasks;
            FlashMessage flashMessage = taskListState3.flashMessage;
            int ordinal = screenState.items.getSource().status.ordinal();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            // One branch per load status: loading, error, empty, loaded.
            switch (ordinal) {
                case 0:
                    composer.startReplaceGroup(1100725997);
                    UiUtilsKt.PlaceholderList(0, 0, composer, null);
                    composer.end(false);
                    break;
                case 1: {
                    composer.startReplaceGroup(1100728534);
                    // The action lambda wraps function1 in ActionHandler(20, ...) and is rebuilt
                    // only when the function1 slot says changed (flag 32 within 0x70).
                    boolean changed = (i4 & 0x70) == 32;
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionHandler(20, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    JsonErrors.EmptyState(fillMaxSize, null, null, null, (Function0) rememberedValue, composer, 6, 14);
                    composer.end(false);
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(-236898217);
                    // filterState ordinal 0 shows the filtered title with a clear-filters action,
                    // ordinal 1 the plain empty title with no action, and any other ordinal throws
                    // through noWhenBranchMatched.
                    int filterOrdinal = taskListState3.filterState.ordinal();
                    if (filterOrdinal == 0) {
                        composer.startReplaceGroup(-236824499);
                        String stringResource = UiHelpers6.getStringResource(R.string.tasks_list_empty_filtered_title, composer);
                        String stringResource2 = UiHelpers6.getStringResource(R.string.tasks_list_empty_clear_filters, composer);
                        // The clear-filters lambda captures taskListState3, so it is keyed on the
                        // state slot (flag 4 within 0xe) rather than on function1.
                        boolean changed = (i4 & 0xe) == 4;
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed || rememberedValue2 == empty) {
                            rememberedValue2 = new LazyValueThunk(taskListState3, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ContactFieldComposables.LabeledTextItem("\ud83d\udd0d", stringResource, fillMaxSize, null, stringResource2, (Function0) rememberedValue2, composer, 384, 8);
                        composer.end(false);
                    } else {
                        if (filterOrdinal != 1) {
                            throw StringUtils.noWhenBranchMatched(1100736779, composer, false);
                        }
                        composer.startReplaceGroup(-236265476);
                        ContactFieldComposables.LabeledTextItem("\u2705", UiHelpers6.getStringResource(R.string.tasks_list_empty_title, composer), fillMaxSize, null, null, null,
                                composer, 390, 56);
                        composer.end(false);
                    }
                    composer.end(false);
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(1100766767);
                    // Only the function1, listState and z flags are forwarded: i4 & 0x70 keeps
                    // function1 in slot 1, and i4 >> 6 moves listState from bits 16-18 to 10-12
                    // and z from bits 19-21 to 13-15, matching TaskListContent's parameter order.
                    // The tasks and showInbox slots are left zero, because those are fields read
                    // from taskListState3 and TaskListContent compares them itself.
                    ScreenState3 tasks = taskListState3.tasks;
                    boolean showInbox = taskListState3.showInbox;
                    int i7 = i4 >> 6;
                    TaskListContent(tasks, function1, showInbox, listState, z, composer, 0xe000 & i7 | (i7 & 0x1c00 | i4 & 0x70));
                    composer.end(false);
                    break;
                }
                default:
                    throw StringUtils.noWhenBranchMatched(1100725392, composer, false);
            }
            composer.end(true);
            // The coroutine is keyed on flashMessage.key, or null without a message, so a new key
            // restarts it; its lambda captures taskListState3 and snackbarHostState and is rebuilt
            // when either slot reports a change (flag 4 or 256).
            String flashMessageKey = flashMessage != null ? flashMessage.key : null;
            boolean changed = ((i4 & 0xe) == 4) | ((i4 & 0x380) == 256);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new TaskListUiKt$TaskListBodyContent$2$1(taskListState3, snackbarHostState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            ComposeEffects.rememberCoroutineOneKey(composer, flashMessageKey, (Function2) rememberedValue3);
            if (flashMessage == null) {
                composer.startReplaceGroup(1354351545);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1354351546);
                // The callback given to SnackbarFlashMessage wraps function1 and is keyed on the
                // function1 slot alone; i4 >> 3 & 0x70 moves the snackbarHostState slot from bits
                // 7-9 to bits 4-6, its second parameter.
                boolean changed2 = (i4 & 0x70) == 32;
                Object rememberedValue4 = composer.rememberedValue();
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new EventCallbackAdapter(18, function1);
                    composer.updateRememberedValue(rememberedValue4);
                }
                com.telmelia.ui.flashmessage.FlashMessageComposables.SnackbarFlashMessage(flashMessage, snackbarHostState, (Function1) rememberedValue4, composer,
                        i4 >> 3 & 0x70);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            composeModifier2 = composeModifier;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TaskListBodyContentUpdate(taskListState3, function1, snackbarHostState, contentPadding, composeModifier2, listState, z, i);
        }
    }

    /**
     * Draws the loaded list inside a pull-to-refresh box: a lazy column whose item content is
     * TaskListContentLambda, followed by a progress spinner aligned top-center. The view model, a
     * remembered coroutine scope, theme colors, text styles, accessibility strings and the
     * open-task label are all captured by the item lambda, which is rebuilt whenever any of them
     * or the screenState3, function1 or z slots change.
     */
    public static final void TaskListContent(ScreenState3 screenState3, Function1 function1, boolean z, androidx.compose.foundation.lazy.b listState,
            boolean z2, Composer2 composer, int i) {
        // source is read before the restart group opens; its getSource().refreshing value feeds
        // both the manual indicator state and the pull-to-refresh handoff.
        SizedItemCollection source = screenState3.items;
        composer.startRestartGroup(1389627397);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(screenState3) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(listState) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changed(z2) ? 16384 : 8192;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            composer.startDefaults();
            // No parameter here has a default, so the skip path only jumps past the empty defaults
            // group.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ChatListViewModel viewModel = (ChatListViewModel) composer.consume(ChatListLocals.LocalChatListViewModel);
            Object rememberedValue = composer.rememberedValue();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            // The coroutine scope is created only on first composition and then read back from the
            // remembered slot, so the item lambda keeps receiving the same scope across passes.
            if (rememberedValue == empty) {
                rememberedValue = ComposeEffects.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.localThemeColors);
            TextStyles textStyles = (TextStyles) composer.consume(JsonConfigHolder.localTextStyles);
            // The six accessibility strings are resolved on every pass that runs the body and
            // bundled into a new TaskRowA11yStrings for the item lambda.
            TaskRowA11yStrings taskRowA11yStrings = new TaskRowA11yStrings(UiHelpers6.getStringResource(R.string.tasks_list_state_open, composer),
                    UiHelpers6.getStringResource(R.string.task_filter_completed, composer),
                    UiHelpers6.getStringResource(R.string.tasks_list_action_mark_complete, composer),
                    UiHelpers6.getStringResource(R.string.tasks_list_action_mark_open_accessibility, composer),
                    UiHelpers6.getStringResource(R.string.tasks_list_action_show_actions, composer),
                    UiHelpers6.getStringResource(R.string.maybe_colon, composer));
            String stringResource = UiHelpers6.getStringResource(R.string.tasks_list_action_open_task, composer);
            // Flags are remapped to this call's order: i2 >> 9 & 0xe moves the listState slot from
            // bits 10-12 to slot 0, and i2 << 3 & 0x70 moves the screenState3 slot from bits 1-3
            // to slot 1.
            com.telmelia.graphql.pagination.compose.LazyListStateExt.requestScrollToTopOnNearTopItemChange(listState, screenState3, TaskListUiKt$TaskListContent$1.idGetter,
                    composer, i2 >> 9 & 0xe | i2 << 3 & 0x70);
            AnimatedFloatValue rememberPullState = FormatStyleMapper.rememberPullState(composer);
            // Both refresh states take the same refreshing flag, and the handoff also takes the
            // pull state, so the pull state must be remembered first.
            ConditionalState manualRefreshIndicatorState = PullToRefreshHandoffKt.rememberManualRefreshIndicatorState(source.getSource().refreshing, composer);
            AlphaOverride rememberPullToRefreshHandoff = PullToRefreshHandoffKt.rememberPullToRefreshHandoff(rememberPullState, source.getSource().refreshing, composer);
            DirectionalFractionElement fillMaxSize = SizeModifier.FULL_HEIGHT;
            boolean isActive = manualRefreshIndicatorState.isActive();
            // The refresh lambda is rebuilt when either state object compares changed or the
            // function1 slot says 32; i3 keeps that slot so the item-lambda key below reuses it.
            boolean changed = composer.changed(manualRefreshIndicatorState) | composer.changed(rememberPullToRefreshHandoff);
            int i3 = i2 & 0x70;
            boolean changed2 = changed | i3 == 32;
            Object rememberedValue1 = composer.rememberedValue();
            if (changed2 || rememberedValue1 == empty) {
                rememberedValue1 = new ManualRefreshLambda(manualRefreshIndicatorState, rememberPullToRefreshHandoff, function1, 2);
                composer.updateRememberedValue(rememberedValue1);
            }
            // The pull-to-refresh modifier wraps fillMaxSize and receives the indicator's current
            // isActive value, the pull state, the z2 flag and the remembered refresh lambda.
            ComposeModifier pullToRefresh = FormatStyleMapper.pullToRefresh(fillMaxSize, isActive, rememberPullState, z2, (Function0) rememberedValue1);
            IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier materializeModifier = androidx.compose.ui.b.c(composer, pullToRefresh);
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState(composer, currentCompositionLocalMap, androidx.compose.ui.node.d.e);
            UiHelpers7.updateState(composer, hashCode, androidx.compose.ui.node.d.g);
            UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.updateState(composer, materializeModifier, androidx.compose.ui.node.d.d);
            ListPadding insetsOfDefaults = ComposeHelpers.insetsOfDefaults(0.0F, 0.0F, 0.0F, 16.0F, 7);
            // The provider handed to withPointerHandler captures only the handoff, so it is
            // rebuilt only when the handoff object changes.
            boolean changed3 = composer.changed(rememberPullToRefreshHandoff);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new AlphaLambda(rememberPullToRefreshHandoff, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 alphaProvider = (Function0) rememberedValue2;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier withPointerHandler = OpenPhoneUtilsKt.withPointerHandler(emptyModifier, alphaProvider);
            // Item-lambda key: the screenState3 slot (4), the function1 slot (32), the z slot
            // (256) and direct comparisons of the scope, view model, colors, styles, strings and
            // label; any new screenState3 therefore rebuilds the lambda.
            boolean changed4 = (i2 & 0xe) == 4 | i3 == 32 | composer.changed(coroutineScope) | composer.changed(viewModel) | (i2 & 0x380) == 256
                    | composer.changedInstance(themeColors) | composer.changedInstance(textStyles) | composer.changedInstance(taskRowA11yStrings)
                    | composer.changed(stringResource);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed4 || rememberedValue3 == empty) {
                rememberedValue3 = new TaskListContentLambda(screenState3, themeColors, function1, coroutineScope, viewModel, z, textStyles, taskRowA11yStrings,
                        stringResource);
                composer.updateRememberedValue(rememberedValue3);
            }
            // i2 >> 6 & 0x70 moves the listState slot from bits 10-12 to bits 4-6, the position
            // listState holds in LazyColumn's parameters.
            UiHelpers7.LazyColumn(withPointerHandler, listState, insetsOfDefaults, false, null, null, null, false, null, (Function1) rememberedValue3, composer,
                    i2 >> 6 & 0x70 | 0x180, 504);
            ProgressSpinner progressSpinner = ProgressSpinner.INSTANCE;
            boolean z3;
            // The spinner flag is false only when the manual indicator is inactive and the
            // handoff's disabledFlag is false; either one being true turns it on.
            if (!manualRefreshIndicatorState.isActive() && !(Boolean) rememberPullToRefreshHandoff.disabledFlag.getValue()) {
                z3 = false;
            } else {
                z3 = true;
            }
            BoxAlignment topCenter = ValueAdapter.TOP_CENTER;
            progressSpinner.drawSpinner(rememberPullToRefreshHandoff, z3, RowAlignment.INSTANCE.align(emptyModifier, topCenter), 0L, 0L, 0.0F, composer, 1572864);
            // Closes the pull-to-refresh box node, so the lazy column and the spinner are both its
            // children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TaskListContentUpdate(screenState3, function1, z, listState, z2, i);
        }
    }

    /**
     * Starts the lambda for the current picker: nothing for null, one built from picker, j and
     * function1 for an Assignee, and for a DueDateNavigation one that also receives the system
     * default time zone. Each lambda is remembered and passed with the picker as its only key to
     * com.slack.circuit.overlay.c.a, so a different picker object gives a different key.
     */
    public static final void TaskListPickers(OpaqueBase picker, long j, Function1 function1, Composer2 composer, int i) {
        composer.startRestartGroup(-2130047600);
        int i2 = i | (composer.changedInstance(picker) ? 4 : 2) | (composer.changed(j) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            if (picker == null) {
                composer.startReplaceGroup(1723661812);
                composer.end(false);
            } else {
                boolean isAssignee = picker instanceof Assignee;
                ComposerMarker empty = ComposerEmpty.EMPTY;
                if (isAssignee) {
                    composer.startReplaceGroup(1723663710);
                    Object[] keys = {picker};
                    // Rebuilt when the picker slot says 4 or changedInstance reports a new picker,
                    // or when the function1 (flag 256) or j (flag 32) slot says changed.
                    int changed = ((i2 & 0xe) != 4 && !composer.changedInstance(picker) ? 0 : 1) | ((i2 & 0x380) == 256 ? 1 : 0)
                            | ((i2 & 0x70) != 32 ? 0 : 1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed != 0 || rememberedValue == empty) {
                        TaskListUiKt$TaskListPickers$1$1 pickerEffect = new TaskListUiKt$TaskListPickers$1$1(picker, j, function1, null);
                        composer.updateRememberedValue(pickerEffect);
                        rememberedValue = pickerEffect;
                    }
                    com.slack.circuit.overlay.c.a(keys, (Function2) rememberedValue, composer, 0);
                    composer.end(false);
                } else {
                    // A picker that is neither an Assignee nor a DueDateNavigation throws through
                    // noWhenBranchMatched, so every new picker type needs its own branch here.
                    if (!(picker instanceof DueDateNavigation)) {
                        throw StringUtils.noWhenBranchMatched(1723662036, composer, false);
                    }
                    composer.startReplaceGroup(1894565977);
                    // The zone is looked up on first composition of this branch and read from the
                    // remembered slot afterwards, so later passes pass the same zone value.
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = AppHelpers.systemDefaultZone();
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    TimeZoneId timeZone = (TimeZoneId) rememberedValue2;
                    Object[] keys = {picker};
                    int changed = ((i2 & 0xe) != 4 && !composer.changedInstance(picker) ? 0 : 1) | ((i2 & 0x380) == 256 ? 1 : 0)
                            | ((i2 & 0x70) != 32 ? 0 : 1);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed != 0 || rememberedValue3 == empty) {
                        TaskListUiKt$TaskListPickers$2$1 pickerEffect = new TaskListUiKt$TaskListPickers$2$1(picker, j, timeZone, function1, null);
                        composer.updateRememberedValue(pickerEffect);
                        rememberedValue3 = pickerEffect;
                    }
                    com.slack.circuit.overlay.c.a(keys, (Function2) rememberedValue3, composer, 0);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableContentLambda(picker, j, function1, i, 6);
        }
    }

    /**
     * Entry point of the screen: resolves defaults, remembers the snackbar host and the
     * picker-callback holder, starts the overlay and picker calls, and lays everything out through
     * renderTopBarLayout. i2 is a defaults mask: bit value 2 defaults composeModifier to
     * EmptyModifier, 4 intrinsicSizeProvider to a new SpacingInsets, 8 listState to a remembered
     * list state and 0x10 z to true.
     */
    public static final void TaskListScreen(TaskListState3 taskListState3, ComposeModifier composeModifier, IntrinsicSizeProvider intrinsicSizeProvider,
            androidx.compose.foundation.lazy.b listState, boolean z, Composer2 composer, int i, int i2) {
        composer.startRestartGroup(726314681);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(taskListState3) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        ComposeModifier composeModifier2 = composeModifier;
        // A defaulted modifier or z gets a constant slot (0x30 or 0x6000) instead of a comparison.
        // A defaulted intrinsicSizeProvider or listState is reported as unchanged at first: with
        // i2 = 4 the provider slot gets 128, and once the default is resolved i3 &= ~0x380 clears
        // that slot so later calls compare the value themselves.
        if (i4 != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= composer.changed(composeModifier) ? 32 : 16;
        }
        IntrinsicSizeProvider intrinsicSizeProvider2 = intrinsicSizeProvider;
        if ((i & 0x180) == 0) {
            i3 |= (i2 & 4) == 0 && composer.changed(intrinsicSizeProvider) ? 256 : 128;
        }
        androidx.compose.foundation.lazy.b listState2 = listState;
        if ((i & 0xc00) == 0) {
            i3 |= (i2 & 8) == 0 && composer.changed(listState) ? 2048 : 1024;
        }
        int i5 = i2 & 0x10;
        if (i5 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= composer.changed(z) ? 16384 : 8192;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 0x2493) != 9362)) {
            composer.startDefaults();
            // On a skipped defaults pass the passed values stand, but the slots of defaulted
            // providers and list states are still cleared, as on the resolving path.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= ~0x380;
                }
                i3 = (i2 & 8) != 0 ? i3 & ~0x1c00 : i3;
            } else {
                composeModifier2 = i4 != 0 ? EmptyModifier.INSTANCE : composeModifier2;
                if ((i2 & 4) != 0) {
                    intrinsicSizeProvider2 = new SpacingInsets();
                    i3 &= ~0x380;
                }
                if ((i2 & 8) != 0) {
                    // rememberLazyListState(0, 3, ...) is reached only when listState is
                    // defaulted, so a caller-supplied list state is never replaced.
                    listState2 = LazyListStateFactory.rememberLazyListState(0, 3, composer);
                    i3 &= ~0x1c00;
                }
                if (i5 != 0) {
                    z = true;
                }
            }
            composer.endDefaults();
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.localThemeColors);
            Object rememberedValue = composer.rememberedValue();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            // The snackbar host comes from the remembered slot when one exists and otherwise from
            // ModelUtils2.newComposeItem.
            i0 snackbarHostState = (i0) (rememberedValue == empty ? ModelUtils2.newComposeItem(composer) : rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            // pickerCallback is built once, from the taskListState3 of the first composition, and
            // is not rebuilt when a later state arrives. Its current value is the Function1 handed
            // to TaskListPickers, and ActionForwarder wraps the holder itself for the overlay, so
            // both paths go through this one holder.
            if (rememberedValue2 == empty) {
                rememberedValue2 = androidx.compose.runtime.f.e(new LazyValueThunk(taskListState3, 0));
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueProvider8 pickerCallback = (ValueProvider8) rememberedValue2;
            boolean showCreateTask = taskListState3.showCreateTask;
            String createTaskText = taskListState3.createTaskText;
            CreateTaskScreen.Conversation conversation = taskListState3.createTaskConversation;
            long backgroundSecondary = themeColors.backgroundSecondary;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ActionForwarder(pickerCallback, 24);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The overlay and the pickers both receive themeColors.backgroundSecondary as their
            // color argument j.
            showCreateTaskOverlay(showCreateTask, createTaskText, conversation, backgroundSecondary, (Function1) rememberedValue3, composer, 25088);
            TaskListPickers(taskListState3.picker, themeColors.backgroundSecondary, (Function1) pickerCallback.getValue(), composer, 8);
            // Flag remap: i3 >> 3 & 0xe moves the modifier slot from bits 4-6 to slot 0, and i3 <<
            // 18 & 0xe000000 moves the intrinsicSizeProvider slot from bits 7-9 to bits 25-27,
            // slot 8, where intrinsicSizeProvider2 sits in this argument list.
            AppHelpers.renderTopBarLayout(composeModifier2, null, null,
                    ConversationUiUtils.rememberComposableLambda(-805703041, new ScaffoldLambda2(snackbarHostState, 11), composer),
                    ConversationUiUtils.rememberComposableLambda(-883693312, new ClickHandler(themeColors, pickerCallback, 1), composer),
                    0, 0L, 0L, intrinsicSizeProvider2,
                    ConversationUiUtils.rememberComposableLambda(-1240596024, new SwitchableComposeContent(taskListState3, snackbarHostState, listState2, z, pickerCallback),
                            composer),
                    composer, i3 >> 3 & 0xe | 0x30006c00 | i3 << 18 & 0xe000000, 230);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda passes the resolved modifier, provider, list state and z together
            // with the original i and i2.
            endRestartGroup.block = new TaskListScreenUpdate(taskListState3, composeModifier2, intrinsicSizeProvider2, listState2, z, i, i2);
        }
    }

    /**
     * Draws one task row: a 24-sized box with the completion checkbox, then a weighted column
     * holding a title row and a details row. The details row has a weighted labels row, then an
     * assignee avatar (with a warning icon when invalidReason is set) and, when z is true and the
     * task has an inbox, an inbox emoji avatar. A completed task uses textTertiary for title,
     * label, separator and description, and a struck-through title.
     */
    public static final void TaskItem(Task3 task, ComposeModifier composeModifier, boolean z, Function1 function1, Composer2 composer, int i) {
        composer.startRestartGroup(876402751);
        int i2 = i | (composer.changed(task) ? 4 : 2) | (composer.changed(composeModifier) ? 32 : 16) | (composer.changed(z) ? 256 : 128)
                | (composer.changedInstance(function1) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.localThemeColors);
            TextStyles textStyles = (TextStyles) composer.consume(JsonConfigHolder.localTextStyles);
            // The outer row fills the width through fraction 1.0 and takes symmetric padding of 20
            // and 12 before its node is materialized; its children sit on one vertically centered
            // line.
            ComposeModifier rowModifier = ComposeHelpers.symmetricPadding(SizeModifier.fraction(composeModifier, 1.0F), 20.0F, 12.0F);
            ColumnArrangement rowArrangement = new ColumnArrangement(20.0F, true, new RippleConfig());
            VerticalAlignment centerVertically = ValueAdapter.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RememberedValues.rememberValue(rowArrangement, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier materializeModifier = androidx.compose.ui.b.c(composer, rowModifier);
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            UiHelpers7.updateState(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            UiHelpers7.updateState(composer, currentCompositionLocalMap, setLocalMap);
            // The node setters are kept in locals because the four nested nodes below reuse them;
            // those nodes pass the composite key hash, setCompositeKey and functionChange to
            // CodeHelpers.renderWithComposers instead of making the separate calls used for the
            // outer row.
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = androidx.compose.ui.node.d.g;
            UiHelpers7.updateState(composer, compositeKey, setCompositeKey);
            Function1 functionChange = androidx.compose.ui.node.d.h_2;
            UiHelpers7.recordFunctionChange(composer, functionChange);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers7.updateState(composer, materializeModifier, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier checkboxModifier = SizeModifier.sized(emptyModifier, 24.0F);
            IntrinsicMeasurePolicy boxPolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.CENTER, false);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap1 = composer.currentCompositionLocalMap();
            ComposeModifier materializeModifier1 = androidx.compose.ui.b.c(composer, checkboxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, boxPolicy, setMeasurePolicy);
            UiHelpers7.updateState(composer, currentCompositionLocalMap1, setLocalMap);
            CodeHelpers.renderWithComposers(hashCode1, composer, setCompositeKey, composer, functionChange);
            UiHelpers7.updateState(composer, materializeModifier1, setModifier);
            boolean isCompleted = task.isCompleted;
            Assignee6 assignee = task.assignee;
            String description = task.description;
            String contactLabel = task.contactLabel;
            DueDate2 dueDate = task.dueDate;
            TaskInbox inbox = task.inbox;
            // The toggle lambda captures function1 and task, so it is keyed on the function1 slot
            // (2048) and the task slot (4).
            int changed = ((i2 & 0x1c00) == 2048 ? 1 : 0) | ((i2 & 0xe) != 4 ? 0 : 1);
            Object rememberedValue = composer.rememberedValue();
            if (changed != 0 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new DispatchLambda2(26, function1, task);
                composer.updateRememberedValue(rememberedValue);
            }
            CheckboxComposables.TaskCheckbox(isCompleted, (Function1) rememberedValue, null, false, composer, 0);
            // Closes the checkbox box; the column opened next is still a child of the outer row.
            composer.end(true);
            WeightScope weightScope = WeightScope.INSTANCE;
            // The column takes the row's remaining width through weight 1.0 with fill true, while
            // the checkbox box keeps its fixed 24 size.
            ComposeModifier columnModifier = weightScope.weight(emptyModifier, 1.0F, true);
            ColumnPolicy columnPolicy = ThemeStyles2.rememberStyle(new ColumnArrangement(3.0F, true, new RippleConfig()), ValueAdapter.START, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            ComposeModifier materializeModifier2 = androidx.compose.ui.b.c(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, columnPolicy, setMeasurePolicy);
            UiHelpers7.updateState(composer, currentCompositionLocalMap2, setLocalMap);
            CodeHelpers.renderWithComposers(hashCode2, composer, setCompositeKey, composer, functionChange);
            UiHelpers7.updateState(composer, materializeModifier2, setModifier);
            ComposeModifier titleRowModifier = SizeModifier.fraction(emptyModifier, 1.0F);
            RowPolicy titleRowPolicy = RememberedValues.rememberValue(new ColumnArrangement(8.0F, true, new RippleConfig()), centerVertically, composer, 54);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            ComposeModifier materializeModifier3 = androidx.compose.ui.b.c(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, titleRowPolicy, setMeasurePolicy);
            UiHelpers7.updateState(composer, currentCompositionLocalMap3, setLocalMap);
            CodeHelpers.renderWithComposers(hashCode3, composer, setCompositeKey, composer, functionChange);
            UiHelpers7.updateState(composer, materializeModifier3, setModifier);
            String title = task.title;
            TextStyle2 titleStyle;
            // isCompleted drives three title choices together: style titleCompleted, color
            // textTertiary and strikethrough; an open task gets the title style, textPrimary and
            // no decoration.
            if (isCompleted) {
                titleStyle = textStyles.titleCompleted;
            } else {
                titleStyle = textStyles.title;
            }
            long titleColor;
            if (isCompleted) {
                titleColor = themeColors.textTertiary;
            } else {
                titleColor = themeColors.textPrimary;
            }
            TextDecorations textDecoration = isCompleted ? TextDecorations.STRIKETHROUGH : null;
            TextComposable.Text(title, weightScope.weight(emptyModifier, 1.0F, true), titleColor, 0L, null, null, 0L, textDecoration, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 0, 24960, 110072);
            // DueDateRow receives isAssignedToCurrentUser as its z, so the overdue circle depends
            // on assignment, not on this row's z.
            if (dueDate != null) {
                composer.startReplaceGroup(1663336707);
                DueDateRow(dueDate, task.isAssignedToCurrentUser, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1663519297);
                composer.end(false);
            }
            // Closes the title row; the details row and the labels row nested in it open next.
            composer.end(true);
            ComposeModifier detailsRowModifier = SizeModifier.fraction(emptyModifier, 1.0F);
            RowPolicy detailsRowPolicy = RememberedValues.rememberValue(new ColumnArrangement(6.0F, true, new RippleConfig()), centerVertically, composer, 54);
            int hashCode4 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
            ComposeModifier materializeModifier4 = androidx.compose.ui.b.c(composer, detailsRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, detailsRowPolicy, setMeasurePolicy);
            UiHelpers7.updateState(composer, currentCompositionLocalMap4, setLocalMap);
            CodeHelpers.renderWithComposers(hashCode4, composer, setCompositeKey, composer, functionChange);
            UiHelpers7.updateState(composer, materializeModifier4, setModifier);
            ComposeModifier labelsModifier = weightScope.weight(emptyModifier, 1.0F, true);
            RowPolicy labelsPolicy = RememberedValues.rememberValue(new ColumnArrangement(6.0F, true, new RippleConfig()), centerVertically, composer, 54);
            int hashCode5 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
            ComposeModifier materializeModifier5 = androidx.compose.ui.b.c(composer, labelsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, labelsPolicy, setMeasurePolicy);
            UiHelpers7.updateState(composer, currentCompositionLocalMap5, setLocalMap);
            CodeHelpers.renderWithComposers(hashCode5, composer, setCompositeKey, composer, functionChange);
            UiHelpers7.updateState(composer, materializeModifier5, setModifier);
            // The null check uses the local read above, but the label text and the suggestion flag
            // are read from task again; isContactSuggestion selects the icon-prefixed form inside
            // AiAwareLabel.
            if (contactLabel != null) {
                composer.startReplaceGroup(-1793219127);
                String contactLabel2 = task.contactLabel;
                boolean isContactSuggestion = task.isContactSuggestion;
                long labelColor;
                if (isCompleted) {
                    labelColor = themeColors.textTertiary;
                } else {
                    labelColor = themeColors.textSecondary;
                }
                AiAwareLabel(contactLabel2, isContactSuggestion, labelColor, null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1792924100);
                composer.end(false);
            }
            // The middle-dot separator is drawn only when both contactLabel and description are
            // non-null, so a row with just one of them shows no separator.
            if (contactLabel != null && description != null) {
                composer.startReplaceGroup(-1792811818);
                TextStyle2 captionStyle = textStyles.caption;
                TextComposable.Text("\u00b7", null, isCompleted ? themeColors.textTertiary : themeColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, 6, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1792568964);
                composer.end(false);
            }
            if (description != null) {
                composer.startReplaceGroup(-1792481823);
                String description2 = task.description;
                TextStyle2 captionStyle = textStyles.caption;
                TextComposable.Text(description2, null, isCompleted ? themeColors.textTertiary : themeColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                        0, null, captionStyle, composer, 0, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1792126532);
                composer.end(false);
            }
            // Closes the labels row; the avatars below are drawn in the details row after it.
            composer.end(true);
            // The warning icon sits inside the assignee branch, so a task with invalidReason but
            // no assignee shows no warning.
            if (assignee != null) {
                composer.startReplaceGroup(-931611473);
                ComposeUtilsKt.renderAvatar(new Person2(assignee.name, assignee.photoUrl, assignee.initials, null, null, 24), SizeModifier.sized(emptyModifier, 16.0F),
                        null, null, null, null, composer, 56, 60);
                if (task.invalidReason != null) {
                    composer.startReplaceGroup(-931186990);
                    androidx.compose.ui.graphics.painter.a warningPainter = Icon.Warning.painter(composer);
                    long tint = themeColors.textTertiary;
                    IconComposables.iconImage(warningPainter, null, SizeModifier.sized(emptyModifier, 16.0F), tint, composer, 440, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-930913384);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-930895528);
                composer.end(false);
            }
            if (z && inbox != null) {
                composer.startReplaceGroup(-930799831);
                String inboxColor = inbox.color;
                // A null inbox color becomes the empty string before EmojiEntry is built, so
                // EmojiEntry never receives a null color from here.
                EmojiEntry emojiEntry = new EmojiEntry(inbox.emoji, inboxColor == null ? "" : inboxColor);
                String inboxName = inbox.name;
                ComposeUtilsKt.renderAvatar(emojiEntry, SizeModifier.sized(emptyModifier, 16.0F), null, null, inboxName, null, composer, 48, 44);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-930460040);
                composer.end(false);
            }
            // Closes the three nodes still open at this point: the details row, the column and the
            // outer row.
            TextHelpers.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeContentLambda13(task, composeModifier, z, function1, i);
        }
    }
}
