package com.telmelia.feature.alert

import androidx.core.net.toUri
import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import com.telmelia.R
import kotlinx.coroutines.launch
import unnamed.OpenCallAction
import unnamed.OpenNotificationAction
import unnamed.RefreshAction
import unnamed.RefreshBus
import unnamed.ShowContactAction
import unnamed.ShowConversationActivity
import unnamed.ShowConversationActivityThread
import unnamed.ShowMember
import unnamed.ShowTaskDetails
import unnamed.buildConversationUrl
import unnamed.safeNavigateToUri

/*
 * AlertListFragment.handleAction's branches for the view model's navigation actions: they wait,
 * outside the build, with the alert kinds a click resolves to (AlertItemViewStateMapperKt), and
 * go back into handleAction once those compile.
 */
private fun AlertListFragment.handleNavigationAction(action: AlertListViewModel.Action) {
        when (action) {
            // Launched rather than awaited, so the collector can take the next event without
            // waiting for the refresh. It runs in the fragment's scope, not the view's.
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
        }
}
