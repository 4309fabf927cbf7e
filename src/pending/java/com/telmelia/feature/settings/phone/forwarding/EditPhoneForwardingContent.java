package com.telmelia.feature.settings.phone.forwarding;

import androidx.compose.runtime.Composer;
import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.CallDiagnosticsUiKt;
import unnamed.EditPhoneForwardingViewModel;
import unnamed.StateHolder;
import unnamed.ThunkFunction;
import unnamed.UserPhoneState;
import unnamed.ViewModelLazy;

/**
 * Content for the stacked dialog. It reads the forwarding state and wires the close, save and
 * number-edit callbacks into ActionRow.
 */
public final class EditPhoneForwardingContent implements Function2 {
    public final EditPhoneForwardingFragment fragment;

    public EditPhoneForwardingContent(EditPhoneForwardingFragment editPhoneForwardingFragment) {
        this.fragment = editPhoneForwardingFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ViewModelLazy lazy = this.fragment.viewModel;
        Composer $this$SimpleStackedDialog = (Composer) p0;
        int argi = ((Integer) p1).intValue();
        // The group runs when bit 0 is set. When the low two bits equal 2, no input changed and
        // the composer may skip.
        if (!$this$SimpleStackedDialog.shouldExecute(argi & 1, ((argi & 3) == 2) ? false : true)) {
            $this$SimpleStackedDialog.skipToGroupEnd();
        } else {
            // The state is read only at the ActionRow call, and only forwardNumber is passed down.
            StateHolder state$delegate = FlowWithLifecycleKt.rememberStateWithLifecycle(((EditPhoneForwardingViewModel) lazy.getValue()).state, $this$SimpleStackedDialog);
            EditPhoneForwardingFragment editPhoneForwardingFragment = this.fragment;
            boolean invalidateCB = $this$SimpleStackedDialog.changed(editPhoneForwardingFragment);
            Object it = $this$SimpleStackedDialog.rememberedValue();
            // This first callback is keyed on the fragment instance. The other two are keyed on
            // the view model and are rebuilt only when that instance changes.
            if (invalidateCB || it == Composer.Companion.getEmpty()) {
                Object value = new ThunkFunction(editPhoneForwardingFragment, 10);
                $this$SimpleStackedDialog.updateRememberedValue(value);
                it = value;
            }
            EditPhoneForwardingViewModel viewModel = (EditPhoneForwardingViewModel) lazy.getValue();
            boolean invalidateCB2 = $this$SimpleStackedDialog.changed(viewModel);
            Object it2 = $this$SimpleStackedDialog.rememberedValue();
            if (invalidateCB2 || it2 == Composer.Companion.getEmpty()) {
                // Because each reference is remembered, every recomposition passes ActionRow the
                // same save callback until the view model changes.
                Object value2 = new EditPhoneForwardingFragment$onCreateView$1$1$2$1(0, viewModel, EditPhoneForwardingViewModel.class, "saveForwarding", "saveForwarding()Lkotlinx/coroutines/Job;", 0);
                $this$SimpleStackedDialog.updateRememberedValue(value2);
                it2 = value2;
            }
            EditPhoneForwardingViewModel viewModel2 = (EditPhoneForwardingViewModel) lazy.getValue();
            boolean invalidateCB3 = $this$SimpleStackedDialog.changed(viewModel2);
            Object it3 = $this$SimpleStackedDialog.rememberedValue();
            // The text-change callback takes the typed String and forwards it to
            // updateForwardNumber on the current view model.
            if (invalidateCB3 || it3 == Composer.Companion.getEmpty()) {
                Object value3 = new EditPhoneForwardingFragment$onCreateView$1$1$3$1(1, viewModel2, EditPhoneForwardingViewModel.class, "updateForwardNumber", "updateForwardNumber(Ljava/lang/String;)V", 0);
                $this$SimpleStackedDialog.updateRememberedValue(value3);
                it3 = value3;
            }
            // Passing 0 gives ActionRow no change bits for its arguments.
            CallDiagnosticsUiKt.ActionRow((Function0) it, (Function0) ((KFunction) it2), (Function1) ((KFunction) it3), ((UserPhoneState) state$delegate.getValue()).forwardNumber, null, $this$SimpleStackedDialog, 0);
        }
        return Unit.INSTANCE;
    }
}
