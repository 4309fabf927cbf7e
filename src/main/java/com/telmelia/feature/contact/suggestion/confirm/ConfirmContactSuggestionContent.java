/*
 * Draws the confirm-contact-suggestion sheet with Compose. On each composition it reads the view
 * model's state, tied to the fragment's view lifecycle, and passes it to
 * ViewUtils2.ComposeSheetContent together with four callbacks. Close goes to the fragment, while
 * dismiss, confirm and property edit go to the view model. Each callback is stored in the
 * composer's remembered slots so that recompositions reuse the same lambda instance.
 */
package com.telmelia.feature.contact.suggestion.confirm;

import androidx.compose.runtime.Composer;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;

import unnamed.ConfirmContactSuggestionState;
import unnamed.ViewUtils2;

/**
 * Invoked by Compose with the Composer and an Integer of change flags, and always returns Unit.
 */
public final class ConfirmContactSuggestionContent implements Function2 {
    public final ConfirmContactSuggestionFragment fragment;

    public ConfirmContactSuggestionContent(ConfirmContactSuggestionFragment confirmContactSuggestionFragment) {
        this.fragment = confirmContactSuggestionFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every getValue() below on this Lazy yields the same view model once it has been created,
        // so the four lookups all reach one instance.
        Lazy viewModelLazy = this.fragment.getViewModelLazy();
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // With flags 2, (2 & 3) == 2 gives false, so the composer may skip this body; with flags 0
        // or 1 the test is true and the body always runs.
        if (composer.shouldExecute((iIntValue & 3) != 2, 1 & iIntValue)) {
            ConfirmContactSuggestionViewModel stateViewModel = (ConfirmContactSuggestionViewModel) viewModelLazy.getValue();
            // The flow's current value is passed as the starting value, and the threshold handed
            // over is the view lifecycle with STARTED rather than the fragment's own lifecycle.
            State stateProvider = FlowWithLifecycleKt.rememberStateWithLifecycle(stateViewModel.getState(), stateViewModel.getState().getValue(),
                    this.fragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0);
            boolean zH = composer.changed(this.fragment);
            Object objP = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // A new lambda is built on first composition, when the slot still holds the Empty
            // marker, or when the fragment instance differs from the one seen last time; otherwise
            // the stored lambda is reused as is.
            if (zH || objP == composerEmpty) {
                ConfirmContactSuggestionFragment confirmContactSuggestionFragment = this.fragment;
                // onCloseClick takes no arguments.
                objP = (Function0<Unit>) () -> { confirmContactSuggestionFragment.onCloseClick(); return Unit.INSTANCE; };
                composer.updateRememberedValue(objP);
            }
            Function0 kFunction5 = (Function0) objP;
            ConfirmContactSuggestionViewModel confirmContactSuggestionViewModel = (ConfirmContactSuggestionViewModel) viewModelLazy.getValue();
            // The same remember pattern applies, keyed on the view model, so the dismiss callback
            // is rebuilt only if that instance changes.
            boolean zH2 = composer.changed(confirmContactSuggestionViewModel);
            Object objP2 = composer.rememberedValue();
            if (zH2 || objP2 == composerEmpty) {
                objP2 = (Function0<Unit>) () -> { confirmContactSuggestionViewModel.onDismissClick(); return Unit.INSTANCE; };
                composer.updateRememberedValue(objP2);
            }
            Function0 kFunction6 = (Function0) objP2;
            ConfirmContactSuggestionViewModel confirmContactSuggestionViewModel2 = (ConfirmContactSuggestionViewModel) viewModelLazy.getValue();
            boolean zH3 = composer.changed(confirmContactSuggestionViewModel2);
            Object objP3 = composer.rememberedValue();
            if (zH3 || objP3 == composerEmpty) {
                objP3 = (Function0<Unit>) () -> { confirmContactSuggestionViewModel2.onConfirmSuggestionClick(); return Unit.INSTANCE; };
                composer.updateRememberedValue(objP3);
            }
            Function0 kFunction7 = (Function0) objP3;
            ConfirmContactSuggestionViewModel confirmContactSuggestionViewModel3 = (ConfirmContactSuggestionViewModel) viewModelLazy.getValue();
            boolean zH4 = composer.changed(confirmContactSuggestionViewModel3);
            Object objP4 = composer.rememberedValue();
            if (zH4 || objP4 == composerEmpty) {
                // The tapped property type is forwarded unchanged to onPropertyEditClick.
                objP4 = (Function1<ContactSuggestionPropertyType, Unit>) type -> { confirmContactSuggestionViewModel3.onPropertyEditClick(type); return Unit.INSTANCE; };
                composer.updateRememberedValue(objP4);
            }
            ViewUtils2.ComposeSheetContent((ConfirmContactSuggestionState) stateProvider.getValue(), (Function0) kFunction5, (Function0) kFunction6, (Function0) kFunction7, (Function1) objP4, null, composer, 0);
        } else {
            // The flags allowed skipping, so the composer keeps whatever this group emitted in the
            // previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
