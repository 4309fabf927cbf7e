/*
 * Compose content for the main call screen. It reads CallViewModel's screenState through a
 * lifecycle-aware state and renders it with CallUiComposables.callCardSurface. Six view-model
 * actions become function references: addPerson, goBack, onItemClick, onItemRemoveClick,
 * onDiagnosticBannerClick and onDiagnosticBannerDismiss. Each is remembered and rebuilt only when
 * the view model instance changes or nothing is stored yet. When the composer reports that the
 * group can be skipped, none of this runs and the earlier output stays.
 */
package com.telmelia.feature.call.ongoing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.CallUiComposables;
import unnamed.ColorFactory2;
import unnamed.ComposerEmpty;
import unnamed.ScreenState2;
import unnamed.UiComposer;

public final class CallScreenComposable implements Function2 {
    public final CallFragment fragment;

    public CallScreenComposable(CallFragment callFragment) {
        this.fragment = callFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int i = ((Integer) p2).intValue();

        // The integer argument carries the invocation flags; its low bit and whether its low two
        // bits equal 2 decide the outcome. Example: i = 3 gives 1 and true, while i = 2 gives 0
        // and false.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            CallFragment callFragment = fragment;
            // Only the current value is passed on, and the state holder itself is not kept past
            // this run.
            ScreenState2 state = (ScreenState2) FlowWithLifecycleKt
                    .rememberStateWithLifecycle(callFragment.getViewModel().screenState, composer)
                    .getValue();

            // The marker that a remembered slot holds nothing yet; comparing against it forces the
            // first build.
            ColorFactory2 keyChanged = ComposerEmpty.EMPTY;

            CallViewModel viewModel = callFragment.getViewModel();
            boolean invalid$iv = composer.changed(viewModel);
            Object addPersonAction = composer.rememberedValue();

            // Each of the six blocks follows this pattern: check whether the view model changed,
            // read the remembered value, and replace it only when needed.
            if (invalid$iv || addPersonAction == keyChanged) {
                // Arity 0 matches the no-argument signature addPerson()V, while onItemClick and
                // onItemRemoveClick below use arity 1 for their String argument.
                addPersonAction = new CallFragment$setView$1$1$1(0, viewModel, CallViewModel.class,
                        "addPerson", "addPerson()V", 0);
                composer.updateRememberedValue(addPersonAction);
            }

            CallViewModel viewModel2 = callFragment.getViewModel();
            boolean invalid$iv2 = composer.changed(viewModel2);
            Object closeAction = composer.rememberedValue();

            if (invalid$iv2 || closeAction == keyChanged) {
                // goBack becomes the close callback and is passed to callCardSurface ahead of
                // addPerson, so the argument order differs from the order of creation.
                closeAction = new CallFragment$setView$1$2$1(0, viewModel2, CallViewModel.class, "goBack",
                        "goBack()V", 0);
                composer.updateRememberedValue(closeAction);
            }

            CallViewModel viewModel3 = callFragment.getViewModel();
            boolean invalid$iv3 = composer.changed(viewModel3);
            Object onItemClick = composer.rememberedValue();

            if (invalid$iv3 || onItemClick == keyChanged) {
                onItemClick = new CallFragment$setView$1$3$1(1, viewModel3, CallViewModel.class,
                        "onItemClick", "onItemClick(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(onItemClick);
            }

            CallViewModel viewModel4 = callFragment.getViewModel();
            boolean invalid$iv4 = composer.changed(viewModel4);
            Object onItemRemoveClick = composer.rememberedValue();

            if (invalid$iv4 || onItemRemoveClick == keyChanged) {
                onItemRemoveClick = new CallFragment$setView$1$4$1(1, viewModel4, CallViewModel.class,
                        "onItemRemoveClick", "onItemRemoveClick(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(onItemRemoveClick);
            }

            CallViewModel viewModel5 = callFragment.getViewModel();
            boolean invalid$iv5 = composer.changed(viewModel5);
            Object diagnosticBannerClick = composer.rememberedValue();

            if (invalid$iv5 || diagnosticBannerClick == keyChanged) {
                diagnosticBannerClick = new CallFragment$setView$1$5$1(0, viewModel5, CallViewModel.class,
                        "onDiagnosticBannerClick", "onDiagnosticBannerClick()V", 0);
                composer.updateRememberedValue(diagnosticBannerClick);
            }

            CallViewModel viewModel6 = callFragment.getViewModel();
            boolean invalid$iv6 = composer.changed(viewModel6);
            Object diagnosticBannerDismiss = composer.rememberedValue();

            if (invalid$iv6 || diagnosticBannerDismiss == keyChanged) {
                diagnosticBannerDismiss = new CallFragment$setView$1$6$1(0, viewModel6, CallViewModel.class,
                        "onDiagnosticBannerDismiss", "onDiagnosticBannerDismiss()V", 0);
                composer.updateRememberedValue(diagnosticBannerDismiss);
            }

            // The casts to Function0 or Function1 follow each reference's arity; swapping two
            // callbacks of the same type would still compile but wire the wrong action.
            CallUiComposables.callCardSurface(
                    state,
                    (Function0) (KFunction) closeAction,
                    (Function0) (KFunction) addPersonAction,
                    (Function1) (KFunction) onItemClick,
                    (Function1) (KFunction) onItemRemoveClick,
                    (Function0) (KFunction) diagnosticBannerClick,
                    (Function0) (KFunction) diagnosticBannerDismiss,
                    null,
                    composer,
                    8
            );
        } else {
            // Skipping keeps the previously emitted UI and leaves the remembered callbacks
            // untouched.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
