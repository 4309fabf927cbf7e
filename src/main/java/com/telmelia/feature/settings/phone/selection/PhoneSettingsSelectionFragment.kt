/*
 * Shows the phone numbers from the view model's state flow in a Compose screen, where back
 * navigates up and a tapped number navigates to that number's settings destination. The
 * composition reads the state on every emission, so the list goes from the view model's initial
 * loading state to the loaded numbers without extra wiring. The view model's action flow is
 * collected from the fragment's view lifecycle.
 */
package com.telmelia.feature.settings.phone.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.collectOnStart
import unnamed.PhoneSettingsDestination
import unnamed.safeNavigateWithArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PhoneSettingsSelectionFragment : Hilt_PhoneSettingsSelectionFragment() {
    private val viewModel: PhoneSettingsSelectionViewModel by viewModels<PhoneSettingsSelectionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view rather than to the fragment, so it is
            // disposed with the view and rebuilt on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Resolves to the fragment's NavController through the imported Fragment
                // extension, not to the ComposeView receiver of apply.
                val navController = findNavController()
                // collectAsState recomposes on each new PhoneNumbersState, starting with the view
                // model's loading state of empty lists.
                PhoneNumbersScreenUi(
                    phoneNumbers = viewModel.state.collectAsState().value,
                    onNavigateBack = { navController.navigateUp() },
                    onPhoneNumberClick = ::openPhoneSettings,
                )
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to viewLifecycleOwner, so it follows the view's lifetime rather than
        // the fragment's.
        viewModel.actions.onEach { action ->
            when (action) {
                else -> Unit
            }
        }.collectOnStart(viewLifecycleOwner)
    }

    /** A tapped number opens its settings, and the sheet closes. */
    fun openPhoneSettings(phoneNumberId: String) {
        // The number's id is the only argument the settings destination receives.
        findNavController().safeNavigateWithArgs(PhoneSettingsDestination(phoneNumberId))
        dismiss()
    }
}
