package com.telmelia.feature.settings.phone.name;

import androidx.compose.runtime.Composer;
import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ColorFactory2;
import unnamed.ConversationUiUtils;
import unnamed.EditPhoneNameViewModel;
import unnamed.NavController;
import unnamed.PhoneState;
import unnamed.PhoneUtils;
import unnamed.ValueProvider8;
import unnamed.ViewModelLazy;

/**
 * Compose body of the phone name editor. It wires back navigation, save and text changes, and
 * shows the current name.
 */
public final class EditPhoneNameContent implements Function2 {
    public final EditPhoneNameFragment fragment;

    public EditPhoneNameContent(EditPhoneNameFragment editPhoneNameFragment) {
        this.fragment = editPhoneNameFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditPhoneNameFragment editPhoneNameFragment = fragment;
        ViewModelLazy appStateFlow$delegate;
        appStateFlow$delegate = editPhoneNameFragment.viewModel;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Runs the content unless the composer may skip it
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The UI state is collected with lifecycle awareness. Its current value supplies
            // phoneName each time this runs.
            ValueProvider8 rememberStateWithLifecycle = FlowWithLifecycleKt.rememberStateWithLifecycle(((EditPhoneNameViewModel) appStateFlow$delegate.getValue()).uiState, composer);
            // The nav controller is looked up again on every composition. The navigateUp reference
            // is rebuilt only when a different controller instance is returned.
            NavController findNavController = PhoneUtils.findNavController(editPhoneNameFragment);
            boolean changed = composer.changed(findNavController);
            // Three remember blocks read consecutive slots, so their order must stay fixed between
            // compositions.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                // navigateUp has descriptor ()Z, so the callback's boolean result comes from the
                // controller.
                rememberedValue = new EditPhoneNameFragment$onCreateView$1$1$1$1(0, findNavController, NavController.class, "navigateUp", "navigateUp()Z", 8);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            EditPhoneNameViewModel editPhoneNameViewModel = (EditPhoneNameViewModel) appStateFlow$delegate.getValue();
            boolean changed2 = composer.changed(editPhoneNameViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // saveName returns a Job, so invoking this callback yields that Job as its result.
                rememberedValue2 = new EditPhoneNameFragment$onCreateView$1$1$2$1(0, editPhoneNameViewModel, EditPhoneNameViewModel.class, "saveName", "saveName()Lkotlinx/coroutines/Job;", 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) ((KFunction) rememberedValue2);
            EditPhoneNameViewModel editPhoneNameViewModel2 = (EditPhoneNameViewModel) appStateFlow$delegate.getValue();
            boolean changed3 = composer.changed(editPhoneNameViewModel2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new EditPhoneNameFragment$onCreateView$1$1$3$1(1, editPhoneNameViewModel2, EditPhoneNameViewModel.class, "onPhoneNameChanged", "onPhoneNameChanged(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            // phoneName is read from the state value at composition time and follows each new
            // state emission.
            ConversationUiUtils.ConversationActionRow(function0, function02, (Function1) ((KFunction) rememberedValue3), ((PhoneState) rememberStateWithLifecycle.getValue()).phoneName, null, composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
