/*
 * Composable body of the schedule-message screen. It first remembers a SnackbarHostState and a
 * CoroutineScope across recompositions. It then emits an outer full-screen box containing
 * ScreenContainer with the scheduling form, and nested inside it a bottom-aligned box that holds a
 * SnackbarHost. When state carries an error, a launched effect keyed on that text receives the
 * message, scope, onMessageShown and host state. Finally, date and time picker dialogs are emitted
 * only while their view-state flags are set. Each branch has its own replace group, so switching
 * branches keeps the slot table aligned.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.telmelia.common.android.sharedui.composables.ScreenContainerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.Alignments;
import unnamed.BackgroundModifiers;
import unnamed.CodeHelpers;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeEffects;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposeUiHelpersKt;
import unnamed.ComposerEmpty;
import unnamed.LayoutInternals;
import unnamed.ModelUtils2;
import unnamed.PickerDialogs;
import unnamed.ScheduleMessageContentLambda;
import unnamed.ScheduleMessageViewState;
import unnamed.SizeModifiers;
import unnamed.UiHelpers7;

/**
 * Holds the screen's view state and every UI callback. invoke passes some of them to the form
 * lambda and others to the picker dialogs.
 */
public final class ScheduleMessageScreenContent implements Function2 {
    public final ScheduleMessageViewState state;
    public final Function0 onDatePickerDismiss;
    public final Function1 onDateSelected;
    public final Function0 onTimePickerDismiss;
    public final Function2 onTimeSelected;
    public final Function0 onSelectDateClick;
    public final Function0 onSelectTimeClick;
    public final Function1 onNoteChanged;
    public final Function0 onTimezoneClick;
    public final Function0 onCancelClick;
    public final Function0 onScheduleClick;
    public final Function0 onMessageShown;

