package com.telmelia.feature.contact.suggestion.confirm;

import androidx.compose.runtime.Composer;
import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ConfirmContactSuggestionState;
import unnamed.ValueProvider8;
import unnamed.ViewModelLazy;
import unnamed.ViewUtils2;

/**
 * Compose body for the confirm sheet. It collects the view model state and wires four click
 * callbacks.
 */
public final class ConfirmContactSuggestionContent implements Function2 {
    public final ConfirmContactSuggestionFragment fragment;

    public ConfirmContactSuggestionContent(ConfirmContactSuggestionFragment confirmContactSuggestionFragment) {
        this.fragment = confirmContactSuggestionFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ViewModelLazy viewModelLazy = this.fragment.viewModel;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The body runs unless the composer allows a skip. The second argument is false only when
        // the low two flag bits equal 2.
        if (composer.shouldExecute((iIntValue & 3) != 2, 1 & iIntValue)) {
            // This state is collected with lifecycle awareness, and the sheet recomposes when it
            // changes.
            ValueProvider8 stateProvider = FlowWithLifecycleKt.rememberStateWithLifecycle(((ConfirmContactSuggestionViewModel) viewModelLazy.getValue()).state, composer);
            boolean zH = composer.changed(this.fragment);
            Object objP = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // Each rememberedValue call reads the next slot in order. The four remember blocks
            // must stay in this order, or a block reads another's callback. A callback is rebuilt
            // only when its captured object changes.
            if (zH || objP == composerEmpty) {
                ConfirmContactSuggestionFragment confirmContactSuggestionFragment = this.fragment;
                // The leading 0 is the arity. onCloseClick takes no arguments.
                objP = new ConfirmContactSuggestionFragment$onCreateView$1$1$1$1(0, confirmContactSuggestionFragment, ConfirmContactSuggestionFragment.class, "onCloseClick", "onCloseClick()V", 0);
                composer.updateRememberedValue(objP);
            }
            KFunction kFunction5 = (KFunction) objP;
            // Every block reads the same lazy, so all three view model callbacks bind to one
            // instance.
            ConfirmContactSuggestionViewModel confirmContactSuggestionViewModel = (ConfirmContactSuggestionViewModel) viewModelLazy.getValue();
            boolean zH2 = composer.changed(confirmContactSuggestionViewModel);
            Object objP2 = composer.rememberedValue();
            if (zH2 || objP2 == composerEmpty) {
                objP2 = new ConfirmContactSuggestionFragment$onCreateView$1$1$2$1(0, confirmContactSuggestionViewModel, ConfirmContactSuggestionViewModel.class, "onDismissClick", "onDismissClick()V", 0);
                composer.updateRememberedValue(objP2);
            }
            KFunction kFunction6 = (KFunction) objP2;
            ConfirmContactSuggestionViewModel confirmContactSuggestionViewModel2 = (ConfirmContactSuggestionViewModel) viewModelLazy.getValue();
            boolean zH3 = composer.changed(confirmContactSuggestionViewModel2);
            Object objP3 = composer.rememberedValue();
            if (zH3 || objP3 == composerEmpty) {
                objP3 = new ConfirmContactSuggestionFragment$onCreateView$1$1$3$1(0, confirmContactSuggestionViewModel2, ConfirmContactSuggestionViewModel.class, "onConfirmSuggestionClick", "onConfirmSuggestionClick()V", 0);
                composer.updateRememberedValue(objP3);
            }
            KFunction kFunction7 = (KFunction) objP3;
            ConfirmContactSuggestionViewModel confirmContactSuggestionViewModel3 = (ConfirmContactSuggestionViewModel) viewModelLazy.getValue();
            boolean zH4 = composer.changed(confirmContactSuggestionViewModel3);
            Object objP4 = composer.rememberedValue();
            if (zH4 || objP4 == composerEmpty) {
                // Arity 1: onPropertyEditClick takes a ContactSuggestionPropertyType.
                objP4 = new ConfirmContactSuggestionFragment$onCreateView$1$1$4$1(1, confirmContactSuggestionViewModel3, ConfirmContactSuggestionViewModel.class, "onPropertyEditClick", "onPropertyEditClick(Lcom/telmelia/feature/contact/suggestion/confirm/ContactSuggestionPropertyType;)V", 0);
                composer.updateRememberedValue(objP4);
            }
            ViewUtils2.ComposeSheetContent((ConfirmContactSuggestionState) stateProvider.getValue(), (Function0) kFunction5, (Function0) kFunction6, (Function0) kFunction7, (Function1) ((KFunction) objP4), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
