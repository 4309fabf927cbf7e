/*
 * Builds the composable body of the call quality issue dialog. It gets the fragment's ViewModel
 * through its lazy delegate and reads its state as Compose state. That state goes to
 * ActionButtonBar with three remembered callbacks. The issue and submit callbacks are bound
 * references to the ViewModel's onIssueClick and onSubmitClick, keyed on the ViewModel. The
 * dismiss callback is bound to the fragment's onDismissClick and keyed on the fragment. Remembered
 * slots are read in call order, so the three blocks must keep this order.
 */
package com.telmelia.feature.rating.call.issue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.CallQualityIssueState;
import unnamed.CallQualityIssueViewModel;
import unnamed.ColorFactory2;
import unnamed.Composer;
import unnamed.ComposeUiUtils2;
import unnamed.ComposerEmpty;
import unnamed.ViewModelLazy;

public final class CallQualityIssueContentLambda implements Function2 {
    public final CallQualityIssueDialogFragment fragment;

    public CallQualityIssueContentLambda(CallQualityIssueDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        final CallQualityIssueDialogFragment callQualityIssueDialogFragment = this.fragment;
        ViewModelLazy viewModelLazy = callQualityIssueDialogFragment.viewModel$delegate;
        final Composer composer = (Composer) obj;
        int changedFlags = (Integer) p1;
        // Here bit 0 of the flags comes first, then whether bits 0 and 1 differ from 2. With flags
        // 2, the second argument is false and the body may be skipped.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            CallQualityIssueState state = (CallQualityIssueState) FlowWithLifecycleKt.rememberStateWithLifecycle(((CallQualityIssueViewModel) viewModelLazy.getValue()).state, composer).getValue();
            CallQualityIssueViewModel value = (CallQualityIssueViewModel) viewModelLazy.getValue();
            // Callbacks are remembered so they are only recreated when their receiver changes.
            boolean isInvalid = composer.changed(value);
            Object value2 = composer.rememberedValue();
            // Marker compared against each slot to detect that no callback has been stored there
            // yet.
            ComposerEmpty empty = ColorFactory2.EMPTY;
            if (isInvalid || value2 == empty) {
                // Arity 1 reference whose descriptor takes the issue type; the name and signature
                // strings identify onIssueClick on the ViewModel and must match it.
                CallQualityIssueDialogFragment$onCreateView$1$1$1$1 issueClick = new CallQualityIssueDialogFragment$onCreateView$1$1$1$1(1,
                        value, CallQualityIssueViewModel.class, "onIssueClick",
                        "onIssueClick(Lcom/telmelia/feature/rating/call/issue/CallQualityIssueState$Issue$Type;)V", 0);
                composer.updateRememberedValue(issueClick);
                value2 = issueClick;
            }
            // The stored value is a function reference, so it is cast through KFunction and then
            // used as a plain one-argument callback.
            final Function1 function1 = (Function1) ((KFunction) value2);
            CallQualityIssueViewModel value3 = (CallQualityIssueViewModel) viewModelLazy.getValue();
            boolean isInvalid2 = composer.changed(value3);
            Object value4 = composer.rememberedValue();
            if (isInvalid2 || value4 == empty) {
                // Arity 0 reference to onSubmitClick; it is rebuilt only when the ViewModel read
                // just above is a different instance.
                CallQualityIssueDialogFragment$onCreateView$1$1$2$1 submitClick = new CallQualityIssueDialogFragment$onCreateView$1$1$2$1(0,
                        value3, CallQualityIssueViewModel.class, "onSubmitClick", "onSubmitClick()V", 0);
                composer.updateRememberedValue(submitClick);
                value4 = submitClick;
            }
            final Function0 function0 = (Function0) ((KFunction) value4);
            // Keyed on the fragment, not the ViewModel, because onDismissClick is a fragment
            // method.
            boolean isInvalid3 = composer.changed(callQualityIssueDialogFragment);
            Object value5 = composer.rememberedValue();
            if (isInvalid3 || value5 == empty) {
                CallQualityIssueDialogFragment$onCreateView$1$1$3$1 dismissClick = new CallQualityIssueDialogFragment$onCreateView$1$1$3$1(0,
                        callQualityIssueDialogFragment, CallQualityIssueDialogFragment.class, "onDismissClick", "onDismissClick()V", 0);
                composer.updateRememberedValue(dismissClick);
                value5 = dismissClick;
            }
            CallQualityIssueState defaultState = CallQualityIssueState.DEFAULT;
            ComposeUiUtils2.ActionButtonBar(state, function1, function0, (Function0) ((KFunction) value5), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
