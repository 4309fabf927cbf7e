package com.telmelia.feature.status;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.GifList;
import unnamed.NavController;
import unnamed.PhoneUtils;
import unnamed.ScreenScope;
import unnamed.SetStatusUiState;
import unnamed.StatusScreen;
import unnamed.ValueSetter;

/**
 * Status screen content: builds six callbacks for StatusScreen.ActionSheet, then registers a
 * coroutine effect keyed on saveEnabled.
 */
public final class SetStatusContent implements Function2 {
    public final SetStatusFragment fragment;
    public final ScreenScope coroutineScope;

    public SetStatusContent(final SetStatusFragment fragment, final ScreenScope coroutineScope) {
        this.fragment = fragment;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        int i = (Integer) o1;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            final SetStatusFragment fragment = this.fragment;
            // The holder is kept rather than its value; getValue() is read separately for the
            // sheet and for saveEnabled.
            ValueSetter uiState = FlowWithLifecycleKt.rememberStateWithLifecycle(fragment.getViewModel().uiState, composer);
            GifList presets = fragment.getViewModel().presets;
            // The controller is looked up on every pass; the navigateUp reference is rebuilt only
            // when the check on that controller is true or the slot is EMPTY.
            NavController navController = PhoneUtils.findNavController(fragment);
            boolean navigateInvalid = composer.changedInstance(navController);
            Object onNavigateUp = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (navigateInvalid || onNavigateUp == empty) {
                SetStatusFragment$onCreateView$1$1$1$1 navigateReference = new SetStatusFragment$onCreateView$1$1$1$1(0,
                        navController, NavController.class, "navigateUp", "navigateUp()Z", 8);
                composer.updateRememberedValue(navigateReference);
                onNavigateUp = navigateReference;
            }
            Function0 navigateUp = (Function0) onNavigateUp;
            SetStatusViewModel saveViewModel = fragment.getViewModel();
            boolean saveInvalid = composer.changedInstance(saveViewModel);
            Object onSave = composer.rememberedValue();
            // Each view model callback follows the same rule: it is rebuilt only when the check on
            // that view model is true or the slot holds EMPTY, otherwise the stored object is
            // reused.
            if (saveInvalid || onSave == empty) {
                SetStatusFragment$onCreateView$1$1$2$1 saveReference = new SetStatusFragment$onCreateView$1$1$2$1(0,
                        saveViewModel, SetStatusViewModel.class, "save", "save()V", 0);
                composer.updateRememberedValue(saveReference);
                onSave = saveReference;
            }
            Function0 save = (Function0) (KFunction) onSave;
            SetStatusViewModel statusViewModel = fragment.getViewModel();
            boolean statusInvalid = composer.changedInstance(statusViewModel);
            Object onStatusChanged = composer.rememberedValue();
            if (statusInvalid || onStatusChanged == empty) {
                // Arity 1: the callback takes the new status text as a String.
                SetStatusFragment$onCreateView$1$1$3$1 statusReference = new SetStatusFragment$onCreateView$1$1$3$1(1,
                        statusViewModel, SetStatusViewModel.class, "onStatusChanged", "onStatusChanged(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(statusReference);
                onStatusChanged = statusReference;
            }
            Function1 statusChanged = (Function1) (KFunction) onStatusChanged;
            SetStatusViewModel selectViewModel = fragment.getViewModel();
            boolean selectInvalid = composer.changedInstance(selectViewModel);
            Object onStatusSelected = composer.rememberedValue();
            if (selectInvalid || onStatusSelected == empty) {
                SetStatusFragment$onCreateView$1$1$4$1 selectReference = new SetStatusFragment$onCreateView$1$1$4$1(1,
                        selectViewModel, SetStatusViewModel.class, "statusSelected",
                        "statusSelected(Lcom/telmelia/models/UserStatus;)V", 0);
                composer.updateRememberedValue(selectReference);
                onStatusSelected = selectReference;
            }
            Function1 statusSelected = (Function1) (KFunction) onStatusSelected;
            // The emoji selector callback is keyed on the fragment, since it calls a fragment
            // method.
            boolean emojiInvalid = composer.changedInstance(fragment);
            Object onShowEmojiSelector = composer.rememberedValue();
            if (emojiInvalid || onShowEmojiSelector == empty) {
                SetStatusFragment$onCreateView$1$1$5$1 emojiReference = new SetStatusFragment$onCreateView$1$1$5$1(0,
                        fragment, SetStatusFragment.class, "showEmojiSelector", "showEmojiSelector()V", 0);
                composer.updateRememberedValue(emojiReference);
                onShowEmojiSelector = emojiReference;
            }
            Function0 showEmojiSelector = (Function0) (KFunction) onShowEmojiSelector;
            SetStatusViewModel clearViewModel = fragment.getViewModel();
            boolean clearInvalid = composer.changedInstance(clearViewModel);
            Object onClearStatus = composer.rememberedValue();
            if (clearInvalid || onClearStatus == empty) {
                // Built straight into onClearStatus, so the stored and the passed object are the
                // same instance.
                onClearStatus = new SetStatusFragment$onCreateView$1$1$6$1(0, clearViewModel, SetStatusViewModel.class,
                        "clearStatus", "clearStatus()V", 0);
                composer.updateRememberedValue(onClearStatus);
            }
            StatusScreen.ActionSheet(navigateUp, save, statusChanged, statusSelected, showEmojiSelector,
                    (Function0) (KFunction) onClearStatus, ((SetStatusUiState) uiState.getValue()).sheet, presets, null,
                    composer, 0);
            Boolean saveEnabled = ((SetStatusUiState) uiState.getValue()).saveEnabled;
            boolean fragmentInvalid = composer.changedInstance(fragment);
            final ScreenScope coroutineScope = this.coroutineScope;
            // The non-short-circuit | runs all three checks on every pass, whichever of them is
            // true. The effect object is rebuilt if the fragment, the scope or the uiState holder
            // changes.
            boolean effectInvalid = fragmentInvalid | composer.changedInstance(coroutineScope) | composer.changed(uiState);
            Object saveEffect = composer.rememberedValue();
            if (effectInvalid || saveEffect == empty) {
                saveEffect = new SetStatusFragment$onCreateView$1$1$7$1(fragment, coroutineScope, uiState, null);
                composer.updateRememberedValue(saveEffect);
            }
            // saveEnabled is passed as the key here, separately from the three values that decide
            // whether the effect object is rebuilt.
            EffectsKt.LaunchedEffect(saveEnabled, (Function2) saveEffect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
