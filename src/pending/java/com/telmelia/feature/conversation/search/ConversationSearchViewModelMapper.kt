/*
 * Builds the row view model for one inbox conversation in the search results. The mapper holds the
 * Android context and formatting helpers. Each call first derives preview info through
 * ConversationPreviewMapper from the conversation's preview activity, participants and unread
 * count. It then passes that preview info, the query and the user's phone id to
 * ConversationSearchResultItemViewModel.
 */
package com.telmelia.feature.conversation.search

import android.content.Context
import com.telmelia.feature.conversation.list.ConversationPreviewMapper
import unnamed.ConversationSearchResultItemViewModel
import unnamed.DraftRepository
import unnamed.GetConversationNameUseCase
import unnamed.InboxConversation
import unnamed.ResourceHelper
import unnamed.ScreenEventMapper
import unnamed.StateFlowTextHolder
import unnamed.participantsOf

internal class ConversationSearchViewModelMapper(
    private val context: Context,
    private val resourceProvider: ResourceHelper,
    private val dateFormatter: GetConversationNameUseCase,
    private val phoneNumberFormatter: DraftRepository,
    private val avatarProvider: StateFlowTextHolder,
) {

    suspend fun mapToConversationSearchResultItemViewModel(
        query: String,
        conversation: InboxConversation,
        userPhoneId: String,
    ): ConversationSearchResultItemViewModel {

        // Null when the conversation has no preview activity or that activity is null; it is
        // passed on as latestEventId.
        val latestEventId = conversation.previewActivity?.activity?.id
        val participants = participantsOf(conversation)
        val isDraftConversation = conversation.isDraftConversation
        // The preview info is computed here once per call, so the row receives it ready-made.
        val previewInfo = ConversationPreviewMapper.getPreviewInfo(
            activity = conversation.previewActivity,
            latestEventId = latestEventId,
            unreadCount = conversation.unreadCount,
            participants = participants,
            disableNumber = isDraftConversation,
            reactionEnabled = true,
            phoneNumberFormatter = phoneNumberFormatter,
            isDraftConversation = conversation.hasNoFlaggedPhoneNumbers,
            context = context,
            resourceProvider = resourceProvider,
            avatarProvider = avatarProvider,
            isConversationSearchScreen = false
        )

        // Both ScreenEventMapper handlers are new instances on each call, so rows never share
        // them.
        return ConversationSearchResultItemViewModel(
            context = context,
            resourceProvider = resourceProvider,
            dateFormatter = dateFormatter,
            query = query,
            conversation = conversation,
            userPhoneId = userPhoneId,
            previewInfo = previewInfo,
            maxedEventHandler = ScreenEventMapper(7),
            shimmerEventHandler = ScreenEventMapper(8)
        )
    }
}
