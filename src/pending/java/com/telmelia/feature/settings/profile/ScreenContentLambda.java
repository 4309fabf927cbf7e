/*
 * Supplies the Compose content for three profile settings screens, choosing one by switchIndex: 0
 * for name editing, 1 for workspace editing, and any other value for the profile overview. Each
 * branch collects the view model's uiState as Compose state and builds callbacks that navigate up,
 * save, or forward text edits to ProfileSettingsViewModel. It passes those callbacks, with fields
 * of the current ProfileState, to the screen composable. Callbacks are kept in the composer's
 * remembered slots and rebuilt only when the object they capture changes, so recomposition reuses
 * the same instances.
 */
package com.telmelia.feature.settings.profile;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.telmelia.common.android.compose.FlowCollection;
import unnamed.AvatarState;
import unnamed.ComposeState;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.EditNameScreenKt;
import unnamed.EditWorkspaceScreenKt;
import unnamed.ItemClickHandler;
import unnamed.LambdaDispatcher4;
import unnamed.NavController;
import unnamed.ProfileSettingsNavigation;
import unnamed.ProfileSettingsScreenKt;
import unnamed.ProfileSettingsViewModel;
import unnamed.ProfileState;
import unnamed.UiUtilsKt;
import unnamed.ViewModelLazy;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. The fragment must be an EditNameFragment for 0, an
     * EditWorkspaceFragment for 1, and a ProfileSettingsFragment for anything else, or the cast
     * throws ClassCastException.
     */
    public final int switchIndex;
    public final Fragment fragment;
    /**
     * Used to look up the NavController, and captured directly by the overview's two navigation
     * callbacks.
     */
    public final ComposeView composeView;

    public ScreenContentLambda(Fragment fragment, ComposeView composeView, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = fragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int switchIndex = this.switchIndex;
        // Sentinel the composer returns for a slot never written. Each remember block treats it as
        // a reason to build the callback.
        Object empty = ComposerEmpty.EMPTY;
        ComposeView composeView = this.composeView;
        Fragment fragment = this.fragment;
        switch (switchIndex) {
            case 0:
                {
                    EditNameFragment editNameFragment = (EditNameFragment) fragment;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changedObject;
                    // The composer decides whether to run the body from bit 0 of the flags and
                    // from whether the low two bits equal 2. For example, flags 2 give (0, false)
                    // and flags 3 give (1, true). When it declines, skipToGroupEnd leaves the
                    // previous output in place.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Reading state.getValue() later in this body ties the content to uiState,
                        // so each new emission recomposes it.
                        ComposeState state = FlowCollection.collectAsState(editNameFragment.getViewModel().uiState, composer);
                        // Looked up from the view on every run, so a different controller instance
                        // rebuilds the navigate-up callback.
                        NavController navController = UiUtilsKt.findNavController(composeView);
                        boolean navChanged = composer.changedInstance(navController);
                        // rememberedValue reads slots in call order. These remember blocks must
                        // keep the same order and count on every run, or each would read another
                        // block's callback.
                        Object navigateUp = composer.rememberedValue();
                        if (navChanged || navigateUp == empty) {
                            // A bound, zero-argument reference to navController.navigateUp, cached
                            // until the controller instance changes.
                            EditNameFragment$onCreateView$1$1$1$1 reference = new EditNameFragment$onCreateView$1$1$1$1(0,
                                    navController, NavController.class, "navigateUp", "navigateUp()Z", 8);
                            composer.updateRememberedValue(reference);
                            navigateUp = reference;
                        }
                        Function0 onNavigateUp = (Function0) navigateUp;
                        // getViewModel is called again for each callback, and changedInstance
                        // compares each result, so a new view model instance rebuilds the
                        // callbacks that target it.
                        ProfileSettingsViewModel saveViewModel = editNameFragment.getViewModel();
                        boolean saveChanged = composer.changedInstance(saveViewModel);
                        Object save = composer.rememberedValue();
                        if (saveChanged || save == empty) {
                            EditNameFragment$onCreateView$1$1$2$1 reference = new EditNameFragment$onCreateView$1$1$2$1(0,
                                    saveViewModel, ProfileSettingsViewModel.class, "saveName", "saveName()Lkotlinx/coroutines/Job;", 0);
                            composer.updateRememberedValue(reference);
                            save = reference;
                        }
                        Function0 onSave = (Function0) save;
                        ProfileSettingsViewModel firstNameViewModel = editNameFragment.getViewModel();
                        boolean firstNameChanged = composer.changedInstance(firstNameViewModel);
                        Object firstName = composer.rememberedValue();
                        if (firstNameChanged || firstName == empty) {
                            // Arity 1, because onFirstNameChanged receives the edited text.
                            EditNameFragment$onCreateView$1$1$3$1 reference = new EditNameFragment$onCreateView$1$1$3$1(1,
                                    firstNameViewModel, ProfileSettingsViewModel.class, "onFirstNameChanged", "onFirstNameChanged(Ljava/lang/String;)V", 0);
                            composer.updateRememberedValue(reference);
                            firstName = reference;
                        }
                        Function1 onFirstNameChanged = (Function1) firstName;
                        ProfileSettingsViewModel lastNameViewModel = editNameFragment.getViewModel();
                        boolean lastNameChanged = composer.changedInstance(lastNameViewModel);
                        Object lastName = composer.rememberedValue();
                        if (lastNameChanged || lastName == empty) {
                            EditNameFragment$onCreateView$1$1$4$1 reference = new EditNameFragment$onCreateView$1$1$4$1(1,
                                    lastNameViewModel, ProfileSettingsViewModel.class, "onLastNameChanged", "onLastNameChanged(Ljava/lang/String;)V", 0);
                            composer.updateRememberedValue(reference);
                            lastName = reference;
                        }
                        // The current first and last names become the field values. Edits flow
                        // back through the two text callbacks, and onSave triggers saveName.
                        EditNameScreenKt.EditNameScreen(onNavigateUp, onSave, onFirstNameChanged, (Function1) lastName,
                                ((ProfileState) state.getValue()).accountFirstName,
                                ((ProfileState) state.getValue()).accountLastName, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unlike the name branch, this one takes the view model from the fragment's
                    // lazy holder and calls getValue for uiState and for each callback.
                    ViewModelLazy viewModel = ((EditWorkspaceFragment) fragment).viewModel;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changedObject;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        ComposeState state = FlowCollection.collectAsState(((ProfileSettingsViewModel) viewModel.getValue()).uiState, composer);
                        NavController navController = UiUtilsKt.findNavController(composeView);
                        boolean navChanged = composer.changedInstance(navController);
                        Object navigateUp = composer.rememberedValue();
                        if (navChanged || navigateUp == empty) {
                            EditWorkspaceFragment$onCreateView$1$1$1$1 reference = new EditWorkspaceFragment$onCreateView$1$1$1$1(0,
                                    navController, NavController.class, "navigateUp", "navigateUp()Z", 8);
                            composer.updateRememberedValue(reference);
                            navigateUp = reference;
                        }
                        Function0 onNavigateUp = (Function0) navigateUp;
                        ProfileSettingsViewModel saveViewModel = (ProfileSettingsViewModel) viewModel.getValue();
                        boolean saveChanged = composer.changedInstance(saveViewModel);
                        Object save = composer.rememberedValue();
                        if (saveChanged || save == empty) {
                            // Targets saveOrganizationName rather than saveName; otherwise it
                            // follows the name branch's save callback.
                            EditWorkspaceFragment$onCreateView$1$1$2$1 reference = new EditWorkspaceFragment$onCreateView$1$1$2$1(0,
                                    saveViewModel, ProfileSettingsViewModel.class, "saveOrganizationName",
                                    "saveOrganizationName()Lkotlinx/coroutines/Job;", 0);
                            composer.updateRememberedValue(reference);
                            save = reference;
                        }
                        Function0 onSave = (Function0) save;
                        ProfileSettingsViewModel nameViewModel = (ProfileSettingsViewModel) viewModel.getValue();
                        boolean nameChanged = composer.changedInstance(nameViewModel);
                        Object workspaceName = composer.rememberedValue();
                        if (nameChanged || workspaceName == empty) {
                            // Single-argument reference so that each change to the workspace name
                            // text reaches onWorkspaceNameChanged.
                            EditWorkspaceFragment$onCreateView$1$1$3$1 reference = new EditWorkspaceFragment$onCreateView$1$1$3$1(1,
                                    nameViewModel, ProfileSettingsViewModel.class, "onWorkspaceNameChanged",
                                    "onWorkspaceNameChanged(Ljava/lang/String;)V", 0);
                            composer.updateRememberedValue(reference);
                            workspaceName = reference;
                        }
                        // Only the workspace name from the state is shown. Edits go to
                        // onWorkspaceNameChanged and saving goes to saveOrganizationName.
                        EditWorkspaceScreenKt.EditWorkspaceScreen(onNavigateUp, onSave, (Function1) workspaceName,
                                ((ProfileState) state.getValue()).workspaceName, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) fragment;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changedObject;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Four fields are read out of the state here and passed as plain values,
                        // so the overview composable sees them only through its parameters.
                        ComposeState state = FlowCollection.collectAsState(((ProfileSettingsViewModel) profileSettingsFragment.viewModel.getValue()).uiState, composer);
                        String displayName = ((ProfileState) state.getValue()).displayName;
                        String email = ((ProfileState) state.getValue()).email;
                        String workspaceName = ((ProfileState) state.getValue()).workspaceName;
                        AvatarState avatar = ((ProfileState) state.getValue()).avatar;
                        NavController navController = UiUtilsKt.findNavController(composeView);
                        boolean navChanged = composer.changedInstance(navController);
                        Object navigateUp = composer.rememberedValue();
                        if (navChanged || navigateUp == empty) {
                            ProfileSettingsFragment$onCreateView$1$1$1$1 reference = new ProfileSettingsFragment$onCreateView$1$1$1$1(0,
                                    navController, NavController.class, "navigateUp", "navigateUp()Z", 8);
                            composer.updateRememberedValue(reference);
                            navigateUp = reference;
                        }
                        Function0 onNavigateUp = (Function0) navigateUp;
                        // Cached until a different fragment instance is seen; the handler captures
                        // the fragment itself.
                        boolean fragmentChanged = composer.changedInstance(profileSettingsFragment);
                        Object fragmentAction = composer.rememberedValue();
                        if (fragmentChanged || fragmentAction == empty) {
                            fragmentAction = new ItemClickHandler(profileSettingsFragment, 13);
                            composer.updateRememberedValue(fragmentAction);
                        }
                        Function0 onFragmentAction = (Function0) fragmentAction;
                        boolean viewChanged = composer.changedInstance(composeView);
                        Object firstNavigation = composer.rememberedValue();
                        // The two ProfileSettingsNavigation callbacks differ only in their second
                        // argument. Each needs its own remember block and slot, even though both
                        // depend only on the same view.
                        if (viewChanged || firstNavigation == empty) {
                            firstNavigation = new ProfileSettingsNavigation(composeView, 0);
                            composer.updateRememberedValue(firstNavigation);
                        }
                        Function0 onFirstNavigation = (Function0) firstNavigation;
                        boolean viewChangedAgain = composer.changedInstance(composeView);
                        Object secondNavigation = composer.rememberedValue();
                        if (viewChangedAgain || secondNavigation == empty) {
                            secondNavigation = new ProfileSettingsNavigation(composeView, 1);
                            composer.updateRememberedValue(secondNavigation);
                        }
                        Function0 onSecondNavigation = (Function0) secondNavigation;
                        // The non-short-circuit | makes both changed checks run every time,
                        // keeping the composer's recorded comparisons in step. With ||, a true
                        // first result would skip the second check.
                        boolean stateChanged = composer.changedInstance(profileSettingsFragment) | composer.changed(state);
                        Object stateAction = composer.rememberedValue();
                        if (stateChanged || stateAction == empty) {
                            // Captures both the fragment and the collected state object, so it is
                            // rebuilt when either one changes.
                            stateAction = new LambdaDispatcher4(5, profileSettingsFragment, state);
                            composer.updateRememberedValue(stateAction);
                        }
                        // stateAction is the only callback that captures the collected state. The
                        // other four depend only on the controller, the fragment or the view.
                        ProfileSettingsScreenKt.ProfileSettingsScreen(displayName, email, workspaceName, avatar, onNavigateUp,
                                onFragmentAction, onFirstNavigation, onSecondNavigation, (Function0) stateAction, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Returns Unit whether the body ran or was skipped.
                    return Unit.INSTANCE;
                }
        }
    }
}
