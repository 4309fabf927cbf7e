/*
 * Compose content for the number-action sheet: it collects the view model's state with the
 * fragment's view lifecycle and renders NumberActionBody with it and a phone-number selection
 * callback. The callback is remembered, so recompositions reuse it until the view model instance
 * changes.
 */
package com.telmelia.feature.phone.action;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Lifecycle;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;

import unnamed.NumberActionState;
import unnamed.Preconditions4;

public final class NumberActionContent implements Function2 {
    public final NumberActionFragment fragment;

    public NumberActionContent(NumberActionFragment numberActionFragment) {
        this.fragment = numberActionFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        // With flags 2, (2 & 3) is 2, so the first argument is false and the composer may skip;
        // flags 0, 1 or 3 make it true.
        final boolean execute = composer.shouldExecute((flags & 3) != 2, flags & 1);

        if (execute) {
            // The flow's current value seeds the result, and collection follows the view lifecycle
            // at STARTED.
            final NumberActionState state = (NumberActionState)FlowWithLifecycleKt.rememberStateWithLifecycle(this.fragment.getViewModel().getState(), this.fragment.getViewModel().getState().getValue(),
                    this.fragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0).getValue();

            final NumberActionViewModel numberActionViewModel = this.fragment.getViewModel();

            final boolean changed = composer.changed(numberActionViewModel);
            Object rememberedValue = composer.rememberedValue();
            // A new reference is built only when the view model differs from the last composition
            // or nothing is stored yet.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // SelectPhoneNumberReference stands for the view model's onSelectPhoneNumber(Ljava/lang/String;)V.
                SelectPhoneNumberReference onSelectPhoneNumber = new SelectPhoneNumberReference(numberActionViewModel);
                composer.updateRememberedValue(onSelectPhoneNumber);
                rememberedValue = onSelectPhoneNumber;
            }

            Preconditions4.NumberActionBody(state, (Function1)rememberedValue, null, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
