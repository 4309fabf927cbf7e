/*
 * Content function shared by three voicemail screens, selected by the screen index. Index 0 draws
 * the recording confirm sheet for RecordVoicemailFragment, 1 draws the rename action bar for
 * RenameVoicemailFragment, and any other value draws the voicemail list bottom sheet for
 * VoicemailSettingsFragment. Each branch collects its view model's state through
 * rememberStateWithLifecycle and builds callbacks that are cached in composer slots. It then
 * passes those callbacks and the current state to a single drawing call. The fragment field must
 * match the index, or the cast in that branch throws ClassCastException.
 */
package com.telmelia.feature.settings.phone.voicemail;

import androidx.fragment.app.p;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ColorFactory2;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.FilterContent;
import unnamed.FilterSelector;
import unnamed.NavController;
import unnamed.PaginationContent;
import unnamed.RecordingState2;
import unnamed.RenameVoicemailState;
import unnamed.RenameVoicemailViewModel;
import unnamed.UiHelpers7;
import unnamed.ValueProvider8;
import unnamed.ViewModelLazy;
import unnamed.VoicemailSettingsUiState;
import unnamed.VoicemailSettingsViewModel;

public final class VoicemailScreenContent implements Function2 {
    /**
     * Chooses the branch in invoke; any value other than 0 or 1 falls through to the settings list
     * branch.
     */
    public final int screen;
    /**
     * Cast inside each branch to the fragment class that branch expects, so a mismatch with screen
     * fails there.
     */
    public final p fragment;

