package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

/*
 * ScheduleMessageScreenKt's sheet body in compiled form (ScheduleMessageContent, SendAtOptionRow and
 * ScheduledMessagesCallout), waiting on names not in the build; it belongs in the class and goes back
 * into it once these compile.
 */

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.IntrinsicSize;

import com.telmelia.R;
import com.telmelia.common.emoji.Emoji;
import com.telmelia.designsystem.theme.Icon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

import unnamed.CodeHelpers;
import unnamed.TextSelectionUtils;
import unnamed.EmptyModifier;
import unnamed.RecomposeScopeImpl;
import unnamed.ComposeHelpers;
import unnamed.ComposerEmpty;
import unnamed.ComposeModifier;
import unnamed.PaddingValuesImpl;
import unnamed.CustomSchedule;
import unnamed.ModelUtils;
import unnamed.UiHelpers2;
import unnamed.VerticalAlignment;
import unnamed.CallUiComposables;
import unnamed.GrayTextComposable;
import unnamed.ScheduleMessageViewState;
import unnamed.ThemeKeys;
import unnamed.SwitchLambda;
import unnamed.RememberedValues;
import unnamed.ScheduledMessageComposable;
import unnamed.RowMeasurePolicy;
import unnamed.SwitchingComposableLambda2;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.PageContentRenderer;
import unnamed.KindedFunction0;
import unnamed.CompositionLocalMap;
import unnamed.ColorFactory2;
import unnamed.LayoutDistributor;
import unnamed.Units;
import unnamed.AppHelpers3;
import unnamed.ItemClickHandler;
import unnamed.TextComposable;
import unnamed.ConversationUiUtils;
import unnamed.LayoutWeightModifier;
import unnamed.ComponentDefaults;
import unnamed.ValueAdapter;
import unnamed.DebouncedClickHandler;
import unnamed.ThemeStyles2;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.ComposeContentLambda20;
import unnamed.TextStyle2;
import unnamed.Shape;
import unnamed.ColumnMeasurePolicy;
import unnamed.CornerShapes;
import unnamed.StringBuilders2;
import unnamed.TextStyleDefaults;
import unnamed.IconComposables;
import unnamed.SizeModifier;
import unnamed.ComposeUiHelpersKt;
import unnamed.ComposeNodeDefaults;
import unnamed.Composer2;

    /**
     * Yellow rounded callout row with an emoji, the callout text and a close icon that calls
     * onCloseClick. The whole body is skipped when onCloseClick is the same instance as last time
     * and no recomposition is forced.
     */
    public static final void ScheduledMessagesCallout(int changed, Composer2 composer, Function0 onCloseClick) {
        composer.startRestartGroup(2135095689);
        // Each parameter gets a 3-bit slot in dirty, and bit 0 means forced. Here 4 marks
        // onCloseClick as a new instance and 2 marks it as the same. The caller may already have
        // set these bits in changed.
        int dirty = changed | (composer.changedInstance(onCloseClick) ? 4 : 2);
        // (dirty & 3) == 2 means "same and not forced", so the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long backgroundColor = ComposeUiHelpersKt.colorResource(R.color.secondary_yellow_subtle, composer);
            Shape shape = CornerShapes.roundedCorners(7.0F);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ComposeModifier rowModifier = ComposeHelpers.padding(UiHelpers2.background(modifier, backgroundColor, shape), 14.0F, 0.0F,
                    0.0F, 10.0F, 6);
            // Emoji, callout text and close button in one row
            RowMeasurePolicy rowPolicy = RememberedValues.rowMeasurePolicy(LayoutDistributor.rowArrangement,
                    ValueAdapter.rowAlignment, composer, 0);
            // Node setup order matters: start the node, create it or reuse it, then set the
            // measure policy, locals, key hash and modifier. The same order repeats for every
            // layout node below.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier);
            ComposeNodeDefaults.INSTANCE.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            // Only create a new node on first insertion. On recomposition the existing node is
            // reused and just updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            UiHelpers7.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            UiHelpers7.set(composer, rowLocalMap, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            UiHelpers7.set(composer, rowKeyHashValue, setKeyHash);
            Function1 reconcileNode = androidx.compose.ui.node.d.h_2;
            UiHelpers7.reconcile(composer, reconcileNode);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers7.set(composer, rowMaterialized, setModifier);
            ComposeModifier emojiModifier = ComposeHelpers.padding(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            Emoji emoji = Emoji.BellWithCancellation;
            // Style and modifier go to a text composable; the 48 and 131068 flags are passed
            // through as given.
            TextComposable.text("\ud83c\udf0e", emojiModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleDefaults.emojiStyle, composer, 48, 0, 131068);
            // Weight 1 makes the text take whatever width the emoji and close box leave.
            // coerceAtMost(1, MAX_VALUE) is simply 1.
            ComposeModifier calloutModifier = ComposeHelpers.padding(AppHelpers3.intrinsicSize(
                    new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), IntrinsicSize.Min),
                    10.0F, 10.0F, 0.0F, 0.0F, 12);
            String callout = UiHelpers6.stringResource(R.string.scheduled_messages_callout, composer);
            TextStyle2 calloutStyle = TextStyleDefaults.calloutStyle;
            TextComposable.text(callout, calloutModifier,
                    ComposeUiHelpersKt.colorResource(R.color.secondary_yellow_extra_strong, composer), 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, calloutStyle, composer, 0, 0, 131064);
            ComposeModifier closeBoxModifier = ComposeHelpers.padding(modifier, 10.0F, 8.0F, 10.0F, 0.0F, 8);
            IntrinsicMeasurePolicy boxPolicy = TextSelectionUtils.boxMeasurePolicy(ValueAdapter.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier boxMaterialized = androidx.compose.ui.b.c(composer, closeBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, boxPolicy, setMeasurePolicy);
            UiHelpers7.set(composer, boxLocalMap, setLocals);
            CodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, reconcileNode);
            UiHelpers7.set(composer, boxMaterialized, setModifier);
            ComposeModifier closeIconModifier = SizeModifier.size(ComposeHelpers.paddingAll(modifier, 4.0F), 12.0F);
            // Nonzero only when onCloseClick is a new instance. Then the remembered click handler
            // is replaced, so it never calls a stale callback.
            int closeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onClose = composer.rememberedValue();
            // EMPTY means this slot has never been written, so the handler is built on first
            // composition.
            if (closeChanged != 0 || onClose == ComposerEmpty.EMPTY) {
                onClose = new KindedFunction0(13, onCloseClick);
                composer.updateRememberedValue(onClose);
            }
            ComposeModifier clickableModifier = e.c(closeIconModifier, false, null, null, (Function0) onClose, 15);
            IconComposables.icon(Units.painterResource(R.drawable.ic_close, 0, composer),
                    UiHelpers6.stringResource(R.string.content_description_close, composer), clickableModifier,
                    ComposeUiHelpersKt.colorResource(R.color.secondary_yellow_extra_strong, composer), composer, 8, 0);
            // The first end closes the close-icon box and the second closes the row. They must
            // match the two startReusableNode calls above.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing in this group can be invalidated. Otherwise it re-runs
        // this function with the same changed bits and callback.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda20(changed, 16, onCloseClick);
        }
    }

    /**
     * "Custom time" option row. The icon, label and check mark use the primary colour only when
     * customSchedule.isSelected. Tapping anywhere in the column reports this option through
     * onSendAtOptionSelected.
     */
    public static final void SendAtOptionRow(CustomSchedule customSchedule, Function1 onSendAtOptionSelected,
            Function0 onDateClick, Function0 onTimeClick, Composer2 composer, int changed) {
        composer.startRestartGroup(163353772);
        // The slots hold customSchedule (4/2), onSendAtOptionSelected (32/16), onDateClick
        // (256/128) and onTimeClick (2048/1024). customSchedule is compared with changed()
        // (equality), and the callbacks by instance.
        int dirty = changed | (composer.changed(customSchedule) ? 4 : 2)
                | (composer.changedInstance(onSendAtOptionSelected) ? 32 : 16)
                | (composer.changedInstance(onDateClick) ? 256 : 128)
                | (composer.changedInstance(onTimeClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of each of the four slots. A result of 1170
        // (2|16|128|1024) means all four are unchanged and nothing is forced, so the body is
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The remembered click handler captures both customSchedule and the callback, so a
            // change in either one rebuilds it.
            int selectChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onSelect = composer.rememberedValue();
            if (selectChanged != 0 || onSelect == ComposerEmpty.EMPTY) {
                onSelect = new ItemClickHandler(12, onSendAtOptionSelected, customSchedule);
                composer.updateRememberedValue(onSelect);
            }
            Function0 onRowClick = (Function0) onSelect;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The clickable sits on the outer column, so the date/time button row below is inside
            // the same tap target.
            ComposeModifier columnModifier = e.c(modifier, false, null, null, onRowClick, 15);
            ColumnMeasurePolicy columnPolicy = ThemeStyles2.columnMeasurePolicy(LayoutDistributor.columnArrangement,
                    ValueAdapter.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier);
            ComposeNodeDefaults.INSTANCE.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            UiHelpers7.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            UiHelpers7.set(composer, columnLocalMap, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            UiHelpers7.set(composer, columnKeyHashValue, setKeyHash);
            Function1 reconcileNode = androidx.compose.ui.node.d.h_2;
            UiHelpers7.reconcile(composer, reconcileNode);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers7.set(composer, columnMaterialized, setModifier);
            ComposeModifier rowModifier = ComposeHelpers.padding(modifier, 20.0F, 16.0F, 20.0F, 0.0F, 8);
            VerticalAlignment rowAlignment = ValueAdapter.rowAlignment;
            ThemeKeys rowArrangement = LayoutDistributor.rowArrangement;
            RowMeasurePolicy rowPolicy = RememberedValues.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, rowPolicy, setMeasurePolicy);
            UiHelpers7.set(composer, rowLocalMap, setLocals);
            CodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcileNode);
            UiHelpers7.set(composer, rowMaterialized, setModifier);
            // Row order: edit icon, weighted label, then a check mark only when selected.
            ComposeModifier editIconModifier = SizeModifier.size(modifier, 24.0F);
            androidx.compose.ui.graphics.painter.a editPainter = Units.painterResource(R.drawable.ic_menu_action_edit, 0,
                    composer);
            String editDescription = UiHelpers6.stringResource(R.string.content_description_edit, composer);
            boolean isSelected = customSchedule.isSelected;
            int editColorRes = R.color.primary_default;
            int editColorGroupKey;
            // Each branch reads its colour inside its own group key. Switching between selected
            // and unselected then swaps groups instead of reusing the other branch's slots.
            if (isSelected) {
                editColorGroupKey = 1230715101;
            } else {
                editColorGroupKey = 1230716662;
                editColorRes = R.color.gray_2;
            }
            IconComposables.icon(editPainter, editDescription, editIconModifier,
                    StringBuilders2.colorInGroup(composer, editColorGroupKey, editColorRes, composer, false), composer, 392, 0);
            ComposeModifier labelModifier = ComposeHelpers.padding(
                    new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 16.0F, 0.0F, 16.0F, 0.0F,
                    10);
            TextComposable.text(UiHelpers6.stringResource(R.string.scheduled_messages_custom_time, composer), labelModifier,
                    isSelected ? StringBuilders2.colorInGroup(composer, 1230727005, R.color.primary_default, composer, false)
                    : StringBuilders2.colorInGroup(composer, 1230728566, R.color.gray_1, composer, false), 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.labelStyle, composer, 0, 0, 131064);
            // Both branches open a replace group, the unselected one empty, so the slot table has
            // a group at this point either way.
            if (isSelected) {
                composer.startReplaceGroup(-501955506);
                ComposeModifier checkModifier = SizeModifier.size(modifier, 24.0F);
                IconComposables.icon(Icon.CheckMark.painter(composer),
                        UiHelpers6.stringResource(R.string.icon_check_description, composer), checkModifier,
                        ComposeUiHelpersKt.colorResource(R.color.primary_default, composer), composer, 392, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-501632176);
                composer.end(false);
            }
            // Closes the icon/label row. The column stays open for the buttons, spacer and
            // divider.
            composer.end(true);
            // Date and time buttons appear only once a custom date is set
            if (customSchedule.formattedDate != null) {
                composer.startReplaceGroup(1548753692);
                // The 60dp start padding places the buttons past the edit icon and label padding
                // instead of under the icon.
                ComposeModifier buttonsModifier = ComposeHelpers.padding(modifier, 60.0F, 16.0F, 0.0F, 0.0F, 12);
                RowMeasurePolicy buttonsPolicy = RememberedValues.rowMeasurePolicy(rowArrangement, rowAlignment, composer,
                        0);
                int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap buttonsLocalMap = composer.currentCompositionLocalMap();
                ComposeModifier buttonsMaterialized = androidx.compose.ui.b.c(composer, buttonsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers7.set(composer, buttonsPolicy, setMeasurePolicy);
                UiHelpers7.set(composer, buttonsLocalMap, setLocals);
                CodeHelpers.setCompositeKeyHash(buttonsKeyHash, composer, setKeyHash, composer, reconcileNode);
                UiHelpers7.set(composer, buttonsMaterialized, setModifier);
                PaddingValuesImpl defaultPadding = ComponentDefaults.contentPadding;
                Units.button(onDateClick, null, null,
                        ComponentDefaults.buttonColors(ComposeUiHelpersKt.colorResource(R.color.overlay_default, composer),
                        0L, 0L, composer, 14), new PaddingValuesImpl(12.0F, 9.0F, 12.0F, 9.0F), false, null,
                        ConversationUiUtils.composableLambda(1876247636, new GrayTextComposable(customSchedule, 0), composer),
                        composer, dirty >> 6 & 0xe | 0x6006000, 230);
                // 6dp gap between the date and time buttons.
                ModelUtils.spacer(composer, SizeModifier.width(modifier, 6.0F));
                Units.button(onTimeClick, null, null,
                        ComponentDefaults.buttonColors(ComposeUiHelpersKt.colorResource(R.color.overlay_default, composer),
                        0L, 0L, composer, 14), new PaddingValuesImpl(12.0F, 9.0F, 12.0F, 9.0F), false, null,
                        ConversationUiUtils.composableLambda(160477245, new GrayTextComposable(customSchedule, 1), composer),
                        composer, dirty >> 9 & 0xe | 0x6006000, 230);
                // The first end closes the button row node; the second closes replace group
                // 1548753692.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1550122156);
                composer.end(false);
            }
            // 16dp gap under the row (or under the buttons when a date is set) before the
            // full-width divider.
            ModelUtils.spacer(composer, SizeModifier.height(modifier, 16.0F));
            CallUiComposables.divider(1.0F, 48, 1, ComposeUiHelpersKt.colorResource(R.color.overlay_default, composer),
                    composer, null);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda(changed, 24, customSchedule, onSendAtOptionSelected, onDateClick, onTimeClick);
        }
    }

    /**
     * Scaffold for the schedule sheet. The top-bar lambda gets onCloseClicked and a debounced
     * schedule click; the body gets the view state and every other callback.
     */
    public static final void ScheduleMessageContent(ScheduleMessageViewState viewState, Function1 onSendAtOptionSelected,
            Function0 onCustomDateClicked, Function0 onCustomTimeClicked, Function0 onConditionClicked,
            Function0 onTimezoneClicked, Function0 onScheduleClicked, Function0 onCloseClicked,
            Function0 onCloseCalloutClicked, Function0 onDismissDatePicker, Function1 onDateSelected,
            Function0 onDismissTimePicker, Function2 onTimeSelected, Function0 onErrorShown, Composer2 composer,
            int changed) {
        composer.startRestartGroup(2088967406);
        // Ten parameters fill one int (10 slots × 3 bits + bit 0 = 31 bits), so the last four go
        // into dirty1.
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
        int dirty1 = (composer.changedInstance(onDateSelected) ? 4 : 2)
                | (composer.changedInstance(onDismissTimePicker) ? 32 : 16)
                | (composer.changedInstance(onTimeSelected) ? 256 : 128)
                | (composer.changedInstance(onErrorShown) ? 2048 : 1024);
        // 306783378 is the "all ten unchanged, not forced" pattern under mask 0x12492493, and 1170
        // is the same pattern for the four in dirty1. Any difference in either int means
        // recompose.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            // The debounced handler is built only on the first composition. A later, different
            // onScheduleClicked instance does not replace it.
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = UiHelpers2.debounceClick(onScheduleClicked);
                composer.updateRememberedValue(remembered);
            }
            DebouncedClickHandler debouncedClickHandler = (DebouncedClickHandler) remembered;
            // The composable lambda keys stay fixed so the top bar and body keep their slots
            // across recompositions.
            ComposeHelpers.scaffold(
                    ConversationUiUtils.composableLambda(-26207629,
                    new PageContentRenderer(onCloseClicked, debouncedClickHandler, 4), composer),
                    ConversationUiUtils.composableLambda(-1926124108,
                    new ScheduleMessageBody(viewState, onDismissDatePicker, onDateSelected, onDismissTimePicker,
                    onTimeSelected, onConditionClicked, onTimezoneClicked, onSendAtOptionSelected, onCustomDateClicked,
                    onCustomTimeClicked, onCloseCalloutClicked, onErrorShown), composer), null, composer, 54, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-running this scope passes every argument again along with the original changed
            // bits.
            scope.block = new ScheduledMessageComposable(viewState, onSendAtOptionSelected, onCustomDateClicked,
                    onCustomTimeClicked, onConditionClicked, onTimezoneClicked, onScheduleClicked, onCloseClicked,
                    onCloseCalloutClicked, onDismissDatePicker, onDateSelected, onDismissTimePicker, onTimeSelected,
                    onErrorShown, changed);
        }
    }
