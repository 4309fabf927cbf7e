package com.telmelia.feature.rating.feedback;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.ColorFactory2;
import unnamed.ComposeHelpers;
import unnamed.ComposerEmpty;
import unnamed.FeedbackUiState;
import unnamed.FeedbackViewModel;
import unnamed.ViewModelLazy;

/**
 * Compose content for the feedback screen. It passes the UI state and three remembered callbacks
 * to SettingsScaffold.
 */
public final class FeedbackContentLambda implements Function2 {
    public final FeedbackFragment fragment;

    public FeedbackContentLambda(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        final FeedbackFragment feedbackFragment = this.fragment;
        ViewModelLazy viewModelLazy = feedbackFragment.viewModel$delegate;
        final Composer composer = (Composer) obj;
        int changedFlags = (Integer) p1;
        // Flags whose low two bits are 2 mean nothing changed and the body may be skipped. For
        // example, 2 & 3 = 2 allows a skip, while 1 & 3 = 1 runs the body.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            FeedbackUiState uiState = (FeedbackUiState) FlowWithLifecycleKt.rememberStateWithLifecycle(((FeedbackViewModel) viewModelLazy.getValue()).uiState, composer).getValue();
            // Callbacks are remembered so they are only recreated when their receiver changes.
            boolean isInvalid = composer.changed(feedbackFragment);
            // Slots are read in call order, so the close, submit and input blocks must keep this
            // order.
            Object value = composer.rememberedValue();
            ComposerEmpty empty = ColorFactory2.EMPTY;
            // EMPTY marks an unfilled slot, so the first composition always builds the callback.
            if (isInvalid || value == empty) {
                // Keyed on the fragment because onCloseClick is a fragment method. The other two
                // callbacks are keyed on the view model.
                FeedbackFragment$onCreateView$1$1$1$1 closeClick = new FeedbackFragment$onCreateView$1$1$1$1(0, feedbackFragment,
                        FeedbackFragment.class, "onCloseClick", "onCloseClick()V", 0);
                composer.updateRememberedValue(closeClick);
                value = closeClick;
            }
            final Function0 function0 = (Function0) ((KFunction) value);
            FeedbackViewModel value2 = (FeedbackViewModel) viewModelLazy.getValue();
            boolean isInvalid2 = composer.changed(value2);
            Object value3 = composer.rememberedValue();
            if (isInvalid2 || value3 == empty) {
                FeedbackFragment$onCreateView$1$1$2$1 submitClick = new FeedbackFragment$onCreateView$1$1$2$1(0, value2,
                        FeedbackViewModel.class, "onSubmitClick", "onSubmitClick()V", 0);
                composer.updateRememberedValue(submitClick);
                value3 = submitClick;
            }
            final Function0 function02 = (Function0) ((KFunction) value3);
            FeedbackViewModel value4 = (FeedbackViewModel) viewModelLazy.getValue();
            boolean isInvalid3 = composer.changed(value4);
            Object value5 = composer.rememberedValue();
            if (isInvalid3 || value5 == empty) {
                // Arity 1 because onInputChange takes the text, so the result is passed as a
                // Function1.
                FeedbackFragment$onCreateView$1$1$3$1 inputChange = new FeedbackFragment$onCreateView$1$1$3$1(1, value4,
                        FeedbackViewModel.class, "onInputChange", "onInputChange(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(inputChange);
                value5 = inputChange;
            }
            ComposeHelpers.SettingsScaffold(uiState, function0, function02, (Function1) ((KFunction) value5), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
