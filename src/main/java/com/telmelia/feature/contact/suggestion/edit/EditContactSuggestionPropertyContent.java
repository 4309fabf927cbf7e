/*
 * Draws the edit-contact-suggestion-property screen with Compose. Each composition reads the
 * latest view model state under the fragment's view lifecycle and passes it to
 * EditContactSuggestionPropertyScreen. Along with the state go four callbacks: back navigation on
 * the fragment, plus save and two text-field change handlers on the view model. Each callback is
 * remembered in the composer so that it keeps the same identity between recompositions unless its
 * owner changes.
 */
package com.telmelia.feature.contact.suggestion.edit;

import androidx.compose.runtime.Composer;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;

import unnamed.EditContactSuggestionPropertyState;

/**
 * Compose calls this with the Composer and the Integer change flags as its two arguments, and the
 * result is always Unit.
 */
public final class EditContactSuggestionPropertyContent implements Function2 {
    public final EditContactSuggestionPropertyFragment fragment;

    public EditContactSuggestionPropertyContent(EditContactSuggestionPropertyFragment editContactSuggestionPropertyFragment) {
        this.fragment = editContactSuggestionPropertyFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Lazy viewModelLazy = this.fragment.getViewModelLazy();
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // For example, flags 2 give (2 & 3) == 2, which lets the composer skip; any value whose
        // low two bits are not 2 forces the body to run.
        if (composer.shouldExecute((iIntValue & 3) != 2, 1 & iIntValue)) {
            // The view model's current state value is the starting value, and the snapshot is
            // unwrapped right away, so this composition works with one fixed state object.
            EditContactSuggestionPropertyState editContactSuggestionPropertyState = (EditContactSuggestionPropertyState) FlowWithLifecycleKt.rememberStateWithLifecycle(((EditContactSuggestionPropertyViewModel) viewModelLazy.getValue()).getState(),
                    ((EditContactSuggestionPropertyViewModel) viewModelLazy.getValue()).getState().getValue(), this.fragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0).getValue();
            boolean zH = composer.changed(this.fragment);
            Object objP = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // The back lambda is rebuilt only on the first pass, when the slot holds Empty, or
            // when the fragment instance changed.
            if (zH || objP == composerEmpty) {
                EditContactSuggestionPropertyFragment editContactSuggestionPropertyFragment = this.fragment;
                objP = (Function0<Unit>) () -> { editContactSuggestionPropertyFragment.navigateBack(); return Unit.INSTANCE; };
                composer.updateRememberedValue(objP);
            }
            Function0 function0 = (Function0) objP;
            EditContactSuggestionPropertyViewModel editContactSuggestionPropertyViewModel = (EditContactSuggestionPropertyViewModel) viewModelLazy.getValue();
            boolean zH2 = composer.changed(editContactSuggestionPropertyViewModel);
            Object objP2 = composer.rememberedValue();
            if (zH2 || objP2 == composerEmpty) {
                // The view model is captured in the lambda, so a changed instance must trigger a
                // rebuild, which composer.changed detects.
                objP2 = (Function0<Unit>) () -> { editContactSuggestionPropertyViewModel.onSaveClick(); return Unit.INSTANCE; };
                composer.updateRememberedValue(objP2);
            }
            Function0 function02 = (Function0) objP2;
            EditContactSuggestionPropertyViewModel editContactSuggestionPropertyViewModel2 = (EditContactSuggestionPropertyViewModel) viewModelLazy.getValue();
            boolean zH3 = composer.changed(editContactSuggestionPropertyViewModel2);
            Object objP3 = composer.rememberedValue();
            if (zH3 || objP3 == composerEmpty) {
                // Each edit of the first text field passes the new string straight to
                // onField1Changed, and the second field works the same way with onField2Changed.
                objP3 = (Function1<String, Unit>) text -> { editContactSuggestionPropertyViewModel2.onField1Changed(text); return Unit.INSTANCE; };
                composer.updateRememberedValue(objP3);
            }
            Function1 function1 = (Function1) objP3;
            EditContactSuggestionPropertyViewModel editContactSuggestionPropertyViewModel3 = (EditContactSuggestionPropertyViewModel) viewModelLazy.getValue();
            boolean zH4 = composer.changed(editContactSuggestionPropertyViewModel3);
            Object objP4 = composer.rememberedValue();
            if (zH4 || objP4 == composerEmpty) {
                objP4 = (Function1<String, Unit>) text -> { editContactSuggestionPropertyViewModel3.onField2Changed(text); return Unit.INSTANCE; };
                composer.updateRememberedValue(objP4);
            }
            // The order of arguments matches the screen's parameters: state, back, save, field
            // one, then field two.
            EditContactSuggestionPropertyScreenKt.EditContactSuggestionPropertyScreen(editContactSuggestionPropertyState, function0, function02, function1, (Function1) objP4, null, composer, 8);
        } else {
            // Skipping keeps the previously emitted screen without reading the state again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
