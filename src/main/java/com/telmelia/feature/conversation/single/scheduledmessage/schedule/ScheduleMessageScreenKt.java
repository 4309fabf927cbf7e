package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposerEmpty;
import unnamed.ScheduleMessageViewState;
import unnamed.SwitchingComposableLambda2;

public abstract class ScheduleMessageScreenKt {
    /**
     * Scaffold for the schedule sheet: the view state with every callback, drawn by the sheet of
     * callout, send-at options, condition, time zone, error, Close and Schedule, and its date and
     * time pickers.
     */
    public static final void ScheduleMessageContent(ScheduleMessageViewState viewState, Function1 onSendAtOptionSelected,
            Function0 onCustomDateClicked, Function0 onCustomTimeClicked, Function0 onConditionClicked,
            Function0 onTimezoneClicked, Function0 onScheduleClicked, Function0 onCloseClicked,
            Function0 onCloseCalloutClicked, Function0 onDismissDatePicker, Function1 onDateSelected,
            Function0 onDismissTimePicker, Function2 onTimeSelected, Function0 onErrorShown, Composer composer,
            int changed) {
        ScheduleMessageSheetKt.ScheduleMessageSheet(viewState, onSendAtOptionSelected, onCustomDateClicked,
                onCustomTimeClicked, onConditionClicked, onTimezoneClicked, onScheduleClicked, onCloseClicked,
                onCloseCalloutClicked, onDismissDatePicker, onDateSelected, onDismissTimePicker, onTimeSelected,
                onErrorShown, composer, 0, 0);
    }

    /**
     * Binds the view model to ScheduleMessageContent. It collects uiState with lifecycle awareness
     * and turns each view model method into a stable function reference.
     */
    public static final void ScheduleMessageScreen(ScheduleMessageViewModel scheduleMessageViewModel, Composer composer,
            int changed) {
        // getClass() on a null reference throws NullPointerException, so a null view model fails
        // here before any group is started.
        scheduleMessageViewModel.getClass();
        composer.startRestartGroup(2098856813);
        int dirty = changed | (composer.changedInstance(scheduleMessageViewModel) ? 4 : 2);
        int notChanged = 0;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // State is collected only while the lifecycle allows it. The current value is read on
            // every recomposition.
            ScheduleMessageViewState viewState = (ScheduleMessageViewState) com.telmelia.common.android.compose.FlowWithLifecycleKt
                    .rememberStateWithLifecycle(scheduleMessageViewModel.uiState, composer).getValue();
            // The view model's own slot: 4 means a new instance.
            int viewModelDirty = dirty & 0xe;
            // Each handler is a remembered reference to a view model method
            int invalid1 = viewModelDirty != 4 && !composer.changedInstance(scheduleMessageViewModel) ? 0 : 1;
            // Remembered slots are read strictly in sequence. Adding, removing or reordering a
            // handler here shifts every later slot.
            Object remembered1 = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (invalid1 != 0 || remembered1 == empty) {
                // The first constructor argument is the arity of the bound method. It is 1 here
                // because onSendAtOptionSelected takes a SendAtOption.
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
                // Arity 1: onDateSelected takes a nullable Long.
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
                // Arity 2: onTimeSelected takes two ints, matching the Function2 cast below.
                ScheduleMessageScreenKt$ScheduleMessageScreen$12$1 reference12 = new ScheduleMessageScreenKt$ScheduleMessageScreen$12$1(2,
                        scheduleMessageViewModel, ScheduleMessageViewModel.class, "onTimeSelected", "onTimeSelected(II)V",
                        0);
                composer.updateRememberedValue(reference12);
                remembered12 = reference12;
            }
            Function2 onTimeSelected = (Function2) (KFunction) remembered12;
            // Same rule as the twelve handlers above: rebuild only for a new view model instance.
            int invalid13 = viewModelDirty == 4 || composer.changedInstance(scheduleMessageViewModel) ? 1 : notChanged;
            Object remembered13 = composer.rememberedValue();
            if (invalid13 != 0 || remembered13 == empty) {
                remembered13 = new ScheduleMessageScreenKt$ScheduleMessageScreen$13$1(0, scheduleMessageViewModel,
                        ScheduleMessageViewModel.class, "onErrorShown", "onErrorShown()V", 0);
                composer.updateRememberedValue(remembered13);
            }
            Function0 onErrorShown = (Function0) (KFunction) remembered13;
            ScheduleMessageViewState defaultState = ScheduleMessageViewState.DEFAULT;
            ScheduleMessageContent(viewState, onSendAtOptionSelected, onCustomDateClicked, onCustomTimeClicked,
                    onConditionClicked, onTimezoneClicked, onScheduleClicked, onCloseClicked, onCloseCalloutClicked,
                    onDismissDatePicker, onDateSelected, onDismissTimePicker, onTimeSelected, onErrorShown, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls this screen again with the same view model and changed bits.
            scope.updateScope((Function2) new SwitchingComposableLambda2(scheduleMessageViewModel, changed, 25));
        }
    }
}
