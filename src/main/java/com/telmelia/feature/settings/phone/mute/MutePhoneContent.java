/*
 * Renders the mute-phone bottom sheet content. It reads do-not-disturb state from the fragment's
 * lazily created view model, collected with lifecycle awareness, and passes it to the content
 * composable. With it goes a callback for a selected mute option: a function reference to
 * onMuteOptionSelected, cached in the composition and recreated only when the view model instance
 * changes.
 */
package com.telmelia.feature.settings.phone.mute;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposeFunctionHost;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmpty;
import unnamed.DoNotDisturbState;
import unnamed.MutePhoneScreenViewModel;
import androidx.lifecycle.ViewModelLazy;

public final class MutePhoneContent implements Function2 {
    public final MutePhoneFragment fragment;

    public MutePhoneContent(MutePhoneFragment mutePhoneFragment) {
        this.fragment = mutePhoneFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelLazy appStateFlow$delegate;
        // Lazy holder. getValue creates the view model on first use, and the two reads below go
        // through it.
        appStateFlow$delegate = fragment.viewModel;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Runs the content unless the composer may skip it
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Reading getValue makes this composition recompose whenever the screen state flow
            // emits a new value.
            DoNotDisturbState doNotDisturbState = (DoNotDisturbState) FlowWithLifecycleKt.rememberStateWithLifecycle(((MutePhoneScreenViewModel) appStateFlow$delegate.getValue()).screenState, composer).getValue();
            MutePhoneScreenViewModel mutePhoneScreenViewModel = (MutePhoneScreenViewModel) appStateFlow$delegate.getValue();
            boolean changed = composer.changed(mutePhoneScreenViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                // Builds a one-argument function reference bound to this view model instance; the
                // string arguments name the target method.
                rememberedValue = new MutePhoneFragment$onCreateView$1$1$1$1(1, mutePhoneScreenViewModel, MutePhoneScreenViewModel.class, "onMuteOptionSelected", "onMuteOptionSelected-LRDsOJo(J)V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The reference is cast to Function1 so the composable receives a plain one-argument
            // callback.
            ComposeFunctionHost.Content(doNotDisturbState, (Function1) ((KFunction) rememberedValue), null, composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
