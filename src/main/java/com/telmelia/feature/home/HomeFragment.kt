package com.telmelia.feature.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.core.net.toUri
import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.alert.showBottomSheet
import com.telmelia.feature.conversation.list.ConversationActionsBottomSheet
import com.google.android.gms.common.GoogleApiAvailability
import com.telmelia.feature.home.calls.HomeCallListViewModel
import com.telmelia.feature.main.WelcomeTooltipViewModel
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.DrawerEvents
import unnamed.HomeNavigationAction
import unnamed.ShowConversationActivity
import unnamed.ShowMessage
import unnamed.safeNavigateToUri

/**
 * The legacy Home tab (chats, calls and tasks of the selected phone number). The screen is drawn
 * by HomeFragmentLambda (arity 0); the conversation rows by HomeListLambda, the calls by
 * CallsListLambda.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    val viewModel: HomeViewModel by viewModels(factoryProducer = { HomeNavigationAction(this, 0).invoke() as ViewModelProvider.Factory })

    val callListViewModel: HomeCallListViewModel by viewModels(factoryProducer = { HomeNavigationAction(this, 1).invoke() as ViewModelProvider.Factory })

    /**
     * Scoped to this fragment by viewModels(), as in the other tabs, so the tooltip state is not
     * shared with the activity.
     */
    @JvmField
    val mainViewModelDelegate: Lazy<WelcomeTooltipViewModel> = viewModels(factoryProducer = { HomeNavigationAction(this, 2).invoke() as ViewModelProvider.Factory })
    val welcomeTooltipViewModel: Lazy<WelcomeTooltipViewModel>
        get() = mainViewModelDelegate

    @Inject lateinit var apiAvailability: GoogleApiAvailability
    @Inject lateinit var appDeepLinks: AppDeepLinks
    // The tasks tab's presenter factory (HomeTaskList); the task list's Circuit waits with the
    // task list's content in HomeFragmentTaskListWaiting.kt. The create button sends its task over
    // the GraphQL client.
    @Inject lateinit var screenFlowFactory: unnamed.ScreenFlowFactory
    @Inject lateinit var apolloClient: com.apollographql.apollo.ApolloClient

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(composableLambdaInstance(-1769402176, true, HomeFragmentLambda(this@HomeFragment, 0)) as @androidx.compose.runtime.Composable () -> Unit)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventFlow
            .onEach { event ->
                if (event is OpenConversation) {
                    navigateTo(appDeepLinks.conversationDetails(event.conversationId, null).toUri())
                }
                if (event is unnamed.ActionConversationListToCallLabelFilter) androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(event)
                if (event is unnamed.ConversationListToPinLimitArgs) androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(event)
                if (event is com.telmelia.feature.conversation.filter.ShowConversationFilters) com.telmelia.feature.conversation.filter.ConversationFiltersBottomSheetFragment().show(childFragmentManager, null)
                if (event is ConversationActionsState) showBottomSheet { ConversationActionsBottomSheet(event.items, this@HomeFragment) }
                if (event is unnamed.RenameConversationAction) com.telmelia.feature.home.renameconversation.RenameConversationBottomSheetDialog().apply { arguments = androidx.core.os.bundleOf("conversationId" to event.conversationId) }.show(childFragmentManager, null)
            }
            .collectOnStart(viewLifecycleOwner)
        // A call row's tap opens its conversation at the call, or shows why it could not.
        callListViewModel.uiEventFlow
            .onEach { event ->
                if (event is ShowConversationActivity) navigateTo(appDeepLinks.conversationDetails(event.conversationId.id, event.activityId.value).toUri())
                if (event is ShowMessage) showSnackbarFragmentMessage(event.message)
            }
            .collectOnStart(viewLifecycleOwner)
        // The action sheet's choice comes back under this key (ConversationActionsBottomSheet).
        addLifecycleCallback("requestHandleConversationItem", HomeDispatchLambda(this, 0) as (android.os.Bundle) -> Unit)
    }

    /** The avatar opens MainFragment's side drawer (see DrawerEvents). */
    fun onAvatarClick() {
        lifecycle.coroutineScope.launch { DrawerEvents.open() }
    }

    fun onSearchClick() {
        navigateTo(appDeepLinks.globalSearchUri().toUri())
    }

    /** An empty new conversation: no text and no draft. */
    fun onNewConversationClick() {
        navigateTo(Uri.parse("quo://conversation_new?isDirect=false&text="))
    }

    // The tab screens navigate with the activity's app_fragment_host controller, not the tab
    // host's.
    private fun navigateTo(uri: Uri) {
        requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(uri = uri)
    }
}
