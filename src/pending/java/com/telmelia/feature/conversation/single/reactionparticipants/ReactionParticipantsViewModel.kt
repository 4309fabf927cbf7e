package com.telmelia.feature.conversation.single.reactionparticipants

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.feature.sync.SyncRemoteManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountProvider
import unnamed.ActivityState
import unnamed.CloseableViewModel
import unnamed.ObserveConversationFlow
import unnamed.ParticipantItem
import unnamed.ReactionParticipantsDialogArgs
import unnamed.ResourceHelper
import unnamed.UserId
import unnamed.UserRepository
import unnamed.ViewState
import unnamed.toParticipant
import unnamed.userId

class ReactionParticipantsViewModel(
    private val resourceHelper: ResourceHelper,
    private val accountProvider: AccountProvider,
    private val userRepository: UserRepository,
    private val observeConversation: ObserveConversationFlow,
    private val syncWorkScheduler: SyncRemoteManager,
) : CloseableViewModel() {

    private val mutableActivityState = MutableStateFlow(
        ActivityState(
            activityId = null,
            conversationParticipants = emptyList(),
            account = null,
            selectedEmoji = null,
        ),
    )
    private val mutableViewState = MutableStateFlow(
        ViewState(
            reactions = emptyList(),
            participants = emptyList(),
        ),
    )
    val viewState = mutableViewState.asStateFlow()

    /**
     * Buffered so trySend can queue actions while no one collects; each action reaches one
     * collector once.
     */
    private val actions = Channel<Action>(Channel.BUFFERED)
    val actionFlow = actions.receiveAsFlow()

    fun setSharedData(args: ReactionParticipantsDialogArgs) {
        mutableActivityState.update {
            it.copy(activityId = args.activityId)
        }
    }

    fun observeData() {
        viewModelScope.launch {
            // Recomputes participants on the current state and on every later distinct state.
            mutableActivityState.collect { updateParticipants() }
        }
    }

    private fun onRemoveReactionClick() {
        actions.trySend(Action.Dismiss)
    }

    private fun updateParticipants() {
        val activityState = mutableActivityState.value
        // Without an account, an error is sent and the shown participants stay as they were.
        val account = activityState.account ?: kotlin.run {
            actions.trySend(Action.ShowError(resourceHelper.getString(R.string.error_something_went_wrong)))
            return
        }
        // Picks the first group whose first reaction matches the selected emoji; first() throws on
        // an empty group. No match gives an empty list.
        val reactions = viewState.value
            .reactions
            .firstOrNull { reactionGroup ->
                reactionGroup.reactions.first().emoji == activityState.selectedEmoji
            }
        val participantsIds = reactions?.reactions
            ?.sortedBy { it.createdAt }
            ?.map { UserId(it.participantId) }
            .orEmpty()

        // Participants follow the order of the sorted reactions.
        val reactionParticipants = buildList {
            // The current user is added only if they reacted. The filter then keeps only
            // participants who reacted.
            val allParticipants = activityState.conversationParticipants
                .let { participants ->
                    buildList {
                        addAll(participants)
                        if (participantsIds.contains(UserId(account.member.id))) {
                            add(account.toParticipant())
                        }
                    }
                }.filter { UserId(it.userId) in participantsIds }
            // One entry per reaction: a reactor with no participant entry is skipped, and repeated
            // ids appear repeatedly.
            participantsIds.forEach { participantId ->
                allParticipants.find { it.userId == participantId.value }?.let { add(it) }
            }
        }.map { participant ->
            ParticipantItem(
                participant = participant,
                isYou = participant.userId == account.member.id,
                onRemoveReactionListener = ::onRemoveReactionClick,
            )
        }

        // Only participants are replaced; the reaction groups are kept.
        mutableViewState.update {
            it.copy(
                participants = reactionParticipants,
            )
        }
    }

    sealed class Action {
        class ShowError(val message: String) : Action()

        object Dismiss : Action()
    }
}
