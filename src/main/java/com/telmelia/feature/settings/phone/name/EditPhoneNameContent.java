/*
 * Renders the phone-name editing screen for its fragment. Phone state is collected from the view
 * model while the view lifecycle is at least STARTED, and only its phone name goes to the screen.
 * Three callbacks go with it: navigate up through the fragment's NavController, save the name, and
 * forward each text change to the view model. Each callback is stored in the composition and
 * rebuilt only when the object it captures changes identity.
 */
package com.telmelia.feature.settings.phone.name;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.EditPhoneNameScreenParts;
import unnamed.EditPhoneNameViewModel;
import unnamed.PhoneState;

public final class EditPhoneNameContent implements Function2 {
    public final EditPhoneNameFragment fragment;

    public EditPhoneNameContent(EditPhoneNameFragment editPhoneNameFragment) {
        this.fragment = editPhoneNameFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditPhoneNameFragment editPhoneNameFragment = fragment;
        // Fetched before the skip check, so this runs even on calls that end up skipped.
        EditPhoneNameViewModel viewModel = editPhoneNameFragment.getViewModel();
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Runs the content unless the composer may skip it
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The first frame shows the flow's current value; updates are collected only while the
            // view lifecycle is at least STARTED.
            State rememberStateWithLifecycle = FlowWithLifecycleKt.rememberStateWithLifecycle(viewModel.getUiState(), viewModel.getUiState().getValue(),
                    editPhoneNameFragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0);
            // The NavController is keyed on its own, so a different controller rebuilds only the
            // back callback and leaves the view model callbacks cached.
            NavController findNavController = NavHostFragment.findNavController(editPhoneNameFragment);
            boolean changed = composer.changed(findNavController);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                // The lambda's value is navigateUp's boolean result.
                rememberedValue = (Function0) () -> findNavController.navigateUp();
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            EditPhoneNameViewModel editPhoneNameViewModel = viewModel;
            boolean changed2 = composer.changed(editPhoneNameViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Method reference bound to this view model instance; saving reads whatever name
                // the view model currently holds.
                rememberedValue2 = (Function0) editPhoneNameViewModel::saveName;
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            EditPhoneNameViewModel editPhoneNameViewModel2 = viewModel;
            boolean changed3 = composer.changed(editPhoneNameViewModel2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                // Called with each new text value from the name field.
                rememberedValue3 = (Function1<String, Unit>) name -> { editPhoneNameViewModel2.onPhoneNameChanged(name); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue3);
            }
            // The phone name is read from the current state value, so each emission with a new
            // name recomposes the screen with it.
            EditPhoneNameScreenParts.INSTANCE.screen(function0, function02, (Function1) rememberedValue3, ((PhoneState) rememberStateWithLifecycle.getValue()).getPhoneName(), null, composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
