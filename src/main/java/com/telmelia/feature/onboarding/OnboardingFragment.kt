/*
 * Hosts the Compose onboarding screen and turns the view model's actions into platform effects:
 * the sign-in flows, snackbars, custom tabs, the loading dialog, the environment bottom sheet and
 * the Google account chooser. Both launchers are property initializers, so they are registered
 * before the fragment starts, as the Activity Result API requires. onViewCreated routes the
 * "requestSelectApiEnvironment" result to EnvironmentSelectionCallback. That callback either asks
 * for the local network permission through permissionLauncher, whose answer goes to
 * PermissionResultCallback, or stores the environment and restarts the process. Actions and events
 * are collected through collectOnStart against viewLifecycleOwner, so they are tied to the view
 * rather than the fragment.
 */
package com.telmelia.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sn.googleSignInResultOf
import unnamed.DismissDialog
import unnamed.FailureResult2
import unnamed.ShowBottomSheet
import unnamed.ShowEmailSignup
import unnamed.ShowErrorDialog
import unnamed.ShowGoogleSignIn
import unnamed.ShowMessage
import unnamed.ShowUniversalLogin
import unnamed.openCustomTab

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    /**
     * Scoped to this fragment by viewModels(); it is public so the two callback classes can reach
     * it.
     */
    val viewModel: OnboardingViewModel by viewModels()

    /**
     * Only the "local" environment on newer platform levels comes through here; a denial leaves
     * the current environment unchanged.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

    /** Google's account chooser (the sign-in client's intent); the chosen account goes to the view model. */
    val googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.handleGoogleSigninActivityResult(googleSignInResultOf(result.data))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the fragment's view lifecycle, which ends before
            // the fragment itself when it goes to the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The screen in compiled form: it hands the view model's actions to the options
                // screen.
                OnboardingScreenContent(this@OnboardingFragment).invoke(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One dialog per view, dismissed by DismissDialog and shown by ShowErrorDialog.
        val loadingDialog = createLoadingDialog()

        // The key must match the one the bottom sheet items post their StringParcelable payload
        // under.
        addLifecycleCallback("requestSelectApiEnvironment", EnvironmentSelectionCallback(this))

        viewModel.actions.onEach { action ->
            when (action) {
                is ShowUniversalLogin -> requireActivity().apply {
                    // Runs in the activity's lifecycle scope, so the auth call is not cancelled
                    // when this fragment's view is destroyed.
                    lifecycle.coroutineScope.launch {
                        val result = action.launchAuth()
                        // Sent after every result, success or failure, so any loading dialog is
                        // closed once auth returns.
                        viewModel.actionChannel.trySend(DismissDialog)
                        // Only non-recoverable failures produce a message; success and recoverable
                        // failures show nothing here.
                        if (result is FailureResult2 && result.isRecoverable.not()) {
                            // trySend does not suspend; if the channel cannot take the action, the
                            // message is dropped.
                            viewModel.actionChannel.trySend(
                                ShowMessage(
                                    message = viewModel.resourceProvider.getString(
                                        R.string.login_failed
                                    ),
                                )
                            )
                        }
                    }
                }

                is ShowMessage -> requireView().showSnackbar(action.message)
                is ShowEmailSignup -> requireContext().openCustomTab(action.url)
                DismissDialog -> loadingDialog.dismiss()
                ShowErrorDialog -> setDialogVisible(loadingDialog, true)
                ShowBottomSheet -> showBottomSheet()
                ShowGoogleSignIn -> googleSignInLauncher.launch(viewModel.googleSignInClient.signInIntent)
            }
        }.collectOnStart(viewLifecycleOwner)

        // "Log in with email" (the view model's Login event) opens the email sign-in screen.
        viewModel.eventFlow.onEach { event ->
            if (event == Login) findNavController().navigate(R.id.action_onboarding_to_login)
        }.collectOnStart(viewLifecycleOwner)
    }
}
