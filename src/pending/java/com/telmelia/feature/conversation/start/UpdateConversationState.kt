/*
 * Copies a loaded conversation into the start state and builds a header for it. Tapping the avatar
 * opens a participants sheet when exactly one phonebook number is found. Otherwise it emits an
 * avatars event with the current conversation id. A saved draft, if present, then fills the
 * send-message state.
 */
package com.telmelia.feature.conversation.start

import androidx.lifecycle.viewModelScope
import entities.ContactResult
import header.ConversationHeaderState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import phonebook.getPhoneNumberInPhonebook
import uistate.OpenAvatarsEvent

/**
 * Conversation state update used by [NewConversationViewModel.updateConversation].
 * Handles updating [conversationStartState] and [sendMessageViewState] based on [conversationData].
 */
internal fun NewConversationViewModel.updateConversationState(
    conversationData: ContactResult,
    isActiveParticipant: Boolean,
    isShowArchive: Boolean,
    isConversationEnabled: Boolean
) {
    // update may rerun this lambda if another writer changes the state at the same moment, so the
    // copy must stay free of side effects.
    conversationStartState.update { startState ->
        startState.copy(
            conversationId = conversationData.id,
            conversation = conversationData,
            headerState = ConversationHeaderState(
                conversation = conversationData,
                isActiveParticipant = isActiveParticipant,
                isConversationEnabled = isConversationEnabled,
                isShowArchive = isShowArchive,
                archiveConversation = { onConversationClicked() },
                onAvatarClicked = {
                    val startState = conversationStartStateFlow.value
                    val isJustOneFriend =
                        startState.conversation?.getPhoneNumberInPhonebook()?.size == 1

                    if (isJustOneFriend) {
                        // Runs only when the lookup returns exactly one number. A null
                        // conversation or null lookup result goes to the else branch.
                        viewModelScope.launch {
                            showParticipantsSheet(startState)
                        }
                    } else {
                        // This value is read when the avatar is tapped, not when the header is
                        // built, so it reflects the latest stored id.
                        val avatars = conversationStartStateFlow.value.conversationId
                        if (avatars != null) {
                            events.tryEmit(
                                OpenAvatarsEvent(
                                    avatars
                                )
                            )
                        }
                    }
                }
            ),
            isOutgoing = false,
            shouldDismiss = conversationData.id
        )
    }

    // A draft whose content is not flagged isDraft is ignored.
    val draft =
        conversationData.draft?.takeIf { it.content.isDraft }
    // Without a draft, the existing body and draft id are left as they are.
    if (draft != null) {
        sendMessageViewState.update {
            it.copy(
                draftMessageId = draft.id,
                body = draft.content.body ?: ""
            )
        }
    }
}
