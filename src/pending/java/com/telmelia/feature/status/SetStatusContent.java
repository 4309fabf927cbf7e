/*
 * Composable body for the set-status screen. It collects the view model's ui state and builds
 * function references to six actions on the nav controller, view model and fragment. These
 * references go to StatusScreen.ActionSheet together with the sheet state and the preset list. A
 * final cached object, built from the fragment, the coroutine scope and the ui state, is handed to
 * ComposeEffects.rememberCoroutineOneKey with the current saveEnabled value. Each cached object is
 * rebuilt only when its guard flag is set or the cached value is ComposerEmpty.EMPTY.
 */
package com.telmelia.feature.status;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.ComposeEffects;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.GifList;
import unnamed.NavController;
import unnamed.PhoneUtils;
import unnamed.ScreenScope;
import unnamed.SetStatusUiState;
import unnamed.StatusScreen;
import unnamed.ValueSetter;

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
        // Only bits 0 and 1 of i matter here: i = 2 passes 0 and false, and i = 3 passes 1 and
        // true. When U returns false, none of the references, the sheet or the effect are built in
        // this pass.
        if (composer.U(i & 1, (i & 3) != 2)) {
            final SetStatusFragment fragment = this.fragment;
            ValueSetter uiState = FlowWithLifecycleKt.rememberStateWithLifecycle(fragment.getViewModel().uiState, composer);
            GifList presets = fragment.getViewModel().presets;
            // The nav controller is looked up on every pass, but its reference is rebuilt only
            // when the guard from composer.h is set or the cached value is the EMPTY marker.
            NavController navController = PhoneUtils.findNavController(fragment);
            boolean navigateInvalid = composer.h(navController);
            Object onNavigateUp = composer.P();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            if (navigateInvalid || onNavigateUp == empty) {
                // The first constructor argument is 0 for the no-argument targets and 1 for the
                // one-parameter targets below, matching the Function0 and Function1 casts that
                // follow each block.
                SetStatusFragment$onCreateView$1$1$1$1 navigateReference = new SetStatusFragment$onCreateView$1$1$1$1(0,
                        navController, NavController.class, "navigateUp", "navigateUp()Z", 8);
                composer.o0(navigateReference);
                onNavigateUp = navigateReference;
            }
            Function0 navigateUp = (Function0) onNavigateUp;
            SetStatusViewModel saveViewModel = fragment.getViewModel();
            boolean saveInvalid = composer.h(saveViewModel);
            Object onSave = composer.P();
            if (saveInvalid || onSave == empty) {
                SetStatusFragment$onCreateView$1$1$2$1 saveReference = new SetStatusFragment$onCreateView$1$1$2$1(0,
                        saveViewModel, SetStatusViewModel.class, "save", "save()V", 0);
                composer.o0(saveReference);
                onSave = saveReference;
            }
            Function0 save = (Function0) (KFunction) onSave;
            SetStatusViewModel statusViewModel = fragment.getViewModel();
            boolean statusInvalid = composer.h(statusViewModel);
            Object onStatusChanged = composer.P();
            if (statusInvalid || onStatusChanged == empty) {
                SetStatusFragment$onCreateView$1$1$3$1 statusReference = new SetStatusFragment$onCreateView$1$1$3$1(1,
                        statusViewModel, SetStatusViewModel.class, "onStatusChanged", "onStatusChanged(Ljava/lang/String;)V", 0);
                composer.o0(statusReference);
                onStatusChanged = statusReference;
            }
            Function1 statusChanged = (Function1) (KFunction) onStatusChanged;
            SetStatusViewModel selectViewModel = fragment.getViewModel();
            boolean selectInvalid = composer.h(selectViewModel);
            Object onStatusSelected = composer.P();
            if (selectInvalid || onStatusSelected == empty) {
                SetStatusFragment$onCreateView$1$1$4$1 selectReference = new SetStatusFragment$onCreateView$1$1$4$1(1,
                        selectViewModel, SetStatusViewModel.class, "statusSelected",
                        "statusSelected(Lcom/telmelia/models/UserStatus;)V", 0);
                composer.o0(selectReference);
                onStatusSelected = selectReference;
            }
            Function1 statusSelected = (Function1) (KFunction) onStatusSelected;
            // This guard is checked against the fragment rather than the view model, since
            // showEmojiSelector is a fragment method.
            boolean emojiInvalid = composer.h(fragment);
            Object onShowEmojiSelector = composer.P();
            if (emojiInvalid || onShowEmojiSelector == empty) {
                SetStatusFragment$onCreateView$1$1$5$1 emojiReference = new SetStatusFragment$onCreateView$1$1$5$1(0,
                        fragment, SetStatusFragment.class, "showEmojiSelector", "showEmojiSelector()V", 0);
                composer.o0(emojiReference);
                onShowEmojiSelector = emojiReference;
            }
            Function0 showEmojiSelector = (Function0) (KFunction) onShowEmojiSelector;
            SetStatusViewModel clearViewModel = fragment.getViewModel();
            boolean clearInvalid = composer.h(clearViewModel);
            Object onClearStatus = composer.P();
            if (clearInvalid || onClearStatus == empty) {
                onClearStatus = new SetStatusFragment$onCreateView$1$1$6$1(0, clearViewModel, SetStatusViewModel.class,
                        "clearStatus", "clearStatus()V", 0);
                composer.o0(onClearStatus);
            }
            StatusScreen.ActionSheet(navigateUp, save, statusChanged, statusSelected, showEmojiSelector,
                    (Function0) (KFunction) onClearStatus, ((SetStatusUiState) uiState.getValue()).sheet, presets, null,
                    composer, 0);
            Boolean saveEnabled = ((SetStatusUiState) uiState.getValue()).saveEnabled;
            boolean fragmentInvalid = composer.h(fragment);
            final ScreenScope coroutineScope = this.coroutineScope;
            // The plain | evaluates all three composer calls on every pass, and a true result from
            // any of them rebuilds the effect object.
            boolean effectInvalid = fragmentInvalid | composer.h(coroutineScope) | composer.f(uiState);
            Object saveEffect = composer.P();
            if (effectInvalid || saveEffect == empty) {
                saveEffect = new SetStatusFragment$onCreateView$1$1$7$1(fragment, coroutineScope, uiState, null);
                composer.o0(saveEffect);
            }
            ComposeEffects.rememberCoroutineOneKey(composer, saveEnabled, (Function2) saveEffect);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
