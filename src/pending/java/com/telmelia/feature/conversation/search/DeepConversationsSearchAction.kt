package com.telmelia.feature.conversation.search

import unnamed.AppLogger
import com.telmelia.common.android.CommonAndroidUtils
import com.telmelia.domain.api.usecase.invoke
import unnamed.ActivityId
import unnamed.DirectNumberFilter
import unnamed.Failure
import unnamed.PhoneNumberQuery2
import unnamed.Success

private class DeepConversationsSearchAction(
    private val viewModel: ConversationSearchViewModel,
    private val searchQuery: String,
    private val phoneNumberId: String?,
) {

    suspend operator fun invoke() {
        val deepSearchInProgress = viewModel.deepSearchInProgress
        // Activity ids of results the paged search has already loaded are sent along with the deep
        // query.
        val deferredOtherConversations = viewModel.conversationResults.value.map { ActivityId(it.activityId) }

        // Both modes force phoneNumberId with !!, so it must be non-null whenever a deep search
        // runs.
        val params = if (viewModel.directMode.game) {
            DirectNumberFilter(
                phoneNumberId = phoneNumberId!!,
                searchQuery = searchQuery,
                deferredOtherConversations = deferredOtherConversations,
            )
        } else {
            PhoneNumberQuery2(
                phoneNumberId = phoneNumberId!!,
                searchQuery = searchQuery,
                deferredOtherConversations = deferredOtherConversations,
            )
        }

        when (val result = viewModel.conversationUseCase(params)) {
            is Success -> {
                val conversations = result.value
                // Each result's searchFilter is its preview activity id, or a fresh random id when
                // there is no preview activity.
                viewModel.deepSearchResults.value = conversations.map {
                    viewModel.mapper.mapToConversationSearchResultItemViewModel(
                        conversation = it,
                        searchQuery = searchQuery,
                        searchFilter = it.previewActivity?.id?.value ?: CommonAndroidUtils.randomId(),
                    )
                }
                deepSearchInProgress.value = false
            }

            is Failure -> {
                // On failure the earlier deep results stay as they were, and only the progress
                // flag is cleared.
                AppLogger.logInfo("No conversations found after deep search.")
                deepSearchInProgress.value = false
            }
        }
    }
}
