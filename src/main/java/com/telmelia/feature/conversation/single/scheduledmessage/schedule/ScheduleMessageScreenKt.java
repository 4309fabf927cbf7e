/*
 * Draws the message-scheduling sheet. ScheduleMessageScreen reads the view model's ui state, turns
 * its handlers into remembered method references and passes them to ScheduleMessageContent.
 * ScheduleMessageContent places a top bar (close and schedule) and a body into SheetScaffold.
 * SendAtOptionRow draws the selectable custom-time option with its date and time buttons, and
 * ScheduledMessagesCallout draws a dismissible yellow notice. Every function follows the same
 * composer protocol: open a restart group, fold parameter changes into dirty flags, skip the body
 * when nothing changed, then register a restart lambda that calls the function again with the same
 * arguments.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.telmelia.R;
import com.telmelia.common.emoji.Emoji;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.ButtonColorsDefaults;
import unnamed.ClickableModifiers;
import unnamed.CodeHelpers;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposeUiHelpersKt;
import unnamed.ComposerEmpty;
import unnamed.CustomSchedule;
import unnamed.DebouncedClickHandler;
import unnamed.MaterialComposables;
import unnamed.GrayTextComposable;
import unnamed.IconComposables;
import unnamed.LayoutInternals;
import unnamed.PaddingModifiers;
import unnamed.PaddingValuesImpl;
import unnamed.RoundedShapes;
import unnamed.ScheduleMessageViewState;
import unnamed.SheetScaffold;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.StringBuilders2;
import unnamed.SwitchingComposableLambda2;
import unnamed.TextComposable;
import unnamed.TypographyStyles;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.Units;

/**
 * Holds only static composable functions and no instance state, so each function carries its own
 * Composer and changed flags as parameters.
 */
