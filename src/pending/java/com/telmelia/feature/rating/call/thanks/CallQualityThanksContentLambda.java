/*
 * Builds the composable body of the thanks-for-feedback dialog. The ViewModel's state, a String,
 * is read as Compose state and shown by showTextActionButton with two callbacks. The troubleshoot
 * callback is a bound reference to the ViewModel's onTroubleshootClick and is rebuilt only when
 * the ViewModel instance changes. The dismiss callback refers to the fragment's onDismiss and is
 * rebuilt only when the fragment changes.
 */
package com.telmelia.feature.rating.call.thanks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.ColorFactory2;
import unnamed.Composer;
import unnamed.ComposeUiHelpersKt;
import unnamed.ComposerEmpty;
import unnamed.ViewModelLazy;

public final class CallQualityThanksContentLambda implements Function2 {
    public final CallQualityThanksForFeedbackDialogFragment fragment;

    public CallQualityThanksContentLambda(CallQualityThanksForFeedbackDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        final CallQualityThanksForFeedbackDialogFragment callQualityThanksForFeedbackDialogFragment = this.fragment;
        ViewModelLazy viewModelLazy = callQualityThanksForFeedbackDialogFragment.viewModel$delegate;
        final Composer composer = (Composer) obj;
        int changedFlags = (Integer) p1;
        // Same skip test as the issue dialog: flags whose low two bits equal 2 allow skipping,
        // which leads to skipToGroupEnd.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The state is a String and goes unchanged into the first argument of
            // showTextActionButton.
            String uiState = (String) FlowWithLifecycleKt.rememberStateWithLifecycle(((CallQualityThanksForFeedbackViewModel) viewModelLazy.getValue()).state,
                    composer).getValue();
            CallQualityThanksForFeedbackViewModel value = (CallQualityThanksForFeedbackViewModel) viewModelLazy.getValue();
            // Callbacks are remembered so they are only recreated when their receiver changes.
            boolean isInvalid = composer.changed(value);
            Object value2 = composer.rememberedValue();
            ComposerEmpty empty = ColorFactory2.EMPTY;
            // Example: on the first composition the slot holds the EMPTY marker, so the reference
            // is created and stored. Later passes with the same ViewModel reuse it.
            if (isInvalid || value2 == empty) {
                // Arity 0 reference; the name and signature strings must match onTroubleshootClick
                // on the ViewModel.
                CallQualityThanksForFeedbackDialogFragment$onCreateView$1$1$1$1 troubleshootClick = new CallQualityThanksForFeedbackDialogFragment$onCreateView$1$1$1$1(0,
                        value, CallQualityThanksForFeedbackViewModel.class, "onTroubleshootClick",
                        "onTroubleshootClick()V", 0);
                composer.updateRememberedValue(troubleshootClick);
                value2 = troubleshootClick;
            }
            final Function0 function0 = (Function0) ((KFunction) value2);
            // The second slot is keyed on the fragment because onDismiss is a fragment method.
            boolean isInvalid2 = composer.changed(callQualityThanksForFeedbackDialogFragment);
            Object value3 = composer.rememberedValue();
            if (isInvalid2 || value3 == empty) {
                CallQualityThanksForFeedbackDialogFragment$onCreateView$1$1$2$1 dismiss = new CallQualityThanksForFeedbackDialogFragment$onCreateView$1$1$2$1(0,
                        callQualityThanksForFeedbackDialogFragment, CallQualityThanksForFeedbackDialogFragment.class, "onDismiss", "onDismiss()V", 0);
                composer.updateRememberedValue(dismiss);
                value3 = dismiss;
            }
            ComposeUiHelpersKt.showTextActionButton(uiState, function0, (Function0) ((KFunction) value3), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
