package com.telmelia.feature.conversation.start.phonenumberpicker;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.ContactPhoneNumberPickerState;
import unnamed.ContactPhoneNumberPickerViewModel;
import unnamed.CoroutineLauncher;
import unnamed.ViewModelLazy;

/**
 * Compose content of the picker dialog. It reads the view model state in a lifecycle-aware way and
 * passes a remembered item-click reference to the picker UI.
 */
public final class PhoneNumberPickerContent implements Function2 {
    public final ContactPhoneNumberPickerDialog dialog;

    public PhoneNumberPickerContent(ContactPhoneNumberPickerDialog contactPhoneNumberPickerDialog) {
        this.dialog = contactPhoneNumberPickerDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelLazy viewModelLazy = this.dialog.viewModel;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is false only when the low two bits of the change mask equal 2, as
        // in 2 or 6. Masks such as 0, 1 or 3 give true. If execution is declined, the group is
        // skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            final ContactPhoneNumberPickerState contactPhoneNumberPickerState = (ContactPhoneNumberPickerState) FlowWithLifecycleKt.rememberStateWithLifecycle(((ContactPhoneNumberPickerViewModel) viewModelLazy.getValue()).uiState, composer).getValue();
            final ContactPhoneNumberPickerViewModel contactPhoneNumberPickerViewModel = (ContactPhoneNumberPickerViewModel) viewModelLazy.getValue();
            boolean changed = composer.changed(contactPhoneNumberPickerViewModel);
            Object remembered = composer.rememberedValue();
            // The reference is rebuilt only when the view model instance changes or the slot is
            // still empty. Recompositions therefore pass the same function object.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // Arity 1 matches the Function1 cast below. The name and signature strings must
                // match onItemClick(I)V exactly.
                ContactPhoneNumberPickerDialog$onCreateView$1$1$1$1 reference = new ContactPhoneNumberPickerDialog$onCreateView$1$1$1$1(1, contactPhoneNumberPickerViewModel, ContactPhoneNumberPickerViewModel.class, "onItemClick", "onItemClick(I)V", 0);
                composer.updateRememberedValue(reference);
                remembered = reference;
            }
            CoroutineLauncher.ContactPhoneNumberPicker(contactPhoneNumberPickerState, (Function1) ((KFunction) remembered), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
