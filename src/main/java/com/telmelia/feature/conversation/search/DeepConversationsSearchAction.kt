/*
 * Runs the server-side deep search for a query within one number's conversations, leaving out the
 * conversations the local search already shows. It builds a direct-number or phone-number filter
 * depending on the mode and calls the conversation use case. On success it publishes the hits as
 * deepSearchResults. Both outcomes clear deepSearchInProgress, so the flag that
 * ConversationsCollector raises on an empty page is always lowered.
 */
package com.telmelia.feature.conversation.search

import unnamed.AppLogger
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ActivityId
import unnamed.DirectNumberFilter
import unnamed.Failure
import unnamed.DirectNumberId
import unnamed.PhoneNumberFilter
import unnamed.SuccessResult

/** The deep (server) search of [searchQuery] within [phoneNumberId]'s conversations. */
internal suspend fun deepConversationsSearch(viewModel: ConversationSearchViewModel, searchQuery: String, phoneNumberId: String?) =
    DeepConversationsSearchAction(viewModel, searchQuery, phoneNumberId)()

private class DeepConversationsSearchAction(
    private val viewModel: ConversationSearchViewModel,
    private val searchQuery: String,
    private val phoneNumberId: String?,
) {

    suspend operator fun invoke() {
        val deepSearchInProgress = viewModel.deepSearchInProgress
        // The activity ids of the rows already on screen go into excludeActivities, so the server
        // does not return them again.
        val deferredOtherConversations = ArrayList<Any>(viewModel.conversationResults.value.map { ActivityId(it.activityId) })

        // phoneNumberId must be non-null in both branches; a null value throws a
        // NullPointerException at the !!.
        val params = if (viewModel.directMode.isDirect) {
            DirectNumberFilter(
                directNumberId = DirectNumberId(phoneNumberId!!),
                query = searchQuery,
                excludeActivities = deferredOtherConversations,
            )
        } else {
            PhoneNumberFilter(
                phoneNumberId = phoneNumberId!!,
                query = searchQuery,
                excludeActivities = deferredOtherConversations,
            )
        }

        when (val result = viewModel.conversationUseCase.invokeWithDefaults(params)) {
            is SuccessResult -> {
                val conversations = result.value
                // Each result's row is at the hit's activity (merged in as the last activity).
                viewModel.deepSearchResults.value = conversations.map { viewModel.toResultItem(it) }
                deepSearchInProgress.value = false
            }

            is Failure -> {
                AppLogger.logInfo("No conversations found after deep search.")
                deepSearchInProgress.value = false
            }
        }
    }
}
