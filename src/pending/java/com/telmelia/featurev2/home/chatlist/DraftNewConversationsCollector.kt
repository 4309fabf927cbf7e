/*
 * Rebuilds the list of draft new conversations for the selected phone channel. It reads the
 * selected id, the drafts snapshot, the resumed keys and the draft text. It then replaces the
 * value in filteredConversationsList.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.featurev2.home.chatlist.data.toConversation
import unnamed.ChatConversation
import unnamed.ConversationDraftsSnapshot
import unnamed.TraceableState
import unnamed.ValueSetter
import unnamed.WritableState

private suspend fun ChatListStateProducer.draftNewConversationsCollector(
    filteredConversationsList: WritableState<List<ChatConversation>>,
    selectedIdsFlow: ValueSetter<String?>,
    draftsFlow: ValueSetter<ConversationDraftsSnapshot>,
    resumedKeysFlow: TraceableState<Set<String>>,
    draftTextFlow: TraceableState<String?>,
) {
    val phoneChannelId = selectedIdsFlow.value
    // With no channel selected, the list is cleared rather than left holding another channel's
    // drafts.
    if (phoneChannelId == null) {
        filteredConversationsList.value = emptyList()
        return
    }
    // A draft is kept only if its channel matches and its key is not yet resumed. For example,
    // with drafts a on this channel and b on another, and a resumed, the result is empty. Every
    // kept draft gets the same draft text.
    filteredConversationsList.value =
        draftsFlow.value.draftNewConversations
            .entries
            .filter { (key, draft) ->
                draft.phoneChannelId == phoneChannelId &&
                    key !in resumedKeysFlow.value
            }.map { (key, draft) ->
                draft.toConversation(
                    id = key,
                    text = draftTextFlow.value,
                    conversationId = phoneChannelId,
                )
            }
}
