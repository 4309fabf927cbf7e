/*
 * Fills the conversation screen state once data has loaded, and routes taps on the avatars header.
 * loadData builds an avatars view state whose click callbacks point back at this view model. It
 * stores that view state, the business hours and the conversation in the UI state, then sets send
 * availability and restores any draft. onAvatarsClicked reads the conversation that loadData
 * stored; with none stored it emits the participant-list event.
 */
package com.telmelia.feature.conversation.single

import androidx.lifecycle.viewModelScope
import avatars.AvatarsViewState
import conversations.ContactResult
import conversationui.ConversationFeatureFlags
import conversationui.ShowParticipants
import hours.BusinessHours
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import util.participants

internal suspend fun ConversationViewModel.loadData(
    scope: BusinessHours,
    conversation: ContactResult,
    featureFlags: ConversationFeatureFlags,
    showAvatars: Boolean,
    canCall: Boolean,
) {
    val avatarsViewState = AvatarsViewState(
        conversation = conversation,
        isBulkRemindersEnabled = featureFlags.isBulkRemindersEnabled,
        showAvatars = showAvatars,
        isMmsEnabled = featureFlags.isMmsEnabled,
        onAvatarClicked = this::onAvatarClicked,
        onAvatarsClicked = this::onAvatarsClicked,
    )

    _uiState.update {
        it.copy(businessHours = scope, conversation = conversation, avatarsViewState = avatarsViewState)
    }

    // Sending is enabled only when canCall is true and the conversation is not open to all
    // members, so canCall true with isOpenToAllMembers true gives false.
    _sendMessageViewState.update { it.copy(sendEnabled = canCall && !conversation.isOpenToAllMembers) }
    // A last activity that is a draft is restored into the compose state: its attachments go to
    // avatarViewState and its body to name, with a null body becoming empty.
    val activityEntry = conversation.lastActivity?.takeIf { it.activity.isDraft }
    if (activityEntry != null) {
        _sendMessageViewState.update { it.copy(avatarViewState = activityEntry.attachments, name = activityEntry.activity.body.orEmpty()) }
    }
}

internal fun ConversationViewModel.onAvatarsClicked() {
    val state = uiState.value
    val conversation = state.conversation
    // A single participant is opened directly; otherwise the participant list is shown.
    if (conversation != null && participants(conversation).size == 1) {
        // openParticipant is launched in viewModelScope, so the click handler returns without
        // waiting for it.
        viewModelScope.launch { openParticipant(state) }
    } else {
        _events.tryEmit(ShowParticipants(_uiState.value.id))
    }
}
