/*
 * Compose content for the review dialog's buttons: it reads the current AppReviewState from the
 * holder it was given and passes it to ReviewButtons with three callbacks bound to the fragment,
 * for the positive choice, the negative choice and dismissal. Each callback sits in its own
 * remembered slot, keyed on the same fragment.
 */
package com.telmelia.feature.rating.app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AppReviewState;
import unnamed.ArrayChecks;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.ValueProvider8;
import unnamed.ValueSetter;

public final class AppReviewButtons implements Function2 {
    public final AppReviewDialogFragment fragment;
    /**
     * Declared as ValueProvider8 while the constructor takes a ValueSetter; only getValue is used
     * here.
     */
    public final ValueProvider8 state;

    public AppReviewButtons(AppReviewDialogFragment appReviewDialogFragment, ValueSetter state) {
        this.fragment = appReviewDialogFragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposerMarker composerMarker = (ComposerMarker)composerArg;
        int flags = (Integer)flagsArg;
        // ComposerMarker takes flags & 1 first and the (flags & 3) != 2 test second; with flags 3
        // these are 1 and true.
        final boolean execute = composerMarker.shouldExecute(flags & 1, (flags & 3) != 2);

        if (execute) {
            // The value is read each time this lambda executes, not captured when AppReviewContent
            // built it.
            final AppReviewState reviewState = (AppReviewState)state.getValue();
            final AppReviewDialogFragment fragment = this.fragment;
            final boolean changed = composerMarker.changed(fragment);
            Object rememberedValue = composerMarker.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                final AppReviewDialogFragment$onCreateView$1$1$2$1$1 onPositive = new AppReviewDialogFragment$onCreateView$1$1$2$1$1(0, fragment, (Class)AppReviewDialogFragment.class, "onPositiveClicked", "onPositiveClicked()V", 0);
                composerMarker.updateRememberedValue(onPositive);
                rememberedValue = onPositive;
            }

            final boolean changed2 = composerMarker.changed(fragment);
            Object rememberedValue2 = composerMarker.rememberedValue();
            if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                final AppReviewDialogFragment$onCreateView$1$1$2$2$1 onNegative = new AppReviewDialogFragment$onCreateView$1$1$2$2$1(0, fragment, (Class)AppReviewDialogFragment.class, "onNegativeClicked", "onNegativeClicked()V", 0);
                composerMarker.updateRememberedValue(onNegative);
                rememberedValue2 = onNegative;
            }

            // Slots are read in call order, so these three blocks must keep their order for each
            // callback to be stored in and read from its own slot.
            final boolean changed3 = composerMarker.changed(fragment);
            Object rememberedValue3 = composerMarker.rememberedValue();
            if (changed3 || rememberedValue3 == ComposerEmpty.EMPTY) {
                final AppReviewDialogFragment$onCreateView$1$1$2$3$1 onDismiss = new AppReviewDialogFragment$onCreateView$1$1$2$3$1(0, fragment, (Class)AppReviewDialogFragment.class, "dismissDialog", "dismissDialog()V", 0);
                composerMarker.updateRememberedValue(onDismiss);
                rememberedValue3 = onDismiss;
            }
            ArrayChecks.ReviewButtons(reviewState, (Function0)rememberedValue, (Function0)rememberedValue2, (Function0)rememberedValue3, null, composerMarker, 0);
        }
        else {
            // Skipping keeps the buttons from the previous composition.
            composerMarker.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
