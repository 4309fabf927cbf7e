/*
 * Compose content for the navigation drawer. It collects the drawer view model's UI state and
 * builds ten callbacks, each a function reference bound either to the view model or to the
 * fragment, then hands the state and all callbacks to DrawerMenu. The view model references cover
 * presence, status clearing, phone-number selection and the two order steps. The fragment
 * references navigate to the status, do-not-disturb, tasks, settings and inboxes-settings screens.
 * Each callback sits in its own remembered slot and is rebuilt only when its receiver changes.
 */
package com.telmelia.feature.drawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import androidx.compose.runtime.Composer;
import unnamed.ComposerEmpty;
import unnamed.DrawerState;

public final class DrawerContent implements Function2 {
    public final DrawerFragment fragment;

    public DrawerContent(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // If the low two bits are 2 (for example intValue 2), the composer may skip, and
        // skipToGroupEnd runs below. Values 0 or 1 force the body to execute.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            DrawerFragment drawerFragment = this.fragment;
            // The state is read once per composition and passed to DrawerMenu as a snapshot value.
            final DrawerState drawerMenuState = (DrawerState) FlowWithLifecycleKt.rememberStateWithLifecycle(drawerFragment.getViewModel().getUiState(), composer).getValue();
            DrawerViewModel presenceViewModel = drawerFragment.getViewModel();
            boolean presenceChanged = composer.changed(presenceViewModel);
            // rememberedValue returns the slots in call order, so these ten blocks must run in
            // this same order on every composition. Reordering one, or skipping one conditionally,
            // would hand each later block its neighbour's stored reference, and the cast that
            // follows would throw or wire the wrong action.
            Object presenceRemembered = composer.rememberedValue();
            // The empty marker means a slot has never been written. It is read once here and
            // compared against every slot below.
            Object colorFactory2 = ComposerEmpty.EMPTY;
            if (presenceChanged || presenceRemembered == colorFactory2) {
                // Arity 0 matches the Function0 cast. The view model is the receiver, so toggling
                // presence runs on that instance.
                DrawerFragment$onCreateView$1$1$1$1 reference = new DrawerFragment$onCreateView$1$1$1$1(0, presenceViewModel, DrawerViewModel.class, "togglePresence", "togglePresence()V", 0);
                composer.updateRememberedValue(reference);
                presenceRemembered = reference;
            }
            Function0 togglePresence = (Function0) ((KFunction) presenceRemembered);
            // This reference is bound to the fragment, so the fragment, not the view model, is the
            // key that decides whether it is rebuilt.
            boolean statusSelectionChanged = composer.changed(drawerFragment);
            Object statusSelectionRemembered = composer.rememberedValue();
            if (statusSelectionChanged || statusSelectionRemembered == colorFactory2) {
                DrawerFragment$onCreateView$1$1$2$1 reference = new DrawerFragment$onCreateView$1$1$2$1(0, drawerFragment, DrawerFragment.class, "navigateToStatusSelectionScreen", "navigateToStatusSelectionScreen()V", 0);
                composer.updateRememberedValue(reference);
                statusSelectionRemembered = reference;
            }
            Function0 navigateToStatusSelection = (Function0) ((KFunction) statusSelectionRemembered);
            // getViewModel is called again for each block, and each block compares the instance it
            // fetched against what changed() last saw.
            DrawerViewModel clearStatusViewModel = drawerFragment.getViewModel();
            boolean clearStatusChanged = composer.changed(clearStatusViewModel);
            Object clearStatusRemembered = composer.rememberedValue();
            if (clearStatusChanged || clearStatusRemembered == colorFactory2) {
                DrawerFragment$onCreateView$1$1$3$1 reference = new DrawerFragment$onCreateView$1$1$3$1(0, clearStatusViewModel, DrawerViewModel.class, "clearStatus", "clearStatus()V", 0);
                composer.updateRememberedValue(reference);
                clearStatusRemembered = reference;
            }
            Function0 clearStatus = (Function0) ((KFunction) clearStatusRemembered);
            // Keyed on the fragment like the other navigation callbacks. If the fragment is
            // unchanged, the stored reference is reused as is.
            boolean doNotDisturbChanged = composer.changed(drawerFragment);
            Object doNotDisturbRemembered = composer.rememberedValue();
            if (doNotDisturbChanged || doNotDisturbRemembered == colorFactory2) {
                DrawerFragment$onCreateView$1$1$4$1 reference = new DrawerFragment$onCreateView$1$1$4$1(0, drawerFragment, DrawerFragment.class, "navigateToDoNotDisturbScreen", "navigateToDoNotDisturbScreen()V", 0);
                composer.updateRememberedValue(reference);
                doNotDisturbRemembered = reference;
            }
            final Function0 navigateToDoNotDisturb = (Function0) ((KFunction) doNotDisturbRemembered);
            boolean tasksChanged = composer.changed(drawerFragment);
            Object tasksRemembered = composer.rememberedValue();
            // Same fragment-keyed pattern, here for the tasks screen.
            if (tasksChanged || tasksRemembered == colorFactory2) {
                DrawerFragment$onCreateView$1$1$5$1 reference = new DrawerFragment$onCreateView$1$1$5$1(0, drawerFragment, DrawerFragment.class, "navigateToTasksScreen", "navigateToTasksScreen()V", 0);
                composer.updateRememberedValue(reference);
                tasksRemembered = reference;
            }
            Function0 navigateToTasks = (Function0) ((KFunction) tasksRemembered);
            boolean settingsChanged = composer.changed(drawerFragment);
            Object settingsRemembered = composer.rememberedValue();
            // Same fragment-keyed pattern, here for the settings screen.
            if (settingsChanged || settingsRemembered == colorFactory2) {
                DrawerFragment$onCreateView$1$1$6$1 reference = new DrawerFragment$onCreateView$1$1$6$1(0, drawerFragment, DrawerFragment.class, "navigateToSettingsScreen", "navigateToSettingsScreen()V", 0);
                composer.updateRememberedValue(reference);
                settingsRemembered = reference;
            }
            Function0 navigateToSettings = (Function0) ((KFunction) settingsRemembered);
            DrawerViewModel selectNumberViewModel = drawerFragment.getViewModel();
            boolean selectNumberChanged = composer.changed(selectNumberViewModel);
            Object selectNumberRemembered = composer.rememberedValue();
            if (selectNumberChanged || selectNumberRemembered == colorFactory2) {
                // Arity 1 fits the single String parameter in the signature and the Function1 cast
                // below.
                selectNumberRemembered = new DrawerFragment$onCreateView$1$1$7$1(1, selectNumberViewModel, DrawerViewModel.class, "selectPhoneNumber", "selectPhoneNumber(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(selectNumberRemembered);
            }
            Function1 selectPhoneNumber = (Function1) ((KFunction) selectNumberRemembered);
            DrawerViewModel orderPreviewViewModel = drawerFragment.getViewModel();
            boolean orderPreviewChanged = composer.changed(orderPreviewViewModel);
            Object orderPreviewRemembered = composer.rememberedValue();
            if (orderPreviewChanged || orderPreviewRemembered == colorFactory2) {
                // Arity 2 fits the two int parameters (II) in the signature and the Function2
                // cast.
                orderPreviewRemembered = new DrawerFragment$onCreateView$1$1$8$1(2, orderPreviewViewModel, DrawerViewModel.class, "onPhoneNumberOrderPreview", "onPhoneNumberOrderPreview(II)V", 0);
                composer.updateRememberedValue(orderPreviewRemembered);
            }
            Function2 onPhoneNumberOrderPreview = (Function2) ((KFunction) orderPreviewRemembered);
            DrawerViewModel orderConfirmedViewModel = drawerFragment.getViewModel();
            boolean orderConfirmedChanged = composer.changed(orderConfirmedViewModel);
            Object orderConfirmedRemembered = composer.rememberedValue();
            if (orderConfirmedChanged || orderConfirmedRemembered == colorFactory2) {
                // Also arity 2 with two ints. It is built in a separate slot from the preview
                // callback so that each keeps its own identity.
                orderConfirmedRemembered = new DrawerFragment$onCreateView$1$1$9$1(2, orderConfirmedViewModel, DrawerViewModel.class, "onPhoneNumberOrderChangedConfirmed", "onPhoneNumberOrderChangedConfirmed(II)V", 0);
                composer.updateRememberedValue(orderConfirmedRemembered);
            }
            Function2 onPhoneNumberOrderChangedConfirmed = (Function2) ((KFunction) orderConfirmedRemembered);
            boolean inboxesSettingsChanged = composer.changed(drawerFragment);
            Object inboxesSettingsRemembered = composer.rememberedValue();
            if (inboxesSettingsChanged || inboxesSettingsRemembered == colorFactory2) {
                // Tenth and last slot. Its cast to Function0 is done inline in the DrawerMenu
                // call.
                DrawerFragment$onCreateView$1$1$10$1 reference = new DrawerFragment$onCreateView$1$1$10$1(0, drawerFragment, DrawerFragment.class, "navigateToInboxesSettingsScreen", "navigateToInboxesSettingsScreen()V", 0);
                composer.updateRememberedValue(reference);
                inboxesSettingsRemembered = reference;
            }
            // The argument order must follow DrawerMenu's parameters. Callbacks of equal arity
            // share a type, so a swapped pair still compiles but triggers the wrong action.
            DrawerComposables.DrawerMenu(drawerMenuState, togglePresence, navigateToStatusSelection, clearStatus, navigateToDoNotDisturb, navigateToTasks, navigateToSettings, selectPhoneNumber, onPhoneNumberOrderPreview, onPhoneNumberOrderChangedConfirmed, (Function0) ((KFunction) inboxesSettingsRemembered), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
