/*
 * Supplies the composable body of the feedback fragment. On each pass it gets the ViewModel
 * through the fragment's lazy delegate and reads its UI state, tied to the view lifecycle at
 * STARTED. It then hands that state, with close, submit and text-change callbacks, to
 * FeedbackScreen. The three callbacks take three remembered slots in a row, so their order must
 * stay the same from one composition to the next.
 */
package com.telmelia.feature.rating.feedback;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;

import com.telmelia.android.common.compose.FlowWithLifecycleKt;

import unnamed.FeedbackUiState;
import unnamed.FeedbackViewModel;

/**
 * Compose content for the feedback screen. It passes the UI state and three remembered callbacks
 * to FeedbackScreen.
 */
public final class FeedbackContentLambda implements Function2 {
    /**
     * Receiver of the close callback and the source of the ViewModel delegate and of the view
     * lifecycle owner.
     */
    public final FeedbackFragment fragment;

    public FeedbackContentLambda(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        final FeedbackFragment feedbackFragment = this.fragment;
        kotlin.Lazy viewModelLazy = feedbackFragment.getViewModelDelegate();
        final Composer composer = (Composer) obj;
        int changedFlags = (Integer) p1;
        // Example: flags 2 give (2 & 3) == 2, so the first argument is false and bit 0 is 0, and
        // composition may jump to skipToGroupEnd; flags 0 or 1 make the first argument true.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            FeedbackViewModel stateViewModel = (FeedbackViewModel) viewModelLazy.getValue();
            // The flow's current value is passed as the initial value, and the view lifecycle, not
            // the fragment's own, is paired with STARTED.
            FeedbackUiState uiState = (FeedbackUiState) FlowWithLifecycleKt.rememberStateWithLifecycle(stateViewModel.getUiState(), stateViewModel.getUiState().getValue(),
                    feedbackFragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0).getValue();
            // Callbacks are remembered so they are only recreated when their receiver changes.
            boolean isInvalid = composer.changed(feedbackFragment);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new lambda is stored when the fragment instance changed or the slot still holds
            // the empty marker; otherwise the stored lambda is reused.
            if (isInvalid || value == empty) {
                Function0<Unit> closeClick = () -> {
                    feedbackFragment.onCloseClick();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(closeClick);
                value = closeClick;
            }
            final Function0 function0 = (Function0) value;
            // Keyed on the ViewModel instead of the fragment, so only a new ViewModel instance
            // rebuilds the submit and input callbacks.
            FeedbackViewModel value2 = (FeedbackViewModel) viewModelLazy.getValue();
            boolean isInvalid2 = composer.changed(value2);
            Object value3 = composer.rememberedValue();
            if (isInvalid2 || value3 == empty) {
                Function0<Unit> submitClick = () -> {
                    value2.onSubmitClick();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(submitClick);
                value3 = submitClick;
            }
            final Function0 function02 = (Function0) value3;
            FeedbackViewModel value4 = (FeedbackViewModel) viewModelLazy.getValue();
            boolean isInvalid3 = composer.changed(value4);
            Object value5 = composer.rememberedValue();
            if (isInvalid3 || value5 == empty) {
                Function1<String, Unit> inputChange = text -> {
                    value4.onInputChange(text);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(inputChange);
                value5 = inputChange;
            }
            // Modifier.Companion passes the default, empty modifier to the screen.
            FeedbackScreenKt.FeedbackScreen(uiState, function0, function02, (Function1) value5, Modifier.Companion, composer, 0);
        } else {
            // Skipping is allowed here, so the output this group produced last time is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
