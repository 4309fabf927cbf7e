/*
 * Runs the login screen: it binds LoginViewModel to the layout and turns the view model's events
 * into UI actions, such as toasts, navigation to the email-code screens, keyboard hiding, IME
 * option changes and an API environment picker. The picker is a round trip. The
 * ShowEnvironmentSelector event opens a bottom sheet whose items carry the request key
 * "requestSelectApiEnvironment" and a StringParcelable payload. The result listener registered
 * first in onViewCreated receives that payload, maps it to an ApiEnvironment, passes it to the
 * view model and restarts the process.
 */
package com.telmelia.feature.onboarding.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jakewharton.processphoenix.ProcessPhoenix
import com.telmelia.R
import com.telmelia.android.common.observeFlow
import com.telmelia.android.common.showToast
import com.telmelia.databinding.FragmentLoginBinding
import com.telmelia.models.parcelable.StringParcelable
import com.telmelia.sharedui.components.bottomsheet.SimpleBottomSheetItem
import com.telmelia.sharedui.components.bottomsheet.showBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import environment.ApiEnvironment
import unnamed.hideKeyboard
import kotlinx.coroutines.flow.onEach
import navigation.navigateSafely
import viewbinding.viewBinding

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {

    private val binding by viewBinding(FragmentLoginBinding::bind)

    private val viewModel by viewModels<LoginViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands the view model to the data-binding layout so that layout expressions can read it.
        binding.viewModel = viewModel

        binding.tbvTopBar.setNavigationOnClickListener { findNavController().navigateUp() }
        requireContext().hideKeyboard(binding.emailInput)

        setFragmentResultListener("requestSelectApiEnvironment") { requestKey, bundle ->
            if (requestKey == "requestSelectApiEnvironment") {
                // If the bundle has no payload or the payload value is null, nothing happens and
                // the process is not restarted.
                bundle.getParcelable<StringParcelable>("payload")?.value?.let { environmentName ->
                    // Accepts either an environment's name or its plain label
                    val environment = when (environmentName) {
                        // Branches are tried from top to bottom, so the name branches win over the
                        // plain labels. An unknown string such as "Test" falls back to Production.
                        ApiEnvironment.Development.name -> ApiEnvironment.Development
                        ApiEnvironment.Staging.name -> ApiEnvironment.Staging
                        ApiEnvironment.Production.name -> ApiEnvironment.Production
                        "Development" -> ApiEnvironment.Development
                        "Staging" -> ApiEnvironment.Staging
                        "Production" -> ApiEnvironment.Production
                        else -> ApiEnvironment.Production
                    }
                    // This call must come before triggerRebirth, because ProcessPhoenix ends the
                    // current process.
                    viewModel.onEnvironmentSelected(environment)
                    // Restarts the app process
                    ProcessPhoenix.triggerRebirth(requireContext())
                }
            }
        }

        // Events are collected against the view's lifecycle owner, because several handlers touch
        // binding.
        viewLifecycleOwner.observeFlow(
            viewModel.events.onEach { event ->
                when (event) {
                    is ShowErrorEvent -> {
                        showToast(event.messageRes)
                    }

                    is EmailCodeRequestFailedEvent -> {
                        // Passes the email along so the failure screen can show which address
                        // failed.
                        findNavController().navigateSafely(
                            LoginFragmentDirections.actionToEmailCodeRequestFailed(
                                event.email,
                            ),
                        )
                    }

                    is EmailCodeSentEvent -> {
                        findNavController().navigateSafely(
                            LoginFragmentDirections.actionToEmailCodeSent(
                                event.email,
                            ),
                        )
                    }

                    LoginEvent.HidePasswordKeyboard -> {
                        requireContext().hideKeyboard(binding.editTextLoginPassword)
                    }

                    LoginEvent.Retry -> {
                        // Suppresses the retry toast while the blocked-user dialog is the current
                        // destination.
                        if (findNavController().currentDestination?.id != R.id.blockedUserDialog) {
                            showToast(R.string.error_retry)
                        }
                    }

                    LoginEvent.ShowEnvironmentSelector -> {
                        // Lists the three environment names. Each item's payload is that same name
                        // string, so the result listener above matches it with its name branches.
                        showBottomSheet(
                            null,
                        ) {
                            listOf(
                                ApiEnvironment.Development.name,
                                ApiEnvironment.Staging.name,
                                ApiEnvironment.Production.name,
                            ).forEach { environment ->
                                add(
                                    SimpleBottomSheetItem(
                                        null,
                                        environment,
                                        null,
                                        false,
                                        "requestSelectApiEnvironment",
                                        StringParcelable(environment),
                                    ),
                                )
                            }
                        }
                    }

                    is SetImeOptionsEvent -> {
                        // Setting imeOptions alone does not reach an open keyboard. restartInput
                        // makes the input method re-read the options, and it is only needed when
                        // the field has focus. If the service cast fails, the step is skipped.
                        binding.emailInput.imeOptions = event.imeOptions
                        binding.emailInput.takeIf { it.hasFocus() }?.let { view ->
                            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                                ?.restartInput(view)
                        }
                    }
                }
            },
        )
    }
}
