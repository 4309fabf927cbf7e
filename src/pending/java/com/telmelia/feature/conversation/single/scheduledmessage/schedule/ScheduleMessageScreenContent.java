package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.BackgroundModifiers;

import unnamed.ColorResources;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.foundation.layout.BoxKt;

import unnamed.Alignments;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.material3.i0;

import com.telmelia.common.android.sharedui.composables.ScreenContainerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.TextSelectionUtils;
import unnamed.ScheduleMessageContentLambda;
import unnamed.ComposeComponents2;
import unnamed.RowAlignment;
import androidx.compose.ui.BiasAlignment;
import unnamed.ScheduleMessageViewState;
import unnamed.ValueAdapter;
import unnamed.ColorFactory2;
import unnamed.ModelUtils2;
import unnamed.UiHelpers4;
import unnamed.UiHelpers7;
import unnamed.SizeModifiers;
import unnamed.ComposeUiHelpersKt;
import unnamed.AvatarFields;
import unnamed.ConversationUiUtils;

/**
 * Full screen of the schedule dialog: the form, a message host pinned bottom centre, and a date or
 * time picker when the state asks for one.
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
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Remembered slots are read in a fixed order, host state first and then the coroutine
            // scope. Reordering the reads would hand each the other's stored value.
            Object hostStateValue = composer.getObject();
            Object empty = Composer.Companion.getEmpty();
            i0 hostState = (i0) (hostStateValue == empty ? ModelUtils2.rememberHostState(composer) : hostStateValue);
            Object scopeValue = composer.getObject();
            if (scopeValue == empty) {
                // Created on first composition and reused afterwards. The message effect launches
                // through this scope.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.setObject(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;

            // outer box holding the screen content
            BiasAlignment topStart = Alignments.topStart;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // An existing node is reused. A new one is created only while the composer is
            // inserting.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash, init and modifier are applied in this order for
            // each box node.
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 initKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, initKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedModifier, setModifier);
            ScheduleMessageViewState state = this.state;
            // The form fills the outer box on the background_default colour with a rectangular
            // shape.
            ScreenContainerKt.ScreenContainer(BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE,
                    ColorResources.colorResource(com.telmelia.R.color.background_default, composer), ComposeComponents2.rectangleShape),
                    ComposableLambdaKt.rememberComposableLambda(17082895, true, new ScheduleMessageContentLambda(state, onSelectDateClick, onSelectTimeClick, onNoteChanged, this.onTimezoneClick, onCancelClick, onScheduleClick, 4), composer, 0), composer, 48);

            // inner box holding the message host
            BiasAlignment bottomCenter = ValueAdapter.bottomCenter;
            // The host is aligned to the bottom centre of the outer box, so messages appear over
            // the form's lower edge.
            Modifier hostModifier = RowAlignment.INSTANCE.align(modifier, bottomCenter);
            MeasurePolicy hostMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hostKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap hostLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedHostModifier = ComposedModifierKt.materializeModifier(composer, hostModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, hostMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, hostLocalMap, setLocalMap);
            // Applies the key hash and init step, in the same order as for the outer box.
            NodeUpdater.set(composer, hostKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, initKeyHash);
            NodeUpdater.set(composer, materializedHostModifier, setModifier);
            androidx.compose.material3.c.d(hostState, null, null, composer, 6, 6);
            // Closes the inner host box node.
            composer.endNode();
            String message = state.message;
            // Both branches open a group with its own key, so composition can tell whether a
            // message is present. A null message leaves an empty group.
            if (message == null) {
                composer.startReplaceGroup(-1185013959);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1185013958);
                boolean scopeChanged = composer.changedInstance(scope);
                Function0 onShown = onMessageShown;
                // The effect is rebuilt when the scope, the shown callback or the message text
                // changes.
                boolean invalid = scopeChanged | composer.changed(onShown) | composer.changed(message);
                Object effect = composer.getObject();
                if (invalid || effect == empty) {
                    ScheduleMessageScreenKt$ScheduleMessageContent$2$1$3$1$1 messageEffect = new ScheduleMessageScreenKt$ScheduleMessageContent$2$1$3$1$1(message,
                            scope, onShown, hostState, null);
                    composer.setObject(messageEffect);
                    effect = messageEffect;
                }
                // Keyed on the message text: a new text restarts the effect. The same text across
                // recompositions does not restart it.
                EffectsKt.LaunchedEffect(message, (Function2) effect, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer box node.
            composer.endNode();
            // The empty else-groups keep group structure consistent whichever branch runs.
            if (state.shouldShowDatePicker) {
                composer.startReplaceGroup(-394915946);
                // The boxed value is passed to the picker as it is, including null.
                Long selectedDateMillis = state.selectedDateMillis;
                UiHelpers4.datePickerDialog(this.onDatePickerDismiss, this.onDateSelected, null, selectedDateMillis, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-394677618);
                composer.endReplaceGroup();
            }
            if (state.shouldShowTimePicker) {
                composer.startReplaceGroup(-394606008);
                // The time picker opens at the currently selected hour and minute.
                int selectedHour = state.selectedHour;
                int selectedMinute = state.selectedMinute;
                AvatarFields.timePickerDialog(onTimePickerDismiss, onTimeSelected, null, selectedHour, selectedMinute, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-394340338);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
