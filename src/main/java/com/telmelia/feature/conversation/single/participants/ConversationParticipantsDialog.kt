/*
 * Hosts the conversation participants screen as a Compose view inside a Hilt-generated dialog base
 * and reacts to one-off events from the view model. The view model emits participant events, which
 * are collected against the view lifecycle and turned into either an error snackbar or a
 * navigation by deep link URI.
 */
package com.telmelia.feature.conversation.single.participants

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import com.telmelia.navigation.deeplink.AppDeepLinks
import kotlinx.coroutines.flow.onEach
import participantsui.ParticipantsEvent
import participantsui.ShowContact
import participantsui.ShowError
import participantsui.ShowUserDetails
import unnamed.ConversationParticipantsViewModel
import androidx.navigation.fragment.findNavController
import unnamed.safeNavigateToUri
import unnamed.ShowContactSuggestion

class ConversationParticipantsDialog : Hilt_ConversationParticipantsDialog() {

    /**
     * Must be assigned before a user or contact event is handled, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appDeepLinks: AppDeepLinks

    /**
     * The delegate is exposed as a Lazy so the private property below reads the same view model
     * instance.
     */
    val viewModelDelegate: Lazy<ConversationParticipantsViewModel> = viewModels()
    private val viewModel: ConversationParticipantsViewModel by viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed rather than
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ConversationParticipantsContent(this@ConversationParticipantsDialog).invoke(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to the view lifecycle owner, so events are handled only while the
        // dialog's view exists.
        viewModel.eventFlow.onEach(::handleAction).collectOnStart(viewLifecycleOwner)
    }

    private suspend fun handleAction(action: ParticipantsEvent) {
        // The suggestion link is built inline and the phone number goes through Uri.encode, so "+1
        // 555" becomes "%2B1%20555" and stays a single query value.
        when (action) {
            is ShowError -> showSnackbarFragmentResource(
                R.string.error_something_went_wrong
            )

            is ShowUserDetails -> findNavController()
                .safeNavigateToUri(Uri.parse(appDeepLinks.userDetails(action.userId)))

            is ShowContact -> findNavController()
                .safeNavigateToUri(Uri.parse(appDeepLinks.contactDetails(action.contactId)))

            is ShowContactSuggestion -> findNavController()
                .safeNavigateToUri(Uri.parse("quo://contact/suggestion?phoneNumber=${Uri.encode(action.phoneNumber.value)}"))
        }
    }
}
