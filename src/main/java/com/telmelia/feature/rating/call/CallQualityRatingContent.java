/*
 * Compose content for the call-quality rating dialog: it reads the view model from the fragment's
 * lazy holder, collects its state and renders CallQualityRatingScreen with an option-selection
 * callback and a dismiss callback. Each callback is remembered in its own slot and rebuilt only
 * when its receiver changes.
 */
package com.telmelia.feature.rating.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import androidx.compose.runtime.Composer;
import unnamed.ComposableSingletons5;
import unnamed.ComposerEmpty;
import androidx.lifecycle.ViewModelLazy;

public final class CallQualityRatingContent implements Function2 {
    public final CallQualityRatingDialogFragment fragment;

    public CallQualityRatingContent(CallQualityRatingDialogFragment callQualityRatingDialogFragment) {
        this.fragment = callQualityRatingDialogFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        final CallQualityRatingDialogFragment fragment = this.fragment;
        final ViewModelLazy viewModel = fragment.viewModel;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        // Flags 2 give (2 & 3) == 2, so a false first argument lets the composer skip; any other
        // value in the low two bits asks for execution.
        final boolean execute = composer.shouldExecute((flags & 3) != 2, flags & 1);

        if (execute) {
            final CallQualityRatingState state = (CallQualityRatingState)FlowWithLifecycleKt.rememberStateWithLifecycle(((CallQualityRatingViewModel) viewModel.getValue()).state, composer).getValue();

            final CallQualityRatingViewModel ratingViewModel = (CallQualityRatingViewModel)viewModel.getValue();

            final boolean changed = composer.changed(ratingViewModel);
            Object rememberedValue = composer.rememberedValue();
            // rememberedValue reads slots in call order, so the option block must stay before the
            // dismiss block for each to find its own stored callback.
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                // Bound reference of arity 1 to the view model's onOptionSelected, which takes a
                // CallQualityRatingState.Option.
                final CallQualityRatingDialogFragment$onCreateView$1$1$1$1 onOptionSelected = new CallQualityRatingDialogFragment$onCreateView$1$1$1$1(1, ratingViewModel, (Class)CallQualityRatingViewModel.class, "onOptionSelected", "onOptionSelected(Lcom/telmelia/feature/rating/call/CallQualityRatingState$Option;)V", 0);
                composer.updateRememberedValue(onOptionSelected);
                rememberedValue = onOptionSelected;
            }

            final boolean changed2 = composer.changed(fragment);
            Object rememberedValue2 = composer.rememberedValue();
            // Keyed on the fragment, not the view model, since dismissal calls the fragment's own
            // onDismiss.
            if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                final CallQualityRatingDialogFragment$onCreateView$1$1$2$1 onDismiss = new CallQualityRatingDialogFragment$onCreateView$1$1$2$1(0, fragment, (Class)CallQualityRatingDialogFragment.class, "onDismiss", "onDismiss()V", 0);
                composer.updateRememberedValue(onDismiss);
                rememberedValue2 = onDismiss;
            }

            ComposableSingletons5.CallQualityRatingScreen(state, (Function1)rememberedValue, (Function0)rememberedValue2, null, composer, 0);
        }
        else {
            // When skipping, the group's previous output is kept as is.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
