/*
 * Hosts the phone-number settings screen. The Compose content draws the rows, and the view model
 * answers user actions by emitting one-shot events on eventFlow. The fragment turns each event
 * into a snackbar or a navigation to a child screen, passing along the event's phoneNumberId. The
 * emoji picker works differently: showEmojiSelector opens it directly, and the pick comes back
 * through EmojiResultListener into the view model.
 */
package com.telmelia.feature.settings.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbar
import androidx.compose.runtime.currentComposer
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import unnamed.ActionPhoneSettingsToEditBusinessHours
import unnamed.ActionPhoneSettingsToEditPhoneForwarding
import unnamed.ActionPhoneSettingsFragmentToEditPhoneNameFragment
import unnamed.ActionPhoneSettingsFragmentToMutePhoneFragment
import unnamed.ActionPhoneSettingsToToggleAutoRecordCalls
import unnamed.ActionPhoneSettingsToToggleCallSummary
import unnamed.ActionPhoneSettingsToVoicemailSettings
import unnamed.GoToCallFlows
import unnamed.GoToEditBusinessHours
import unnamed.GoToForwardingAction
import unnamed.GoToMute
import unnamed.GoToName
import unnamed.GoToVoicemail
import unnamed.ShowMessage15
import unnamed.ShowToggleAutoRecordCalls
import unnamed.ShowToggleCallSummary
import androidx.navigation.fragment.findNavController
import unnamed.safeNavigateToUri
import unnamed.safeNavigateWithArgs

@AndroidEntryPoint
@ExperimentalCoroutinesApi
internal class PhoneSettingsFragment : Hilt_PhoneSettingsFragment() {
    /**
     * Used only to build the call flows URI, the one destination reached by deep link instead of a
     * generated action.
     */
    @Inject lateinit var appDeepLinks: AppDeepLinks

    /**
     * Kept public because EmojiResultListener reads it to hand the picked symbol to the view
     * model.
     */
    val viewModel: PhoneSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The content receives both this fragment and the ComposeView it is drawn in.
            setContent { PhoneSettingsContent(this@PhoneSettingsFragment, this).invoke(currentComposer, 0) }
        }

        // The when is used as a statement, so an event of any type not listed here is passed over
        // silently. requireView throws when the fragment has no view, so messages must arrive only
        // while the view exists.
        val flow: Flow<Any> = viewModel.eventFlow.onEach { event -> when (event) {
            is ShowMessage15 -> requireView().showSnackbar(event.message)
            is GoToName -> findNavController().safeNavigateWithArgs(
                    ActionPhoneSettingsFragmentToEditPhoneNameFragment(event.phoneNumberId)
            )
            is GoToForwardingAction -> findNavController().safeNavigateWithArgs(
                    ActionPhoneSettingsToEditPhoneForwarding(event.phoneNumberId)
            )
            is GoToVoicemail -> findNavController().safeNavigateWithArgs(
                    ActionPhoneSettingsToVoicemailSettings(event.phoneNumberId)
            )
            is GoToMute -> findNavController().safeNavigateWithArgs(
                    ActionPhoneSettingsFragmentToMutePhoneFragment(event.phoneNumberId)
            )
            is GoToCallFlows -> findNavController().safeNavigateToUri(
                    appDeepLinks.callFlowsList(event.phoneNumberId).toUri(),
                    null,
            )
            is GoToEditBusinessHours -> findNavController().safeNavigateWithArgs(
                    ActionPhoneSettingsToEditBusinessHours(event.phoneNumberId)
            )
            is ShowToggleCallSummary -> findNavController().safeNavigateWithArgs(
                    ActionPhoneSettingsToToggleCallSummary(event.phoneNumberId)
            )
            is ShowToggleAutoRecordCalls -> findNavController().safeNavigateWithArgs(
                    ActionPhoneSettingsToToggleAutoRecordCalls(event.phoneNumberId)
            )
        } }
        // Collection is bound to viewLifecycleOwner, not the fragment, so it follows the view that
        // the snackbar handler above needs.
        flow.collectOnStart(viewLifecycleOwner)

        return composeView
    }

    /** The symbol row: the emoji picker, whose pick is saved as the number's symbol. */
    fun showEmojiSelector() = ShowEmojiSelectorAction(this).invoke()
}
