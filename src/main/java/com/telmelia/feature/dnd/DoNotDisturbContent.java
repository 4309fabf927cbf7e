/*
 * Compose content for the do-not-disturb fragment. It shows the view model's state through the
 * options composable and sends option clicks to the view model's onOptionClicked. The click
 * callback is remembered per view model instance.
 */
package com.telmelia.feature.dnd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.ComposeFunctionHost;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmpty;
import unnamed.DoNotDisturbState;
import unnamed.DoNotDisturbViewModel;
import androidx.lifecycle.ViewModelLazy;

public final class DoNotDisturbContent implements Function2 {
    public final DoNotDisturbFragment fragment;

    public DoNotDisturbContent(DoNotDisturbFragment doNotDisturbFragment) {
        this.fragment = doNotDisturbFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both view model reads go through the fragment's ViewModelLazy, so the first read creates
        // the view model if it does not exist yet.
        ViewModelLazy viewModelLazy = this.fragment.viewModel;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // intValue 2 (low bits 10) lets the composer skip this group; otherwise the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            final DoNotDisturbState doNotDisturbState = (DoNotDisturbState) FlowWithLifecycleKt.rememberStateWithLifecycle(((DoNotDisturbViewModel) viewModelLazy.getValue()).state, composer).getValue();
            final DoNotDisturbViewModel doNotDisturbViewModel = (DoNotDisturbViewModel) viewModelLazy.getValue();
            boolean changed = composer.changed(doNotDisturbViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
                // The first argument is the arity, 1, which matches the Function1 cast below. The
                // view model is the bound receiver the click is forwarded to.
                SelectDurationReference reference = new SelectDurationReference(1, doNotDisturbViewModel, DoNotDisturbViewModel.class, "onOptionClicked", "onOptionClicked-LRDsOJo(J)V", 0);
                composer.updateRememberedValue(reference);
                remembered = reference;
            }
            // The callback is cast through KFunction to Function1, so the remembered slot must
            // hold this reference type or the cast throws.
            ComposeFunctionHost.DoNotDisturbOptions(doNotDisturbState, (Function1) ((KFunction) remembered), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
