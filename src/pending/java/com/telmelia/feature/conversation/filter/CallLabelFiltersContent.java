/*
 * Composable body for the call-label filter sheet. It observes the view model's state with
 * lifecycle awareness and builds four callbacks bound to the view model's back, done, search-query
 * and label-click methods. Each callback is cached in its own composer slot, in a fixed order, and
 * is rebuilt only when the view model instance it was built from changes. The state and callbacks
 * then go to BindingHelper.bindSelection.
 */
package com.telmelia.feature.conversation.filter;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BindingHelper;
import unnamed.CallLabelFilterSelectionState;
import unnamed.ComposerDefaults;
import unnamed.ComposerEmpty;
import unnamed.ComposerHandle;

public final class CallLabelFiltersContent implements Function2 {
    public final CallLabelFiltersBottomSheetFragment fragment;

    public CallLabelFiltersContent(final CallLabelFiltersBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final ComposerHandle composer = (ComposerHandle) p0;
        final int n = (Integer) p1;
        if (!composer.shouldExecute(n & 1, (n & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // getViewModel is called again for each callback below, so if the fragment returns a
        // different view model, each change check fires and its callback is rebuilt.
        final CallLabelFilterSelectionState value = (CallLabelFilterSelectionState) FlowWithLifecycleKt.rememberStateWithLifecycle(fragment.getViewModel().state, composer).getValue();
        final CallLabelFiltersBottomSheetFragment fragment = this.fragment;
        final CallLabelFilterSelectionViewModel mark2 = fragment.getViewModel();
        final boolean n2 = composer.changed(mark2);
        Object o2 = composer.rememberedValue();
        final ComposerEmpty empty = ComposerDefaults.EMPTY;
        // On the first composition the slot is EMPTY, so all four callbacks are created then.
        if (n2 || o2 == empty) {
            final CallLabelFiltersBottomSheetFragment$onCreateView$1$1$1$1 incProgress = new CallLabelFiltersBottomSheetFragment$onCreateView$1$1$1$1(0,
                    mark2, CallLabelFilterSelectionViewModel.class, "onBackClicked",
                    "onBackClicked()V", 0);
            composer.updateRememberedValue(incProgress);
            o2 = incProgress;
        }
        // The cast is sound because this slot only ever receives the zero-argument back-click
        // reference.
        final Function0 function0 = (Function0) o2;
        final CallLabelFiltersBottomSheetFragment fragment2 = this.fragment;
        final CallLabelFilterSelectionViewModel viewModel = fragment2.getViewModel();
        final boolean b = composer.changed(viewModel);
        Object mark3 = composer.rememberedValue();
        Object instance2;
        // The done callback uses the next slot, so the order of these remembered blocks must stay
        // fixed across recompositions.
        if (b || mark3 == empty) {
            instance2 = new CallLabelFiltersBottomSheetFragment$onCreateView$1$1$2$1(0,
                    viewModel, CallLabelFilterSelectionViewModel.class, "onDoneClicked",
                    "onDoneClicked()V", 0);
            composer.updateRememberedValue(instance2);
            mark3 = instance2;
        }
        final Function0 function2 = (Function0) mark3;
        final CallLabelFiltersBottomSheetFragment callLabelFiltersBottomSheetFragment = fragment2;
        final CallLabelFilterSelectionViewModel viewModel2 = callLabelFiltersBottomSheetFragment.getViewModel();
        final boolean b2 = composer.changed(viewModel2);
        Object mark4 = composer.rememberedValue();
        Object instance3;
        if (b2 || mark4 == empty) {
            // This callback and the next are Function1, matching the String parameter in the
            // onSearchQueryChange and onCallLabelClicked signatures.
            instance3 = new CallLabelFiltersBottomSheetFragment$onCreateView$1$1$3$1(1,
                    viewModel2, CallLabelFilterSelectionViewModel.class, "onSearchQueryChange",
                    "onSearchQueryChange(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(instance3);
            mark4 = instance3;
        }
        final Function1 function3 = (Function1) mark4;
        final CallLabelFiltersBottomSheetFragment fragment3 = callLabelFiltersBottomSheetFragment;
        final CallLabelFilterSelectionViewModel viewModel3 = fragment3.getViewModel();
        final boolean b3 = composer.changed(viewModel3);
        final Object p8 = composer.rememberedValue();
        Object instance4;
        if (b3 || p8 == empty) {
            instance4 = new CallLabelFiltersBottomSheetFragment$onCreateView$1$1$4$1(1,
                    viewModel3, CallLabelFilterSelectionViewModel.class, "onCallLabelClicked",
                    "onCallLabelClicked(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(instance4);
        } else {
            // An unchanged view model reuses the callback already cached in this slot.
            instance4 = p8;
        }
        // Argument order is state, back, done, search query, then label click; reordering them
        // would attach the handlers to the wrong actions.
        BindingHelper.bindSelection(value, function0, function2, function3, (Function1) instance4,
                null, composer, 0
        );
        return Unit.INSTANCE;
    }
}
