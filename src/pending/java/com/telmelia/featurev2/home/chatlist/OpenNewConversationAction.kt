/*
 * Opens the new conversation screen for the action's conversation id. It looks up any stored draft
 * for that id and navigates with prefilled values.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.navigation.NewConversationScreen
import unnamed.SessionRepository
import unnamed.ShowConversation
import unnamed.ValueSetter

private suspend fun ChatListStateProducer.openNewConversationAction(
    conversationAction: ShowConversation,
    screenSink: SessionRepository,
    draftText: ValueSetter<String?>,
) {
    val targetProfileId =
        conversationAction.conversationId
    // Drafts of not yet created conversations are stored under this key prefix.
    val draft =
        draftRepository.get(
            "local-new-conversation:$targetProfileId",
        )
    // A missing draft or null text becomes an empty string, so the screen receives non-null
    // prefill values.
    screenSink.navigate(
        NewConversationScreen(
            prefillMobileNumber = draftText.value.orEmpty(),
            prefillDraftText = draft?.text.orEmpty(),
            targetProfileId = targetProfileId,
        ),
    )
}