    public VoicemailScreenContent(p fragment, int i) {
        this.screen = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int screen = this.screen;
        // Only the record branch sets this; the other branches never read it.
        boolean recordingStarted = false;
        // Empty-slot sentinel: each cached callback compares nextSlot's result against it by
        // identity to detect a slot that has never been filled.
        ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
        p fragment = this.fragment;
        switch (screen) {
            case 0:
                RecordVoicemailFragment recordVoicemailFragment = (RecordVoicemailFragment) fragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // The flags decide whether this call does work. For example, flags 2 pass (0,
                // false) and flags 3 pass (1, true). When shouldExecute returns false, the group
                // is skipped and nothing below is rebuilt.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The holder is read again for each field below, so every call draws from the
                    // latest RecordingState2 the lifecycle-aware collection has delivered.
                    ValueProvider8 rememberStateWithLifecycle = FlowWithLifecycleKt.rememberStateWithLifecycle(recordVoicemailFragment.getViewModel().state, composer);
                    NavController findNavController = PaginationContent.findNavController(recordVoicemailFragment);
                    boolean changed = composer.changed(findNavController);
                    Object rememberedValue = composer.nextSlot();
                    // The callback is rebuilt only when the NavController differs from the one
                    // recorded or the slot is still empty; otherwise the stored instance is
                    // reused, so the sheet receives the same function across calls.
                    if (changed || rememberedValue == colorFactory2) {
                        // Wraps NavController.navigateUp as a no-argument function that serves as
                        // the back action.
                        rememberedValue = new RecordVoicemailFragment$onCreateView$1$1$1$1(0, findNavController, NavController.class, "navigateUp", "navigateUp()Z", 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    RecordVoicemailViewModel viewModel = recordVoicemailFragment.getViewModel();
                    boolean changed2 = composer.changed(viewModel);
                    Object rememberedValue2 = composer.nextSlot();
                    // Keyed on the view model instance: a new view model yields a new callback
                    // that is bound to it, not to the old one.
                    if (changed2 || rememberedValue2 == colorFactory2) {
                        rememberedValue2 = new RecordVoicemailFragment$onCreateView$1$1$2$1(0, viewModel, RecordVoicemailViewModel.class, "onRecordPressed", "onRecordPressed()V", 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    KFunction kFunction = (KFunction) rememberedValue2;
                    // The view model is fetched again for each callback, and each callback is
                    // keyed on the instance it was fetched for.
                    RecordVoicemailViewModel viewModel2 = recordVoicemailFragment.getViewModel();
                    boolean changed3 = composer.changed(viewModel2);
                    Object rememberedValue3 = composer.nextSlot();
                    if (changed3 || rememberedValue3 == colorFactory2) {
                        rememberedValue3 = new RecordVoicemailFragment$onCreateView$1$1$3$1(0, viewModel2, RecordVoicemailViewModel.class, "deleteRecording", "deleteRecording()V", 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    KFunction kFunction2 = (KFunction) rememberedValue3;
                    int progress = ((RecordingState2) rememberStateWithLifecycle.getValue()).progress;
                    boolean isRecording = ((RecordingState2) rememberStateWithLifecycle.getValue()).isRecording;
                    boolean hasRecorded = ((RecordingState2) rememberStateWithLifecycle.getValue()).hasRecorded;
                    boolean isPlayingBack = ((RecordingState2) rememberStateWithLifecycle.getValue()).isPlayingBack;
                    // True once a recording exists or one is in progress. For example, isRecording
                    // false with hasRecorded true gives true, and both false leave it false.
                    if (((RecordingState2) rememberStateWithLifecycle.getValue()).hasRecorded || ((RecordingState2) rememberStateWithLifecycle.getValue()).isRecording) {
                        recordingStarted = true;
                    }
                    Instant instant = ((RecordingState2) rememberStateWithLifecycle.getValue()).recordingStartTime;
                    // Keyed on the fragment itself, so a new SaveRecordingAction is made only for
                    // a different fragment instance.
                    boolean changed4 = composer.changed(recordVoicemailFragment);
                    Object rememberedValue4 = composer.nextSlot();
                    if (changed4 || rememberedValue4 == colorFactory2) {
                        rememberedValue4 = new SaveRecordingAction(recordVoicemailFragment);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // Positional order matters: the three flags, progress, recordingStarted and
                    // start time, then the back, save, record and delete callbacks.
                    FilterContent.ConfirmSheet(isRecording, hasRecorded, isPlayingBack, progress, recordingStarted, instant, function0, (Function0) rememberedValue4, (Function0) kFunction, (Function0) kFunction2, null, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                // This branch reads the fragment's lazy view model holder directly, and every
                // getValue below goes through that same lazy.
                ViewModelLazy viewModelLazy = ((RenameVoicemailFragment) fragment).viewModel;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) flagsObject).intValue();
                // Same gate as the record branch: when shouldExecute is false, the whole rename
                // group is skipped.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ValueProvider8 rememberStateWithLifecycle2 = FlowWithLifecycleKt.rememberStateWithLifecycle(((RenameVoicemailViewModel) viewModelLazy.getValue()).state, composer2);
                    RenameVoicemailViewModel renameViewModel = (RenameVoicemailViewModel) viewModelLazy.getValue();
                    boolean changed5 = composer2.changed(renameViewModel);
                    Object rememberedValue5 = composer2.nextSlot();
                    if (changed5 || rememberedValue5 == colorFactory2) {
                        rememberedValue5 = new RenameVoicemailFragment$onCreateView$1$1$1$1(0, renameViewModel, RenameVoicemailViewModel.class, "dismiss", "dismiss()V", 0);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    // The remembered value is cast through KFunction to Function0, so dismiss is
                    // passed as a plain no-argument callback.
                    Function0 function02 = (Function0) ((KFunction) rememberedValue5);
                    RenameVoicemailViewModel renameViewModel2 = (RenameVoicemailViewModel) viewModelLazy.getValue();
                    boolean changed6 = composer2.changed(renameViewModel2);
                    Object rememberedValue6 = composer2.nextSlot();
                    if (changed6 || rememberedValue6 == colorFactory2) {
                        rememberedValue6 = new RenameVoicemailFragment$onCreateView$1$1$2$1(0, renameViewModel2, RenameVoicemailViewModel.class, "saveName", "saveName()V", 0);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function03 = (Function0) ((KFunction) rememberedValue6);
                    RenameVoicemailViewModel renameViewModel3 = (RenameVoicemailViewModel) viewModelLazy.getValue();
                    boolean changed7 = composer2.changed(renameViewModel3);
                    Object rememberedValue7 = composer2.nextSlot();
                    if (changed7 || rememberedValue7 == colorFactory2) {
                        // The leading 1 matches onNameChanged taking one String, while the
                        // no-argument callbacks above pass 0.
                        rememberedValue7 = new RenameVoicemailFragment$onCreateView$1$1$3$1(1, renameViewModel3, RenameVoicemailViewModel.class, "onNameChanged", "onNameChanged(Ljava/lang/String;)V", 0);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    // Dismiss, save and name-change callbacks are passed with the latest
                    // RenameVoicemailState from the lifecycle-aware holder.
                    UiHelpers7.ActionBar(function02, function03, (Function1) ((KFunction) rememberedValue7), (RenameVoicemailState) rememberStateWithLifecycle2.getValue(), null, composer2, 4096);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            // Reached for every screen value other than 0 or 1.
            default:
                VoicemailSettingsFragment voicemailSettingsFragment = (VoicemailSettingsFragment) fragment;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Integer) flagsObject).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // This branch collects uiState rather than state, so the list sheet redraws on
                    // each new VoicemailSettingsUiState.
                    ValueProvider8 rememberStateWithLifecycle3 = FlowWithLifecycleKt.rememberStateWithLifecycle(voicemailSettingsFragment.getViewModel().uiState, composer3);
                    NavController findNavController2 = PaginationContent.findNavController(voicemailSettingsFragment);
                    boolean changed8 = composer3.changed(findNavController2);
                    Object rememberedValue8 = composer3.nextSlot();
                    if (changed8 || rememberedValue8 == colorFactory2) {
                        // Back navigation is built the same way as in the record branch, but from
                        // the settings fragment's own NavController.
                        rememberedValue8 = new VoicemailSettingsFragment$onCreateView$1$1$1$1(0, findNavController2, NavController.class, "navigateUp", "navigateUp()Z", 8);
                        composer3.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function04 = (Function0) rememberedValue8;
                    VoicemailSettingsViewModel viewModel3 = voicemailSettingsFragment.getViewModel();
                    boolean changed9 = composer3.changed(viewModel3);
                    Object rememberedValue9 = composer3.nextSlot();
                    if (changed9 || rememberedValue9 == colorFactory2) {
                        // addVoicemail takes no arguments, hence the leading 0.
                        rememberedValue9 = new VoicemailSettingsFragment$onCreateView$1$1$2$1(0, viewModel3, VoicemailSettingsViewModel.class, "addVoicemail", "addVoicemail()V", 0);
                        composer3.updateRememberedValue(rememberedValue9);
                    }
                    Function0 function05 = (Function0) ((KFunction) rememberedValue9);
                    VoicemailSettingsViewModel viewModel4 = voicemailSettingsFragment.getViewModel();
                    boolean changed10 = composer3.changed(viewModel4);
                    Object rememberedValue10 = composer3.nextSlot();
                    if (changed10 || rememberedValue10 == colorFactory2) {
                        // selectVoicemail takes one Voicemail, so this reference has one parameter
                        // and is passed on as a Function1.
                        rememberedValue10 = new VoicemailSettingsFragment$onCreateView$1$1$3$1(1, viewModel4, VoicemailSettingsViewModel.class, "selectVoicemail", "selectVoicemail(Lcom/telmelia/models/account/Voicemail;)V", 0);
                        composer3.updateRememberedValue(rememberedValue10);
                    }
                    KFunction kFunction3 = (KFunction) rememberedValue10;
                    // Keyed on the fragment, because onMenuOpen is a fragment method that takes a
                    // String and not a view model method.
                    boolean changed11 = composer3.changed(voicemailSettingsFragment);
                    Object rememberedValue11 = composer3.nextSlot();
                    if (changed11 || rememberedValue11 == colorFactory2) {
                        rememberedValue11 = new VoicemailSettingsFragment$onCreateView$1$1$4$1(1, voicemailSettingsFragment, VoicemailSettingsFragment.class, "onMenuOpen", "onMenuOpen(Ljava/lang/String;)V", 0);
                        composer3.updateRememberedValue(rememberedValue11);
                    }
                    Function1 function1 = (Function1) ((KFunction) rememberedValue11);
                    VoicemailSettingsViewModel viewModel5 = voicemailSettingsFragment.getViewModel();
                    boolean changed12 = composer3.changed(viewModel5);
                    Object rememberedValue12 = composer3.nextSlot();
                    if (changed12 || rememberedValue12 == colorFactory2) {
                        // toggleVoicemail takes an AudioUrl source and is keyed on the view model
                        // instance fetched just above.
                        rememberedValue12 = new VoicemailSettingsFragment$onCreateView$1$1$5$1(1, viewModel5, VoicemailSettingsViewModel.class, "toggleVoicemail", "toggleVoicemail(Lcom/telmelia/common/android/media/AudioPlayer$AudioSource$AudioUrl;)V", 0);
                        composer3.updateRememberedValue(rememberedValue12);
                    }
                    // The order is back, add, select, menu and toggle callbacks, followed by the
                    // current VoicemailSettingsUiState.
                    FilterSelector.BottomSheetContent(function04, function05, (Function1) kFunction3, function1, (Function1) ((KFunction) rememberedValue12), (VoicemailSettingsUiState) rememberStateWithLifecycle3.getValue(), null, composer3, 262144);
                } else {
                    // Skipping keeps every slot filled earlier, so the cached callbacks survive
                    // until the next call that executes.
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