public abstract class ScheduleMessageScreenKt {
    /**
     * Draws a rounded yellow row with an emoji, the callout text and a close icon whose click
     * calls onCloseClick. Unlike the other functions, changed comes first, then the composer, then
     * the callback, so callers must pass arguments in this order.
     */
    public static final void ScheduledMessagesCallout(int changed, Composer composer, Function0 onCloseClick) {
        composer.startRestartGroup(2135095689);
        // onCloseClick owns bits 1–3: changedInstance adds 4 for a different instance or 2 for the
        // same one, OR-ed over whatever bits the caller already set in changed.
        int dirty = changed | (composer.changedInstance(onCloseClick) ? 4 : 2);
        // Masking with 3 keeps bit 0 and the "same" bit, so the result is 2 only when the callback
        // is unchanged and bit 0 is clear. For example, dirty = 2 skips the body, while dirty = 4
        // or dirty = 3 runs it.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long backgroundColor = ComposeUiHelpersKt.colorResource(R.color.secondary_yellow_subtle, composer);
            Shape shape = RoundedShapes.rounded(7.0F);
            Modifier modifier = Modifier.Companion;
            // The background is applied before the padding, so the yellow rounded fill covers the
            // padded area and not just the content inside it.
            Modifier rowModifier = PaddingModifiers.padding(BackgroundModifiers.background(modifier, backgroundColor, shape), 14.0F, 0.0F,
                    0.0F, 10.0F, 6);
            // Emoji, callout text and close button in one row
            MeasurePolicy rowPolicy = LayoutInternals.rowMeasurePolicy(Arrangements.start,
                    Alignments.top, composer, 0);
            // The key hash, the composition locals and the materialized modifier are read at the
            // current composition position, before the node is opened, because they are written
            // into that node right after.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeNodeDefaults.Constructor;
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting. Each startReusableNode needs a matching endNode: this row is closed by
            // the second of the two endNode calls at the bottom.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy;
            // Node properties are written in a fixed order: measure policy, composition locals,
            // key hash followed by reconcile, then the modifier. The nested box repeats this
            // order, with CodeHelpers.setCompositeKeyHash doing the key-hash and reconcile step.
            UiHelpers7.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals;
            UiHelpers7.set(composer, rowLocalMap, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash;
            UiHelpers7.set(composer, rowKeyHashValue, setKeyHash);
            Function1 reconcileNode = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion;
            UiHelpers7.reconcile(composer, reconcileNode);
            Function2 setModifier = ComposeNodeDefaults.SetModifier;
            UiHelpers7.set(composer, rowMaterialized, setModifier);
            Modifier emojiModifier = PaddingModifiers.padding(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            Emoji emoji = Emoji.BellWithCancellation;
            TextComposable.text("\ud83c\udf0e", emojiModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyStyles.emojiStyle, composer, 48, 0, 131068);
            // The text gets row weight 1 (coerceAtMost(1.0, MAX_VALUE) stays 1.0), so it fills
            // whatever width the emoji and close box leave. height(IntrinsicSize.Min) sizes it to
            // its minimum intrinsic height.
            Modifier calloutModifier = PaddingModifiers.padding(IntrinsicKt.height(
                    LayoutInternals.rowWeight(Modifier.Companion, RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE)), IntrinsicSize.Min),
                    10.0F, 10.0F, 0.0F, 0.0F, 12);
            String callout = UiHelpers6.stringResource(R.string.scheduled_messages_callout, composer);
            TextStyle calloutStyle = TypographyStyles.calloutStyle;
            TextComposable.text(callout, calloutModifier,
                    ComposeUiHelpersKt.colorResource(R.color.secondary_yellow_extra_strong, composer), 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, calloutStyle, composer, 0, 0, 131064);
            // The close icon sits in its own box with top-start alignment, so its padding and
            // position don't change how the text is measured.
            Modifier closeBoxModifier = PaddingModifiers.padding(modifier, 10.0F, 8.0F, 10.0F, 0.0F, 8);
            MeasurePolicy boxPolicy = LayoutInternals.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, closeBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, boxPolicy, setMeasurePolicy);
            UiHelpers7.set(composer, boxLocalMap, setLocals);
            CodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, reconcileNode);
            UiHelpers7.set(composer, boxMaterialized, setModifier);
            Modifier closeIconModifier = SizeModifiers.size(PaddingModifiers.padding(modifier, 4.0F), 12.0F);
            // closeChanged is 1 only when the onCloseClick slot reads exactly 4, which replaces
            // the cached lambda when a different callback arrives. On the first composition,
            // rememberedValue returns EMPTY, so the lambda is built anyway.
            int closeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onClose = composer.rememberedValue();
            if (closeChanged != 0 || onClose == ComposerEmpty.EMPTY) {
                // Keeping this lambda remembered gives the clickable modifier the same handler
                // instance across recompositions for as long as onCloseClick is unchanged.
                onClose = (Function0) () -> {
                    onCloseClick.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClose);
            }
            Modifier clickableModifier = ClickableModifiers.clickable(closeIconModifier, false, null, null, (Function0) onClose, 15);
            IconComposables.icon(Units.painterResource(R.drawable.ic_close, 0, composer),
                    UiHelpers6.stringResource(R.string.content_description_close, composer), clickableModifier,
                    ComposeUiHelpersKt.colorResource(R.color.secondary_yellow_extra_strong, composer), composer, 8, 0);
            // Closes the close box first and then the row, in reverse order of opening; swapping
            // them would mis-nest the nodes.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing changed and no forced run, so the nodes emitted last time are left as they
            // are.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope gets a lambda that runs this function again with the same callback and
        // with bit 0 of changed set.
        if (scope != null) {
            scope.updateScope((c, f) -> {
                ScheduledMessagesCallout(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c, onCloseClick);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the custom-time option as a clickable column. It contains a row with an edit icon, the
     * label and, when selected, a check mark; then date and time buttons once a formatted date
     * exists; then a 16-dp gap and a divider. A click anywhere on the column passes customSchedule
     * to onSendAtOptionSelected.
     */
    public static final void SendAtOptionRow(CustomSchedule customSchedule, Function1 onSendAtOptionSelected,
            Function0 onDateClick, Function0 onTimeClick, Composer composer, int changed) {
        composer.startRestartGroup(163353772);
        // Each of the four parameters gets a three-bit slot: customSchedule uses 2/4,
        // onSendAtOptionSelected 16/32, onDateClick 128/256 and onTimeClick 1024/2048. The
        // schedule is compared with changed (equality), while the callbacks use changedInstance
        // (identity).
        int dirty = changed | (composer.changed(customSchedule) ? 4 : 2)
                | (composer.changedInstance(onSendAtOptionSelected) ? 32 : 16)
                | (composer.changedInstance(onDateClick) ? 256 : 128)
                | (composer.changedInstance(onTimeClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the "same" bit of each slot, and 1170 is 2|16|128|1024. The body
        // is therefore skipped only when all four parameters read as unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The lambda captures both the schedule and the callback, so it is rebuilt when the
            // schedule slot reads 4 or the callback slot reads 32. This makes a click always pass
            // the current schedule.
            int selectChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onSelect = composer.rememberedValue();
            if (selectChanged != 0 || onSelect == ComposerEmpty.EMPTY) {
                onSelect = (Function0) () -> {
                    onSendAtOptionSelected.invoke(customSchedule);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onSelect);
            }
            Function0 onRowClick = (Function0) onSelect;
            Modifier modifier = Modifier.Companion;
            // The clickable sits on the outer column, so the icon row, the button area and the
            // divider all respond to the same click, while the two buttons keep their own
            // handlers.
            Modifier columnModifier = ClickableModifiers.clickable(modifier, false, null, null, onRowClick, 15);
            MeasurePolicy columnPolicy = LayoutInternals.columnMeasurePolicy(Arrangements.top,
                    Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeNodeDefaults.Constructor;
            // This column node is closed by the last endNode of the function, after the divider.
            // The icon row and the button row inside it open and close their own nodes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy;
            UiHelpers7.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals;
            UiHelpers7.set(composer, columnLocalMap, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash;
            UiHelpers7.set(composer, columnKeyHashValue, setKeyHash);
            Function1 reconcileNode = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion;
            UiHelpers7.reconcile(composer, reconcileNode);
            Function2 setModifier = ComposeNodeDefaults.SetModifier;
            UiHelpers7.set(composer, columnMaterialized, setModifier);
            Modifier rowModifier = PaddingModifiers.padding(modifier, 20.0F, 16.0F, 20.0F, 0.0F, 8);
            Alignment.Vertical rowAlignment = Alignments.top;
            Arrangement.Horizontal rowArrangement = Arrangements.start;
            MeasurePolicy rowPolicy = LayoutInternals.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, rowPolicy, setMeasurePolicy);
            UiHelpers7.set(composer, rowLocalMap, setLocals);
            CodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcileNode);
            UiHelpers7.set(composer, rowMaterialized, setModifier);
            Modifier editIconModifier = SizeModifiers.size(modifier, 24.0F);
            androidx.compose.ui.graphics.painter.Painter editPainter = Units.painterResource(R.drawable.ic_menu_action_edit, 0,
                    composer);
            String editDescription = UiHelpers6.stringResource(R.string.content_description_edit, composer);
            // isSelected decides the icon color, the label color and whether the check mark is
            // drawn.
            boolean isSelected = customSchedule.isSelected;
            int editColorRes = R.color.primary_default;
            int editColorGroupKey;
            // Each branch passes its own group key together with its color resource. Selected uses
            // primary_default; unselected uses gray_2 for the icon, and the label below uses
            // gray_1.
            if (isSelected) {
                editColorGroupKey = 1230715101;
            } else {
                editColorGroupKey = 1230716662;
                editColorRes = R.color.gray_2;
            }
            IconComposables.icon(editPainter, editDescription, editIconModifier,
                    StringBuilders2.colorInGroup(composer, editColorGroupKey, editColorRes, composer, false), composer, 392, 0);
            // Weight 1 lets the label take the remaining row width, which pushes the check mark to
            // the end of the row.
            Modifier labelModifier = PaddingModifiers.padding(
                    LayoutInternals.rowWeight(Modifier.Companion, RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE)), 16.0F, 0.0F, 16.0F, 0.0F,
                    10);
            TextComposable.text(UiHelpers6.stringResource(R.string.scheduled_messages_custom_time, composer), labelModifier,
                    isSelected ? StringBuilders2.colorInGroup(composer, 1230727005, R.color.primary_default, composer, false)
                    : StringBuilders2.colorInGroup(composer, 1230728566, R.color.gray_1, composer, false), 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.labelStyle, composer, 0, 0, 131064);
            // Both branches open a replace group, the empty one included, so a group exists at
            // this position either way. Toggling the selection then doesn't shift the slots of the
            // nodes that follow.
            if (isSelected) {
                composer.startReplaceGroup(-501955506);
                Modifier checkModifier = SizeModifiers.size(modifier, 24.0F);
                IconComposables.icon(Icon.CheckMark.painter(composer),
                        UiHelpers6.stringResource(R.string.icon_check_description, composer), checkModifier,
                        ComposeUiHelpersKt.colorResource(R.color.primary_default, composer), composer, 392, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-501632176);
                composer.endReplaceGroup();
            }
            // Closes the icon row before the optional button row is opened as a sibling inside the
            // column.
            composer.endNode();
            // Date and time buttons appear only once a custom date is set
            if (customSchedule.formattedDate != null) {
                // A null formattedDate means no custom date yet, and only the empty group in the
                // else branch is emitted.
                composer.startReplaceGroup(1548753692);
                Modifier buttonsModifier = PaddingModifiers.padding(modifier, 60.0F, 16.0F, 0.0F, 0.0F, 12);
                MeasurePolicy buttonsPolicy = LayoutInternals.rowMeasurePolicy(rowArrangement, rowAlignment, composer,
                        0);
                int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers7.set(composer, buttonsPolicy, setMeasurePolicy);
                UiHelpers7.set(composer, buttonsLocalMap, setLocals);
                CodeHelpers.setCompositeKeyHash(buttonsKeyHash, composer, setKeyHash, composer, reconcileNode);
                UiHelpers7.set(composer, buttonsMaterialized, setModifier);
                PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
                // dirty >> 6 & 0xe moves the onDateClick slot (bits 7–9) down to bits 1–3, so the
                // button sees whether its onClick changed: 256 >> 6 = 4. The time button does the
                // same with >> 9, since 2048 >> 9 = 4.
                Units.button(onDateClick, null, null,
                        ButtonColorsDefaults.buttonColors(ComposeUiHelpersKt.colorResource(R.color.overlay_default, composer),
                        0L, 0L, composer, 14), new PaddingValuesImpl(12.0F, 9.0F, 12.0F, 9.0F), false, null,
                        ComposableLambdaFactory.rememberComposableLambda(1876247636, new GrayTextComposable(customSchedule, 0), composer),
                        composer, dirty >> 6 & 0xe | 0x6006000, 230);
                // A 6-dp horizontal gap separates the date button from the time button.
                Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                Units.button(onTimeClick, null, null,
                        ButtonColorsDefaults.buttonColors(ComposeUiHelpersKt.colorResource(R.color.overlay_default, composer),
                        0L, 0L, composer, 14), new PaddingValuesImpl(12.0F, 9.0F, 12.0F, 9.0F), false, null,
                        ComposableLambdaFactory.rememberComposableLambda(160477245, new GrayTextComposable(customSchedule, 1), composer),
                        composer, dirty >> 9 & 0xe | 0x6006000, 230);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The empty group keeps this position occupied when there is no date, following
                // the same rule as the check-mark branch.
                composer.startReplaceGroup(1550122156);
                composer.endReplaceGroup();
            }
            // The gap and the divider are emitted in every case, after the optional buttons and
            // still inside the column.
            Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
            MaterialComposables.horizontalDivider(1.0F, 48, 1, ComposeUiHelpersKt.colorResource(R.color.overlay_default, composer),
                    composer, null);
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same four arguments and bit 0 of changed set.
            scope.updateScope((c, f) -> {
                SendAtOptionRow(customSchedule, onSendAtOptionSelected, onDateClick, onTimeClick, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the sheet with SheetScaffold: a top bar whose close calls onCloseClicked and whose
     * action schedules the message, plus a body built from viewState and the other callbacks. It
     * takes fourteen values besides the composer and changed, so their flags are split across
     * dirty and dirty1.
     */
    public static final void ScheduleMessageContent(ScheduleMessageViewState viewState, Function1 onSendAtOptionSelected,
            Function0 onCustomDateClicked, Function0 onCustomTimeClicked, Function0 onConditionClicked,
            Function0 onTimezoneClicked, Function0 onScheduleClicked, Function0 onCloseClicked,
            Function0 onCloseCalloutClicked, Function0 onDismissDatePicker, Function1 onDateSelected,
            Function0 onDismissTimePicker, Function2 onTimeSelected, Function0 onErrorShown, Composer composer,
            int changed) {
        composer.startRestartGroup(2088967406);
        // Ten parameters fill dirty's three-bit slots from bit 1 up to bit 30. 536870912 is 4
        // shifted by 27, the onDismissDatePicker slot, and the remaining four parameters start
        // over in dirty1.
        int dirty = changed | (composer.changedInstance(viewState) ? 4 : 2)
                | (composer.changedInstance(onSendAtOptionSelected) ? 32 : 16)
                | (composer.changedInstance(onCustomDateClicked) ? 256 : 128)
                | (composer.changedInstance(onCustomTimeClicked) ? 2048 : 1024)
                | (composer.changedInstance(onConditionClicked) ? 16384 : 8192)
                | (composer.changedInstance(onTimezoneClicked) ? 131072 : 65536)
                | (composer.changedInstance(onScheduleClicked) ? 1048576 : 524288)
                | (composer.changedInstance(onCloseClicked) ? 8388608 : 4194304)
                | (composer.changedInstance(onCloseCalloutClicked) ? 67108864 : 33554432)
                | (composer.changedInstance(onDismissDatePicker) ? 536870912 : 268435456);
        // dirty1 is built only from these four comparisons; changed contributes to dirty alone.
        int dirty1 = (composer.changedInstance(onDateSelected) ? 4 : 2)
                | (composer.changedInstance(onDismissTimePicker) ? 32 : 16)
                | (composer.changedInstance(onTimeSelected) ? 256 : 128)
                | (composer.changedInstance(onErrorShown) ? 2048 : 1024);
        // 306783378 is 0x12492492, the ten "same" bits with bit 0 clear. The body runs if bit 0 is
        // set or if any of the fourteen parameters is not marked same in either mask.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            // The debounced handler is built on the first composition and rebuilt whenever a
            // different onScheduleClicked instance is passed in.
            if ((dirty & 0x380000) == 1048576 || remembered == ComposerEmpty.EMPTY) {
                // 0x380000 isolates bits 19–21, the onScheduleClicked slot, and 1048576 is the
                // "different" value 4 shifted by 18.
                remembered = new DebouncedClickHandler(1, onScheduleClicked);
                composer.updateRememberedValue(remembered);
            }
            DebouncedClickHandler debouncedClickHandler = (DebouncedClickHandler) remembered;
            // The top bar and the body are each wrapped by rememberComposableLambda under fixed
            // keys, so the same lambda objects are kept across recompositions. onScheduleClicked
            // and onCloseClicked reach only the top bar and are not passed to the body.
            SheetScaffold.scaffold(
                    ComposableLambdaFactory.rememberComposableLambda(-26207629,
                    (Function2) (c, topBarChanged) -> {
                        // The schedule action goes through debouncedClickHandler.onClick and not
                        // straight to onScheduleClicked, while close calls onCloseClicked
                        // directly.
                        SheetScaffold.actionTopBar(onCloseClicked, UiHelpers6.stringResource(R.string.scheduled_messages_schedule_action, (Composer) c), () -> {
                            debouncedClickHandler.onClick();
                            return Unit.INSTANCE;
                        }, (Composer) c, 0);
                        return Unit.INSTANCE;
                    }, composer),
                    ComposableLambdaFactory.rememberComposableLambda(-1926124108,
                    new ScheduleMessageScreenContent(viewState, onDismissDatePicker, onDateSelected, onDismissTimePicker,
                    onTimeSelected, onConditionClicked, onTimezoneClicked, onSendAtOptionSelected, onCustomDateClicked,
                    onCustomTimeClicked, onCloseCalloutClicked, onErrorShown), composer), null, composer, 54, 4);
        } else {
            // All inputs unchanged and no forced run, so the scaffold emitted last time stays in
            // place.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with all fourteen captured values and bit 0 of changed set.
            scope.updateScope((c, f) -> {
                ScheduleMessageContent(viewState, onSendAtOptionSelected, onCustomDateClicked,
                    onCustomTimeClicked, onConditionClicked, onTimezoneClicked, onScheduleClicked, onCloseClicked,
                    onCloseCalloutClicked, onDismissDatePicker, onDateSelected, onDismissTimePicker, onTimeSelected,
                    onErrorShown, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds the screen to a view model. It reads the current ui state, turns thirteen of the view
     * model's methods into remembered function references and hands everything to
     * ScheduleMessageContent, which does all the drawing.
     */
    public static final void ScheduleMessageScreen(ScheduleMessageViewModel scheduleMessageViewModel, Composer composer,
            int changed) {
        // Throws NullPointerException for a null view model before any group is opened.
        scheduleMessageViewModel.getClass();
        composer.startRestartGroup(2098856813);
        int dirty = changed | (composer.changedInstance(scheduleMessageViewModel) ? 4 : 2);
        int notChanged = 0;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The current value of the lifecycle-aware state built from uiState is what the
            // content draws on this composition.
            ScheduleMessageViewState viewState = (ScheduleMessageViewState) com.telmelia.common.android.compose.FlowWithLifecycleKt
                    .rememberStateWithLifecycle(scheduleMessageViewModel.uiState, composer).getValue();
            int viewModelDirty = dirty & 0xe;
            // Each handler is a remembered reference to a view model method
            int invalid1 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            // Each rememberedValue call reads the next remembered slot in order. The thirteen
            // blocks must stay in this sequence and must not be made conditional, or a block would
            // read another block's cached reference.
            Object remembered1 = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (invalid1 != 0 || remembered1 == empty) {
                // The leading argument matches the parameter count in the signature string: 1 for
                // the SendAtOption here, 0 for the no-argument methods and 2 for onTimeSelected's
                // two ints.
                ScheduleMessageScreenKt$ScheduleMessageScreen$1$1 reference1 = new ScheduleMessageScreenKt$ScheduleMessageScreen$1$1(1,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onSendAtOptionSelected",
                        "onSendAtOptionSelected(Lcom/telmelia/feature/conversation/single/scheduledmessage/schedule/ScheduleMessageViewState$SendAtOption;)V",
                        0);
                composer.updateRememberedValue(reference1);
                remembered1 = reference1;
            }
            Function1 onSendAtOptionSelected = (Function1) (KFunction) remembered1;
            int invalid2 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            Object remembered2 = composer.rememberedValue();
            if (invalid2 != 0 || remembered2 == empty) {
                ScheduleMessageScreenKt$ScheduleMessageScreen$2$1 reference2 = new ScheduleMessageScreenKt$ScheduleMessageScreen$2$1(0,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onCustomDateClicked",
                        "onCustomDateClicked()V", 0);
                composer.updateRememberedValue(reference2);
                remembered2 = reference2;
            }
            Function0 onCustomDateClicked = (Function0) (KFunction) remembered2;
            int invalid3 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            Object remembered3 = composer.rememberedValue();
            if (invalid3 != 0 || remembered3 == empty) {
                ScheduleMessageScreenKt$ScheduleMessageScreen$3$1 reference3 = new ScheduleMessageScreenKt$ScheduleMessageScreen$3$1(0,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onCustomTimeClicked",
                        "onCustomTimeClicked()V", 0);
                composer.updateRememberedValue(reference3);
                remembered3 = reference3;
            }
            Function0 onCustomTimeClicked = (Function0) (KFunction) remembered3;
            int invalid4 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            Object remembered4 = composer.rememberedValue();
            if (invalid4 != 0 || remembered4 == empty) {
                ScheduleMessageScreenKt$ScheduleMessageScreen$4$1 reference4 = new ScheduleMessageScreenKt$ScheduleMessageScreen$4$1(0,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onConditionClicked",
                        "onConditionClicked()V", 0);
                composer.updateRememberedValue(reference4);
                remembered4 = reference4;
            }
            Function0 onConditionClicked = (Function0) (KFunction) remembered4;
            int invalid5 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            Object remembered5 = composer.rememberedValue();
            if (invalid5 != 0 || remembered5 == empty) {
                ScheduleMessageScreenKt$ScheduleMessageScreen$5$1 reference5 = new ScheduleMessageScreenKt$ScheduleMessageScreen$5$1(0,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onTimezoneClicked",
                        "onTimezoneClicked()V", 0);
                composer.updateRememberedValue(reference5);
                remembered5 = reference5;
            }
            Function0 onTimezoneClicked = (Function0) (KFunction) remembered5;
            int invalid6 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            Object remembered6 = composer.rememberedValue();
            if (invalid6 != 0 || remembered6 == empty) {
                ScheduleMessageScreenKt$ScheduleMessageScreen$6$1 reference6 = new ScheduleMessageScreenKt$ScheduleMessageScreen$6$1(0,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onScheduleClicked",
                        "onScheduleClicked()Lkotlinx/coroutines/Job;", 0);
                composer.updateRememberedValue(reference6);
                remembered6 = reference6;
            }
            Function0 onScheduleClicked = (Function0) (KFunction) remembered6;
            int invalid7 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            Object remembered7 = composer.rememberedValue();
            if (invalid7 != 0 || remembered7 == empty) {
                ScheduleMessageScreenKt$ScheduleMessageScreen$7$1 reference7 = new ScheduleMessageScreenKt$ScheduleMessageScreen$7$1(0,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onCloseClicked", "onCloseClicked()V",
                        0);
                composer.updateRememberedValue(reference7);
                remembered7 = reference7;
            }
            Function0 onCloseClicked = (Function0) (KFunction) remembered7;
            int invalid8 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            Object remembered8 = composer.rememberedValue();
            if (invalid8 != 0 || remembered8 == empty) {
                ScheduleMessageScreenKt$ScheduleMessageScreen$8$1 reference8 = new ScheduleMessageScreenKt$ScheduleMessageScreen$8$1(0,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onCloseCalloutClicked",
                        "onCloseCalloutClicked()V", 0);
                composer.updateRememberedValue(reference8);
                remembered8 = reference8;
            }
            Function0 onCloseCalloutClicked = (Function0) (KFunction) remembered8;
            int invalid9 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            Object remembered9 = composer.rememberedValue();
            if (invalid9 != 0 || remembered9 == empty) {
                ScheduleMessageScreenKt$ScheduleMessageScreen$9$1 reference9 = new ScheduleMessageScreenKt$ScheduleMessageScreen$9$1(0,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onDismissDatePicker",
                        "onDismissDatePicker()V", 0);
                composer.updateRememberedValue(reference9);
                remembered9 = reference9;
            }
            Function0 onDismissDatePicker = (Function0) (KFunction) remembered9;
            int invalid10 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            Object remembered10 = composer.rememberedValue();
            if (invalid10 != 0 || remembered10 == empty) {
                ScheduleMessageScreenKt$ScheduleMessageScreen$10$1 reference10 = new ScheduleMessageScreenKt$ScheduleMessageScreen$10$1(1,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onDateSelected",
                        "onDateSelected(Ljava/lang/Long;)V", 0);
                composer.updateRememberedValue(reference10);
                remembered10 = reference10;
            }
            Function1 onDateSelected = (Function1) (KFunction) remembered10;
            int invalid11 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            Object remembered11 = composer.rememberedValue();
            if (invalid11 != 0 || remembered11 == empty) {
                ScheduleMessageScreenKt$ScheduleMessageScreen$11$1 reference11 = new ScheduleMessageScreenKt$ScheduleMessageScreen$11$1(0,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onDismissTimePicker",
                        "onDismissTimePicker()V", 0);
                composer.updateRememberedValue(reference11);
                remembered11 = reference11;
            }
            Function0 onDismissTimePicker = (Function0) (KFunction) remembered11;
            int invalid12 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            Object remembered12 = composer.rememberedValue();
            if (invalid12 != 0 || remembered12 == empty) {
                ScheduleMessageScreenKt$ScheduleMessageScreen$12$1 reference12 = new ScheduleMessageScreenKt$ScheduleMessageScreen$12$1(2,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onTimeSelected", "onTimeSelected(II)V",
                        0);
                composer.updateRememberedValue(reference12);
                remembered12 = reference12;
            }
            Function2 onTimeSelected = (Function2) (KFunction) remembered12;
            // The same test as the blocks above, with notChanged as the false value; the result is
            // identical.
            int invalid13 = viewModelDirty == 4 || composer.changedInstance(scheduleMessageViewModel) ? 1 : notChanged;
            Object remembered13 = composer.rememberedValue();
            if (invalid13 != 0 || remembered13 == empty) {
                remembered13 = new ScheduleMessageScreenKt$ScheduleMessageScreen$13$1(0, scheduleMessageViewModel,
                        ScheduleMessageViewModel.class, "onErrorShown", "onErrorShown()V", 0);
                composer.updateRememberedValue(remembered13);
            }
            Function0 onErrorShown = (Function0) (KFunction) remembered13;
            ScheduleMessageViewState defaultState = ScheduleMessageViewState.DEFAULT;
            // Passes the fixed flag value 8 instead of forwarding dirty, so ScheduleMessageContent
            // works out its own flags from its instance comparisons.
            ScheduleMessageContent(viewState, onSendAtOptionSelected, onCustomDateClicked, onCustomTimeClicked,
                    onConditionClicked, onTimezoneClicked, onScheduleClicked, onCloseClicked, onCloseCalloutClicked,
                    onDismissDatePicker, onDateSelected, onDismissTimePicker, onTimeSelected, onErrorShown, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is an object carrying the view model and the original changed
            // value.
            scope.updateScope((Function2) new SwitchingComposableLambda2(scheduleMessageViewModel, changed, 25));
        }
    }
}
