/*
 * Compose content for the contact phone-number picker dialog. It reads the dialog view model's UI
 * state, tied to the dialog's view lifecycle, and passes that state to the picker composable
 * together with a click callback bound to the view model. The callback object is remembered across
 * recompositions and is rebuilt only when the view model instance changes.
 */
package com.telmelia.feature.conversation.start.phonenumberpicker;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Lifecycle;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;

import unnamed.ContactNumberSelectState;
import unnamed.ContactPhoneNumberPickerViewModel;
import unnamed.CoroutineLauncher;

public final class PhoneNumberPickerContent implements Function2 {
    public final ContactPhoneNumberPickerDialog dialog;

    public PhoneNumberPickerContent(ContactPhoneNumberPickerDialog contactPhoneNumberPickerDialog) {
        this.dialog = contactPhoneNumberPickerDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // If the low two bits equal 2 (for example intValue 2), the first argument is false and
        // the composer may skip. Values 0 or 1 give true and force execution. The low bit is
        // passed on as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // getViewLifecycleOwner throws when the dialog has no view, so this runs only while
            // the view exists. The flow's current value seeds the initial state, and STARTED is
            // passed as the lifecycle state.
            final ContactNumberSelectState contactPhoneNumberPickerState = (ContactNumberSelectState) FlowWithLifecycleKt.rememberStateWithLifecycle(this.dialog.getViewModel().getUiState(), this.dialog.getViewModel().getUiState().getValue(),
                    this.dialog.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0).getValue();
            final ContactPhoneNumberPickerViewModel contactPhoneNumberPickerViewModel = this.dialog.getViewModel();
            boolean changed = composer.changed(contactPhoneNumberPickerViewModel);
            Object remembered = composer.rememberedValue();
            // On first composition the slot holds the empty marker, so a reference is built. Later
            // passes reuse the stored one unless changed() reports a different view model, which
            // keeps the callback identity stable for the child.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // PhoneNumberSelectedReference stands for the view model's onItemClick(I)V.
                PhoneNumberSelectedReference reference = new PhoneNumberSelectedReference(contactPhoneNumberPickerViewModel);
                composer.updateRememberedValue(reference);
                remembered = reference;
            }
            CoroutineLauncher.ContactPhoneNumberPicker(contactPhoneNumberPickerState, (Function1) remembered, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
