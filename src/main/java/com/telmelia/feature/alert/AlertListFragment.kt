package com.telmelia.feature.alert

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.main.WelcomeTooltipViewModel
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import unnamed.ShowAllAlertsActions
import unnamed.ShowSingleAlertActions
import androidx.navigation.findNavController
import unnamed.safeNavigateToUri

@AndroidEntryPoint
class AlertListFragment : Hilt_AlertListFragment() {
    internal val alertViewModel: AlertListViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(), so this tooltip state is not shared with the
     * activity.
     */
    private val mainViewModel: WelcomeTooltipViewModel by viewModels()

    @Inject lateinit var appDeepLinks: AppDeepLinks

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            // The screen gets only view-model and fragment callbacks, so its state lives in the
            // view models and survives view recreation.
            setContent {
                AlertListScreen(
                    state = alertViewModel.screenState.collectAsState().value,
                    allActionsSender = alertViewModel::showAllAlertsActions,
                    clearErrorMessage = alertViewModel::clearErrorMessage,
                    alertClickListener = alertViewModel::onAlertClick,
                    alertActionsSender = alertViewModel::showSingleAlertActions,
                )
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a detail screen opened from this list, so
        // alerts that arrived meanwhile are marked read too.
        alertViewModel.markAllAlertsAsRead()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to the view lifecycle, so navigation and bottom sheets are only
        // triggered while a view exists.
        alertViewModel.events
            .onEach(::handleAction)
            .collectOnStart(viewLifecycleOwner)
        // Receives results from the sheet opened for ShowSingleAlertActions; the key string is the
        // only link between the two.
        addLifecycleCallback("requestHandleAlertItem", singleAlertActionHandler())
        // Receives results from the sheet opened for ShowAllAlertsActions.
        addLifecycleCallback("requestHandleAllAlertItems", allAlertsActionHandler())
    }

    private fun navigateToAccountVerification() {
        // The click is recorded before navigating away.
        mainViewModel.onCompleteAccountClick()
        // Navigation uses the activity's app_fragment_host controller, not this fragment's own.
        requireActivity()
            .findNavController(R.id.app_fragment_host)
            .safeNavigateToUri(uri = Uri.parse("exampleapp://account/verification"))
    }

    private fun handleAction(action: AlertListViewModel.Action) {
        // The navigation actions wait outside the build (AlertListFragment.2.kt).
        when (action) {
            is ShowAllAlertsActions -> {
                showBottomSheet {
                    // This key must equal the one registered with addLifecycleCallback in
                    // onViewCreated, or the chosen action never reaches
                    // handleAllAlertsActionResult.
                    AlertActionsSheet(action.actions, this@AlertListFragment, "requestHandleAllAlertItems")
                }
            }
            is ShowSingleAlertActions -> {
                showBottomSheet {
                    // This key must equal the one registered with addLifecycleCallback in
                    // onViewCreated, or the chosen action never reaches handleAlertActionResult.
                    AlertActionsSheet(action.actions, this@AlertListFragment, "requestHandleAlertItem")
                }
            }
        }
    }
}
