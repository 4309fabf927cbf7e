/*
 * Compose content for the app-review dialog: it collects the view model's reviewState into a
 * lifecycle-aware holder, builds a full-width padded modifier, and shows a FullScreenDialog whose
 * dismiss action and inner button content both lead back to the fragment. The holder is passed
 * unread to AppReviewButtons, which reads its value itself.
 */
package com.telmelia.feature.rating.app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.AppReviewViewModel;
import unnamed.ComposeComponents2;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.ConversationUiUtils;
import unnamed.EmptyModifier;
import unnamed.SizeModifier;
import unnamed.ValueSetter;

public final class AppReviewContent implements Function2 {
    public final AppReviewDialogFragment fragment;

    public AppReviewContent(AppReviewDialogFragment appReviewDialogFragment) {
        this.fragment = appReviewDialogFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposerMarker composerMarker = (ComposerMarker)composerArg;
        int flags = (Integer)flagsArg;
        final boolean execute = composerMarker.shouldExecute(flags & 1, (flags & 3) != 2);

        if (execute) {
            final AppReviewDialogFragment fragment = this.fragment;
            final ValueSetter rememberStateWithLifecycle = FlowWithLifecycleKt.rememberStateWithLifecycle(((AppReviewViewModel) fragment.viewModel.getValue()).reviewState, composerMarker);

            // A width fraction of 1.0 fills the full width; the padding helper then gets 12 and 0,
            // with 2 as its last argument.
            final ComposeModifier modifier = ComposeHelpers.withPaddingHorizontalVerticalDefaults(SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 12.0f, 0.0f, 2);
            final boolean changed = composerMarker.changed(fragment);
            Object rememberedValue = composerMarker.rememberedValue();

            // Rebuilt only when the fragment differs from the last composition or nothing is
            // stored, so FullScreenDialog gets a stable dismiss callback.
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                final AppReviewDialogFragment$onCreateView$1$1$1$1 onDismiss = new AppReviewDialogFragment$onCreateView$1$1$1$1(0, fragment, (Class)AppReviewDialogFragment.class, "dismissDialog", "dismissDialog()V", 0);
                composerMarker.updateRememberedValue(onDismiss);
                rememberedValue = onDismiss;
            }

            // The button content goes in as a lambda object built from this fragment and the state
            // holder, not as state values.
            ComposeComponents2.FullScreenDialog((Function0)rememberedValue, modifier, ConversationUiUtils.rememberComposableLambda(761981342, (Function2)new AppReviewButtons(fragment, rememberStateWithLifecycle), composerMarker), composerMarker, 432, 0);
        }
        else {
            // Skipping keeps the dialog from the previous composition.
            composerMarker.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