    public ScheduleMessageScreenContent(ScheduleMessageViewState state, Function0 onDatePickerDismiss, Function1 onDateSelected,
            Function0 onTimePickerDismiss, Function2 onTimeSelected, Function0 onSelectDateClick, Function0 onSelectTimeClick,
            Function1 onNoteChanged, Function0 onTimezoneClick, Function0 onCancelClick, Function0 onScheduleClick,
            Function0 onMessageShown) {
        this.state = state;
        this.onDatePickerDismiss = onDatePickerDismiss;
        this.onDateSelected = onDateSelected;
        this.onTimePickerDismiss = onTimePickerDismiss;
        this.onTimeSelected = onTimeSelected;
        this.onSelectDateClick = onSelectDateClick;
        this.onSelectTimeClick = onSelectTimeClick;
        this.onNoteChanged = onNoteChanged;
        this.onTimezoneClick = onTimezoneClick;
        this.onCancelClick = onCancelClick;
        this.onScheduleClick = onScheduleClick;
        this.onMessageShown = onMessageShown;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The composer can skip only when the low two bits equal 2. For example, changed=2 gives
        // false and the body may be skipped, while changed=3 gives true and the body always runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object hostStateValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Reuses the remembered host state, or gets one from rememberHostState on the first
            // composition.
            SnackbarHostState hostState = (SnackbarHostState) (hostStateValue == empty ? ModelUtils2.rememberHostState(composer) : hostStateValue);
            Object scopeValue = composer.rememberedValue();
            // The scope is created once and stored, so effects launched later share a single scope
            // across recompositions.
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;

            // outer box holding the screen content
            Alignment topStart = Alignments.topStart;
            MeasurePolicy measurePolicy = LayoutInternals.boxMeasurePolicy(topStart, false);
            // The composite key hash is a long, and it is folded to an int before being set on the
            // node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeConstructor = ComposeNodeDefaults.Constructor;
            // Inserts a new node during first composition or insertion. Otherwise it reuses the
            // node already in the tree at this position.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy;
            // Measure policy, composition locals, key hash and modifier are applied in this order.
            // Each setter runs only when its value differs from what the node already holds.
            UiHelpers7.setProperty(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeNodeDefaults.SetResolvedCompositionLocals;
            UiHelpers7.setProperty(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash;
            UiHelpers7.setProperty(composer, keyHashValue, setKeyHash);
            Function1 initKeyHash = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion;
            UiHelpers7.initNode(composer, initKeyHash);
            Function2 setModifier = ComposeNodeDefaults.SetModifier;
            UiHelpers7.setProperty(composer, materializedModifier, setModifier);
            ScheduleMessageViewState state = this.state;
            // Fills the box with the default background colour. The form receives state and the
            // click, note and timezone callbacks, but none of the picker callbacks, which are
            // handled below.
            ScreenContainerKt.ScreenContainer(BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE,
                    ComposeUiHelpersKt.colorResource(com.telmelia.R.color.background_default, composer), RectangleShapeKt.getRectangleShape()),
                    ComposableLambdaFactory.rememberComposableLambda(17082895, new ScheduleMessageContentLambda(state, onSelectDateClick, onSelectTimeClick, onNoteChanged, this.onTimezoneClick, onCancelClick, onScheduleClick, 4), composer), composer, 48);

            // inner box holding the message host
            Alignment bottomCenter = Alignments.bottomCenter;
            // The alignment comes from the box scope, so the message host sits at the bottom
            // centre of the outer box.
            Modifier hostModifier = BoxScopeInstance.INSTANCE.align(modifier, bottomCenter);
            MeasurePolicy hostMeasurePolicy = LayoutInternals.boxMeasurePolicy(topStart, false);
            int hostKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap hostLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedHostModifier = ComposedModifierKt.materializeModifier(composer, hostModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.setProperty(composer, hostMeasurePolicy, setMeasurePolicy);
            UiHelpers7.setProperty(composer, hostLocalMap, setLocalMap);
            // Performs, in one call, the key-hash set and node init that the outer box did in
            // separate steps.
            CodeHelpers.applyCompoundKeyHash(hostKeyHash, composer, setKeyHash, composer, initKeyHash);
            UiHelpers7.setProperty(composer, materializedHostModifier, setModifier);
            SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
            // Closes only the inner host box. The outer box stays open until the effect group
            // below has been emitted.
            composer.endNode();
            // A null error emits an empty group. A non-null error emits the message effect.
            String message = state.getError();
            if (message == null) {
                // The two branches use different group keys, so a change between null and non-null
                // replaces the group instead of reusing mismatched slots.
                composer.startReplaceGroup(-1185013959);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1185013958);
                boolean scopeChanged = composer.changedInstance(scope);
                Function0 onShown = onMessageShown;
                // Uses non-short-circuit | so that every changed() call runs on each pass. This
                // keeps the composer's recorded slots in step. The effect lambda is rebuilt when
                // the scope, callback or message changes.
                boolean invalid = scopeChanged | composer.changed(onShown) | composer.changed(message);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    ScheduleMessageScreenKt$ScheduleMessageContent$2$1$3$1$1 messageEffect = new ScheduleMessageScreenKt$ScheduleMessageContent$2$1$3$1$1(message,
                            scope, onShown, hostState, null);
                    composer.updateRememberedValue(messageEffect);
                    effect = messageEffect;
                }
                // The effect is keyed on the message text, so it restarts only when a different
                // message arrives.
                ComposeEffects.launchedEffect(composer, message, (Function2) effect);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (state.shouldShowDatePicker) {
                composer.startReplaceGroup(-394915946);
                // May be null, in which case the date picker receives null as its initial
                // selection.
                Long selectedDateMillis = state.selectedDateMillis;
                // Dismiss and selection go straight to the date callbacks. The null argument
                // leaves that parameter at the picker's default.
                PickerDialogs.datePickerDialog(this.onDatePickerDismiss, this.onDateSelected, null, selectedDateMillis, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-394677618);
                composer.endReplaceGroup();
            }
            if (state.shouldShowTimePicker) {
                composer.startReplaceGroup(-394606008);
                int selectedHour = state.selectedHour;
                int selectedMinute = state.selectedMinute;
                // Opens the time picker at the stored hour and minute and reports picks through
                // onTimeSelected.
                PickerDialogs.timePickerDialog(onTimePickerDismiss, onTimeSelected, null, selectedHour, selectedMinute, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-394340338);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps everything emitted by the previous composition unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
