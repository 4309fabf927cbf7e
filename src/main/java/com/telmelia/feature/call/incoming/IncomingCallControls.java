/*
 * Compose content for the incoming call screen. On each composition it reads the call state from
 * the fragment's view model, collecting it only while the view lifecycle is at least STARTED. It
 * remembers accept and reject callbacks bound to that view model and passes the state and both
 * callbacks to IncomingCallScreen.
 */
package com.telmelia.feature.call.incoming;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.telmelia.android.common.compose.FlowWithLifecycleKt;

import unnamed.IncomingCallState;

public final class IncomingCallControls implements Function2 {
    public final IncomingCallFragment fragment;

    public IncomingCallControls(IncomingCallFragment incomingCallFragment) {
        this.fragment = incomingCallFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Lazy<IncomingCallViewModel> viewModelLazy = this.fragment.getViewModelDelegate();
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The low bits of the change flags say whether inputs changed: with i = 2, (i & 3) != 2 is
        // false, so the composer may skip this body; with i = 0, it runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            IncomingCallViewModel stateViewModel = (IncomingCallViewModel) viewModelLazy.getValue();
            // The current value of the state flow is the initial value, so the first frame shows
            // real state before collection starts.
            State valueProvider8RememberStateWithLifecycle = FlowWithLifecycleKt.rememberStateWithLifecycle(stateViewModel.getState(), stateViewModel.getState().getValue(),
                    this.fragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0);
            IncomingCallViewModel incomingCallViewModel2 = (IncomingCallViewModel) viewModelLazy.getValue();
            boolean changed = composer.changed(incomingCallViewModel2);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new accept callback is built only when the view model instance changes or nothing
            // has been remembered yet, so recomposition reuses the same function object.
            if (changed || rememberedValue == empty) {
                AcceptCallPressed acceptCallFunction = new AcceptCallPressed(incomingCallViewModel2);
                composer.updateRememberedValue(acceptCallFunction);
                rememberedValue = acceptCallFunction;
            }
            Function0 kFunction = (Function0) rememberedValue;
            IncomingCallViewModel incomingCallViewModel3 = (IncomingCallViewModel) viewModelLazy.getValue();
            boolean changed2 = composer.changed(incomingCallViewModel3);
            Object rememberedValue2 = composer.rememberedValue();
            // Same keyed remember as above; this callback occupies the next remembered slot, so
            // the order of the two remember blocks must stay fixed.
            if (changed2 || rememberedValue2 == empty) {
                RejectCallPressed rejectCallFunction = new RejectCallPressed(incomingCallViewModel3);
                composer.updateRememberedValue(rejectCallFunction);
                rememberedValue2 = rejectCallFunction;
            }
            Function0 kFunction2 = (Function0) rememberedValue2;
            // The reject callback is the second argument and the accept callback the third.
            IncomingCallScreenKt.IncomingCallScreen((IncomingCallState) valueProvider8RememberStateWithLifecycle.getValue(), kFunction2, kFunction, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
