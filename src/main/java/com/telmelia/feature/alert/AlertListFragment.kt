/*
 * Hosts the alert list as a Compose screen inside a fragment and turns the view model's one-off
 * actions into navigation or bottom sheets. onCreateView builds a ComposeView whose
 * AlertListScreen reads state from AlertListViewModel and WelcomeTooltipViewModel and sends user
 * input back through their methods. onViewCreated collects the alert view model's events on the
 * view lifecycle and routes each to handleAction, which navigates by URI through the activity's
 * app_fragment_host controller. It also registers two callbacks under string keys that the opened
 * action sheets reuse, so a pick returns to the matching handler.
 */
package com.telmelia.feature.alert

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.main.WelcomeTooltipViewModel
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.OpenCallAction
import unnamed.OpenNotificationAction
import unnamed.RefreshAction
import unnamed.RefreshBus
import unnamed.ShowAllAlertsActions
import unnamed.ShowContactAction
import unnamed.ShowConversationActivity
import unnamed.ShowConversationActivityThread
import unnamed.ShowMember
import unnamed.ShowSingleAlertActions
import unnamed.ShowTaskDetails
import unnamed.buildConversationUrl
import androidx.navigation.findNavController
import unnamed.safeNavigateToUri

@AndroidEntryPoint
class AlertListFragment : Hilt_AlertListFragment() {
    /**
     * Scoped to this fragment by viewModels(), and internal rather than private, so other code in
     * the module can reach it.
     */
    internal val alertViewModel: AlertListViewModel by viewModels()
    /**
     * Also fragment-scoped, so this is a separate instance from any WelcomeTooltipViewModel held
     * by the activity or other fragments.
     */
    private val mainViewModel: WelcomeTooltipViewModel by viewModels()

    /**
     * Injected by Hilt when the fragment is attached; handleAction needs it to build most
     * destination URIs.
     */
    @Inject lateinit var appDeepLinks: AppDeepLinks

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the view tree's lifecycle, so the composition ends with this
            // fragment's view, which can be destroyed while the fragment itself stays on the back
            // stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // collectAsState recomposes the screen whenever either flow emits; every callback
                // except verificationListener is a direct view model method reference.
                AlertListScreen(
                    state = alertViewModel.screenState.collectAsState().value,
                    tooltipState = mainViewModel.tooltipState.collectAsState().value,
                    allActionsSender = alertViewModel::showAllAlertsActions,
                    verificationListener = this@AlertListFragment::navigateToAccountVerification,
                    notNowListener = mainViewModel::onNotNowClick,
                    clearErrorMessage = alertViewModel::clearErrorMessage,
                    alertClickListener = alertViewModel::onAlertClick,
                    alertActionsSender = alertViewModel::showSingleAlertActions,
                )
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display, so alerts are marked read again after
        // returning from any screen opened from this list.
        alertViewModel.markAllAlertsAsRead()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to viewLifecycleOwner rather than the fragment, so events are not
        // handled after the view is gone.
        alertViewModel.events
            .onEach(::handleAction)
            .collectOnStart(viewLifecycleOwner)
        // These keys must match the strings handleAction gives to AlertActionsSheet; renaming one
        // side breaks the link between a sheet and its handler.
        addLifecycleCallback("requestHandleAlertItem", singleAlertActionHandler())
        addLifecycleCallback("requestHandleAllAlertItems", allAlertsActionHandler())
    }

    private fun navigateToAccountVerification() {
        // Informs the tooltip view model before leaving the screen.
        mainViewModel.onCompleteAccountClick()
        // Unlike the other destinations, this URI is a fixed string rather than built by
        // appDeepLinks.
        requireActivity()
            .findNavController(R.id.app_fragment_host)
            .safeNavigateToUri(uri = Uri.parse("exampleapp://account/verification"))
    }

    /**
     * Suspends only through the collector; every branch either navigates or shows a sheet, and
     * returns right away.
     */
    private suspend fun handleAction(action: AlertListViewModel.Action) {
        when (action) {
            // Launched on the lifecycle scope rather than awaited, so the event collector can take
            // the next action while the refresh runs.
            RefreshAction -> lifecycle.coroutineScope.launch { RefreshBus.refresh() }
            is ShowMember -> {
                requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(
                    uri = appDeepLinks.userDetailsUri(action.userId).toUri(),
                )
            }
            is ShowContactAction ->
                requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(
                    uri = appDeepLinks.contactDetailsUri(action.contactId).toUri(),
                )
            is OpenCallAction -> {
                // The note screen is chosen by call id plus conversation type.
                requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(
                    uri =
                        appDeepLinks
                            .contactNoteUri(
                                action.callId,
                                action.conversationType,
                            ).toUri(),
                )
            }
            is ShowConversationActivity ->
                requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(
                    uri =
                        buildConversationUrl(
                            conversationType = action.conversationType,
                            phoneNumberId = action.fromPhoneNumberId,
                        ).toUri(),
                )
            is ShowConversationActivityThread ->
                requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(
                    uri =
                        appDeepLinks
                            .internalThreadUri(
                                action.conversationActivityId,
                                action.phoneNumberId,
                                action.conversationType,
                                null,
                            ).toUri(),
                )
            is OpenNotificationAction ->
                requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(
                    uri =
                        appDeepLinks
                            .internalThreadUri(
                                action.conversationActivityId,
                                action.phoneNumberId,
                                action.conversationType,
                                null,
                            ).toUri(),
                )
            is ShowTaskDetails ->
                requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(
                    uri =
                        appDeepLinks
                            .taskDetailUri(
                                activityId = action.taskId,
                            ).toUri(),
                )
            is ShowAllAlertsActions -> {
                // The sheet is given the all-alerts key registered in onViewCreated, so its pick
                // reaches allAlertsActionHandler.
                showBottomSheet {
                    AlertActionsSheet(action.actions, this@AlertListFragment, "requestHandleAllAlertItems")
                }
            }
            is ShowSingleAlertActions -> {
                // Same sheet, but with the single-alert key, so the pick reaches
                // singleAlertActionHandler instead.
                showBottomSheet {
                    AlertActionsSheet(action.actions, this@AlertListFragment, "requestHandleAlertItem")
                }
            }
        }
    }
}
