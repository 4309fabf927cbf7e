/*
 * Hosts the team conversation list as a Compose screen and turns the view model's one-off actions
 * into navigation, snackbars and an actions bottom sheet. The view model is the shared state. The
 * Compose content reads it, the action collector listens to it, and a choice returned from the
 * actions sheet as a fragment result is handed back to it. Conversation and search screens open
 * through the activity's nav controller, using URIs built by the injected deep link helper.
 */
package com.telmelia.feature.team

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.telmelia.R
import com.telmelia.common.android.fragment.showSnackbar
import com.telmelia.navigation.GlobalSearchEntityType
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import teamui.ErrorMessage
import teamui.OpenConversation
import teamui.ShowConversationActions
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.alert.showBottomSheet
import com.telmelia.feature.conversation.list.ConversationActionsBottomSheet
import com.telmelia.feature.conversation.list.TeamConversationAction
import unnamed.DrawerEvents

@AndroidEntryPoint
class TeamFragment : Hilt_TeamFragment() {

    /**
     * Scoped to this fragment, so one instance outlives view recreation and serves the Compose
     * content, the result callback and the action collector alike.
     */
    private val viewModel: TeamViewModel by viewModels()

    /**
     * Hilt fills this in when the fragment attaches, so it is set before any navigation callback
     * can run.
     */
    @Inject lateinit var appDeepLinks: AppDeepLinks

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view's lifecycle rather
            // than to the ComposeView being detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The new conversation button, the welcome tooltip and the list's paging position wait
            // (TeamViewModelWaiting.kt); Circuit stands nowhere, so the content is set directly.
            setContent {
                TeamScreenContent(
                    viewModel = viewModel,
                    onDisplayDiscoverScreen = ::openDrawer,
                    onDisplaySearch = ::displaySearch,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results sent under this key go to the view model (the actions sheet's choice). The
        // visible-items binding waits (TeamViewModelWaiting.kt).
        addLifecycleCallback("requestHandleConversationItem") { result ->
            (result.getParcelable<android.os.Parcelable>("payload") as? TeamConversationAction)?.let(viewModel::handleConversationAction)
        }
        // Called here rather than earlier because it needs viewLifecycleOwner, which throws until
        // a view has been created.
        observeActions()
    }

    private fun observeActions() {
        // Collection runs only while the view lifecycle is at least STARTED and is cancelled when
        // the view is destroyed.
        viewModel.actionFlow.onEach { action ->
            when (action) {
                is OpenConversation -> displayConversation(action.conversationId.id)
                is ErrorMessage -> requireView().showSnackbar(action.message)
                is ShowConversationActions -> showBottomSheet {
                    ConversationActionsBottomSheet(actions = action.actions, fragment = this@TeamFragment)
                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun displayConversation(conversationId: String) {
        lifecycle.coroutineScope.launch {
            // The launch uses the fragment's own lifecycle, and returns without navigating if the
            // fragment is no longer attached to an activity.
            val activity = activity ?: return@launch
            val navController = activity.findNavController(R.id.app_fragment_host)
            val deeplink = appDeepLinks.directConversationDetails(conversationId, null)
            navController.navigate(Uri.parse(deeplink))
        }
    }

    private fun displaySearch() {
        lifecycle.coroutineScope.launch {
            val activity = activity ?: return@launch
            val navController = activity.findNavController(R.id.app_fragment_host)
            // Search is limited to conversations and teams, and the resulting string is navigated
            // to the same way as in displayConversation.
            val deeplink = appDeepLinks.conversationSearchUri(
                entities = listOf(GlobalSearchEntityType.Conversation, GlobalSearchEntityType.Team),
                isDirect = true,
            )
            navController.navigate(Uri.parse(deeplink))
        }
    }

    private fun openDrawer() {
        // Runs in the fragment's lifecycle scope, so the call is cancelled if the fragment is
        // destroyed first.
        lifecycle.coroutineScope.launch { DrawerEvents.open() }
    }
}
