/*
 * Composable content for the edit-forwarding dialog. It collects the view model's state while the
 * fragment's view lifecycle is at least STARTED. It passes the current forward number and three
 * callbacks to the forwarding screen: navigate up, save, and update the number. Each callback is
 * cached in a remembered slot and rebuilt only when the fragment or view model instance changes,
 * so recomposition hands the screen the same lambdas.
 */
package com.telmelia.feature.settings.phone.forwarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.EditPhoneForwardingScreenParts;
import unnamed.UserPhoneState;

public final class EditPhoneForwardingContent implements Function2 {
    public final EditPhoneForwardingFragment fragment;

    public EditPhoneForwardingContent(EditPhoneForwardingFragment editPhoneForwardingFragment) {
        this.fragment = editPhoneForwardingFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        EditPhoneForwardingViewModel forwardingViewModel = this.fragment.getViewModel();
        Composer $this$SimpleStackedDialog = (Composer) p0;
        int argi = ((Integer) p1).intValue();
        // The first argument is false only when the two low bits of argi equal 2. For example,
        // argi 2 lets the composer skip to the group's end, while argi 3 or 0 passes true and the
        // body runs.
        if (!$this$SimpleStackedDialog.shouldExecute(((argi & 3) == 2) ? false : true, argi & 1)) {
            $this$SimpleStackedDialog.skipToGroupEnd();
        } else {
            // Seeding with the StateFlow's current value lets the first frame show real state
            // instead of waiting for collection; collection pauses below STARTED.
            State state$delegate = FlowWithLifecycleKt.rememberStateWithLifecycle(forwardingViewModel.getState(), forwardingViewModel.getState().getValue(),
                    this.fragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, $this$SimpleStackedDialog, 0, 0);
            EditPhoneForwardingFragment editPhoneForwardingFragment = this.fragment;
            boolean invalidateCB = $this$SimpleStackedDialog.changed(editPhoneForwardingFragment);
            Object it = $this$SimpleStackedDialog.rememberedValue();
            // The slot is rebuilt on first composition, when it is empty, or when the fragment
            // instance differs from the one last seen.
            if (invalidateCB || it == Composer.Companion.getEmpty()) {
                // The NavController is looked up once per rebuild, and the cached lambda reuses it
                // for every back press.
                NavController navController = NavHostFragment.findNavController(editPhoneForwardingFragment);
                Object value = (Function0) () -> navController.navigateUp();
                $this$SimpleStackedDialog.updateRememberedValue(value);
                it = value;
            }
            EditPhoneForwardingViewModel viewModel = forwardingViewModel;
            boolean invalidateCB2 = $this$SimpleStackedDialog.changed(viewModel);
            Object it2 = $this$SimpleStackedDialog.rememberedValue();
            if (invalidateCB2 || it2 == Composer.Companion.getEmpty()) {
                // Cached again by view model identity, so a new view model instance gets a save
                // callback bound to itself.
                Object value2 = (Function0) viewModel::saveForwarding;
                $this$SimpleStackedDialog.updateRememberedValue(value2);
                it2 = value2;
            }
            EditPhoneForwardingViewModel viewModel2 = forwardingViewModel;
            boolean invalidateCB3 = $this$SimpleStackedDialog.changed(viewModel2);
            Object it3 = $this$SimpleStackedDialog.rememberedValue();
            if (invalidateCB3 || it3 == Composer.Companion.getEmpty()) {
                // Adapts updateForwardNumber to the Function1 shape the screen expects by
                // returning Unit.
                Object value3 = (Function1<String, Unit>) number -> { viewModel2.updateForwardNumber(number); return Unit.INSTANCE; };
                $this$SimpleStackedDialog.updateRememberedValue(value3);
                it3 = value3;
            }
            // The state value is read on every recomposition, so the screen shows the latest
            // forward number held in UserPhoneState.
            EditPhoneForwardingScreenParts.INSTANCE.screen((Function0) it, (Function0) it2, (Function1) it3, ((UserPhoneState) state$delegate.getValue()).getForwardNumber(), null, $this$SimpleStackedDialog, 0);
        }
        return Unit.INSTANCE;
    }
}
