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
import com.telmelia.R
import com.telmelia.common.android.fragment.setResultListener
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.common.android.launchWithLifecycle
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import com.telmelia.feature.main.WelcomeTooltipViewModel
import com.telmelia.navigation.GlobalSearchEntityType
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.CircuitConfig
import unnamed.ConversationActionsAction
import unnamed.DeepLinkRequest
import unnamed.DisplayConversationAction
import unnamed.DrawerEvents
import unnamed.ShowMessageAction
import unnamed.findHostNavController
import unnamed.navigateTo
import unnamed.navigateToUri
import unnamed.newConversationUrl
import unnamed.setCircuitContent

@AndroidEntryPoint
class TeamFragment : Hilt_TeamFragment() {

    private val viewModel: TeamViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with anything else in the same activity
     * and outlives this fragment's view.
     */
    private val mainViewModel: WelcomeTooltipViewModel by viewModels(ownerProducer = { requireActivity() })

    @Inject lateinit var appDeepLinks: AppDeepLinks
    @Inject lateinit var circuit: CircuitConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setCircuitContent(circuit) {
                TeamScreenContent(
                    onRequestHandleConversationItem = viewModel::displayConversationActions,
                    onPagingPositionChanged = { _, position ->
                        viewModel.loadingState.value?.onPositionChanged(position)
                    },
                    onDisplayConversation = ::displayConversation,
                    onDisplayDiscoverScreen = ::openDrawer,
                    onDisplaySearch = ::displaySearch,
                    onToggleRead = viewModel::toggleRead,
                    onStartDirectConversation = viewModel::startDirectConversation,
                    onDisplayNewConversation = ::openNewConversation,
                    onNotNowTooltip = mainViewModel::onNotNowClick,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results sent under this key go to the view model. Registered per view, alongside the
        // action collector below.
        setResultListener("requestHandleConversationItem") { result ->
            viewModel.handleConversationItemResult(result)
        }

        observeActions()

        viewModel.bind(viewLifecycleOwner.lifecycle)
    }

    private fun observeActions() {
        // Collection is tied to the view lifecycle, so actions are not handled while no view
        // exists.
        viewModel.actions.onEach { action ->
            when (action) {
                is DisplayConversationAction -> displayConversation(action.conversationId)
                is ConversationActionsAction -> showBottomSheet {
                    ConversationActionsBottomSheet(actions = action.actions, fragment = this@TeamFragment)
                }
                is ShowMessageAction -> showSnackbarFragmentMessage(action.message)
            }
        }.launchWithLifecycle(viewLifecycleOwner)
    }

    private fun displayConversation(conversationId: String) {
        // Launched on the fragment lifecycle, not the view lifecycle, so navigation can still run
        // after the view is gone while the fragment lives.
        lifecycle.coroutineScope.launch {
            // A detached fragment has no activity; navigation is then skipped silently.
            val activity = activity ?: return@launch
            val navController = activity.findHostNavController(R.id.app_fragment_host)
            val deeplink = appDeepLinks.directConversationDetailsUri(conversationId, null)
            navController.navigateToUri(Uri.parse(deeplink), null)
        }
    }

    /**
     * Search opens with both conversations and teams as entity types, restricted to direct
     * results.
     */
    private fun displaySearch() {
        lifecycle.coroutineScope.launch {
            val activity = activity ?: return@launch
            val navController = activity.findHostNavController(R.id.app_fragment_host)
            val deeplink = appDeepLinks.conversationSearchUri(
                entities = listOf(GlobalSearchEntityType.Conversation, GlobalSearchEntityType.Team),
                isDirect = true,
            )
            navController.navigateToUri(Uri.parse(deeplink), null)
        }
    }

    private fun openDrawer() {
        lifecycle.coroutineScope.launch { DrawerEvents.open() }
    }

    private fun openNewConversation() {
        val uri = Uri.parse(newConversationUrl(6))
        val request = DeepLinkRequest(uri, null, null, false, 25)
        // If there is no activity or no host controller, the request is dropped without error.
        activity?.findHostNavController(R.id.app_fragment_host)?.navigateTo(request)
    }
}
