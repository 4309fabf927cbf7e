/*
 * Compose content that lists the view model's calls and wires each row's resume, transfer and
 * leave actions to CallViewModel. Each run reads calls as lifecycle-aware state and keeps one
 * remembered function reference per action. A reference is rebuilt only when the view model
 * instance changes. The list and callbacks go to CallUiComposables.callHistoryList. The binder
 * then drives the surrounding views: a short AutoTransition on the binding's root when calls
 * exist, and the ComposeView hidden when the list is empty.
 */
package com.telmelia.feature.call.ongoing;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.CallUiComposables;
import unnamed.ColorFactory2;
import unnamed.ComposerEmpty;
import unnamed.EasingInterpolator;
import unnamed.ReadOnlyList;
import unnamed.UiComposer;
import unnamed.ValueProvider8;
import unnamed.ViewBindingBase2;

public final class CallActionsBinder implements Function2 {
    public final CallFragment fragment;
    public final ViewBindingBase2 binding;
    /**
     * The view hosting this content; its visibility follows whether the calls list is empty.
     */
    public final ComposeView composeView;

    public CallActionsBinder(CallFragment callFragment, ViewBindingBase2 binding, ComposeView composeView) {
        this.fragment = callFragment;
        this.binding = binding;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int i = ((Integer) p2).intValue();

        // Example: with i = 2 the second argument is false; whenever shouldExecute returns false,
        // the whole group is skipped and the earlier output stays.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            CallFragment callFragment = fragment;
            // Despite its name, this state holds the view model's calls list, and it is read
            // afresh three times below.
            ValueProvider8 devicesState = FlowWithLifecycleKt
                    .rememberStateWithLifecycle(callFragment.getViewModel().calls, composer);
            ReadOnlyList audioDevices = (ReadOnlyList) devicesState.getValue();

            // The marker the remembered value is compared against to tell that nothing was stored
            // yet.
            ColorFactory2 keyChanged = ComposerEmpty.EMPTY;

            CallViewModel viewModel = callFragment.getViewModel();
            boolean invalid$iv = composer.changed(viewModel);
            Object resumeAction = composer.rememberedValue();

            // Rebuilt only when the view model changed or nothing is remembered, so unchanged runs
            // hand callHistoryList the same callback object.
            if (invalid$iv || resumeAction == keyChanged) {
                // Arity 1 matches the String parameter in the JVM signature, so the callback takes
                // one String.
                resumeAction = new CallFragment$setView$2$1$1$1(1, viewModel, CallViewModel.class,
                        "onResumeCallClick", "onResumeCallClick(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(resumeAction);
            }

            Function1 onResumeClick = (Function1) (KFunction) resumeAction;
            CallViewModel viewModel2 = callFragment.getViewModel();
            boolean invalid$iv2 = composer.changed(viewModel2);
            Object transferAction = composer.rememberedValue();

            if (invalid$iv2 || transferAction == keyChanged) {
                transferAction = new CallFragment$setView$2$1$2$1(1, viewModel2, CallViewModel.class,
                        "transferCall", "transferCall(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(transferAction);
            }

            Function1 onTransferClick = (Function1) (KFunction) transferAction;
            CallViewModel viewModel3 = callFragment.getViewModel();
            boolean invalid$iv3 = composer.changed(viewModel3);
            Object leaveAction = composer.rememberedValue();

            if (invalid$iv3 || leaveAction == keyChanged) {
                leaveAction = new CallFragment$setView$2$1$3$1(1, viewModel3, CallViewModel.class,
                        "leaveCall", "leaveCall(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(leaveAction);
            }

            Function1 onLeaveClick = (Function1) (KFunction) leaveAction;
            CallUiComposables.callHistoryList(audioDevices, onResumeClick, onTransferClick, onLeaveClick, null, composer, 0);

            // The transition starts only when calls exist, so showing the list animates over 100
            // ms, while hiding it on an empty list happens at once.
            if (!((ReadOnlyList) devicesState.getValue()).isEmpty()) {
                ConstraintLayout root = binding.rootLayout;
                TransitionSet autoTransition = new AutoTransition();

                autoTransition.setDuration(100L);
                autoTransition.setInterpolator(new EasingInterpolator(1));
                TransitionManager.beginDelayedTransition(root, autoTransition);
            }

            // 8 and 0 are View.GONE and View.VISIBLE, so the view takes no space when there are no
            // calls.
            composeView.setVisibility(((ReadOnlyList) devicesState.getValue()).isEmpty() ? 8 : 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
