package com.telmelia.feature.call.incoming;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.ColorFactory2;
import unnamed.ComposerEmpty;
import unnamed.IncomingCallState;
import unnamed.UiHelpers3;
import unnamed.ValueProvider8;
import unnamed.ViewModelLazy;

/**
 * Incoming call content. It renders the collected state and wires the accept and reject actions to
 * the view model.
 */
public final class IncomingCallControls implements Function2 {
    public final IncomingCallFragment fragment;

    public IncomingCallControls(IncomingCallFragment incomingCallFragment) {
        this.fragment = incomingCallFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelLazy viewModelLazy = this.fragment.viewModel;
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The lazy returns one instance, so each getValue here refers to the same view model.
            ValueProvider8 valueProvider8RememberStateWithLifecycle = FlowWithLifecycleKt.rememberStateWithLifecycle(((IncomingCallViewModel) viewModelLazy.getValue()).state, composer);
            IncomingCallViewModel incomingCallViewModel2 = (IncomingCallViewModel) viewModelLazy.getValue();
            boolean changed = composer.changed(incomingCallViewModel2);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmpty empty = ColorFactory2.empty;
            // The accept reference is remembered and recreated only when the view model changes or
            // no value is stored yet.
            if (changed || rememberedValue == empty) {
                IncomingCallFragment$onCreateView$1$1$1$1 acceptCallFunction = new IncomingCallFragment$onCreateView$1$1$1$1(0, incomingCallViewModel2, IncomingCallViewModel.class, "acceptCall", "acceptCall()V", 0);
                composer.updateRememberedValue(acceptCallFunction);
                rememberedValue = acceptCallFunction;
            }
            KFunction kFunction = (KFunction) rememberedValue;
            IncomingCallViewModel incomingCallViewModel3 = (IncomingCallViewModel) viewModelLazy.getValue();
            boolean changed2 = composer.changed(incomingCallViewModel3);
            // Remembered slots are read by position. The accept read must stay before the reject
            // read, or each would get the other's value.
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                IncomingCallFragment$onCreateView$1$1$2$1 rejectCallFunction = new IncomingCallFragment$onCreateView$1$1$2$1(0, incomingCallViewModel3, IncomingCallViewModel.class, "rejectCall", "rejectCall()V", 0);
                composer.updateRememberedValue(rejectCallFunction);
                rememberedValue2 = rejectCallFunction;
            }
            KFunction kFunction2 = (KFunction) rememberedValue2;
            // rejectCall is passed second and acceptCall third. Swapping them swaps what each
            // control does.
            UiHelpers3.ContactSuggestionItem((IncomingCallState) valueProvider8RememberStateWithLifecycle.getValue(), (Function0) kFunction2, (Function0) kFunction, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
