/*
 * Builds the state for the reaction-participants dialog. observeData merges the activity's
 * reactions, the members and the account into one shared flow. It turns each emission into emoji
 * tabs and an updated activity state, and recomputes the participant rows whenever that state
 * changes. A tab click changes the selected emoji, which again recomputes the rows. The user's own
 * row removes their reaction through the sync worker and dismisses the dialog. Errors and
 * dismissal go out through a channel that the dialog collects, and setSharedData must run before
 * observeData.
 */
package com.telmelia.feature.conversation.single.reactionparticipants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.domain.implementation.legacy.toModel
import com.telmelia.feature.sync.SyncRemoteManager
import com.telmelia.models.communication.Reaction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AccountLocalDataSource
import unnamed.ActivityState
import unnamed.CommunicationRepository
import unnamed.MemberParticipant
import unnamed.ReactionEntity
import unnamed.ReactionParticipantsDialogArgs
import unnamed.ResourceHelper
import unnamed.ServiceContext
import unnamed.UserId
import unnamed.ViewState

/**
 * Who reacted to an activity: its reactions as one tab per emoji, and the members who reacted with
 * the selected one (the user marked, with a way to remove their reaction).
 */
class ReactionParticipantsViewModel(
    private val resourceHelper: ResourceHelper,
    private val accountProvider: AccountLocalDataSource,
    private val userRepository: CommunicationRepository,
    private val syncWorkScheduler: SyncRemoteManager,
) : ViewModel() {

    /**
     * Inputs to the participant rows; each change here reruns updateParticipants through the
     * collector started in observeData.
     */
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
     * receiveAsFlow hands each action to a single collector, once; trySend below does not suspend
     * and reports failure if the buffer is full.
     */
    private val actions = Channel<Action>(Channel.BUFFERED)
    val actionFlow = actions.receiveAsFlow()

    /**
     * Kept so that calling observeData again cancels the previous observation instead of adding a
     * second set of collectors.
     */
    private var observeJob: Job? = null

    fun setSharedData(args: ReactionParticipantsDialogArgs) {
        mutableActivityState.update {
            it.copy(activityId = args.activityId)
        }
    }

    fun observeData() {
        val activityId = mutableActivityState.value.activityId ?: return
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            // The activity's stored reactions,
            // the organisation's members and the account, read once before the participants are
            // first worked out, then followed.
            val context = ServiceContext(ServiceContext.Operation.Flow, "ReactionParticipantsViewModel")
            // Shared eagerly with a replay of one, so that first() and the later drop(1) collector
            // share one upstream collection instead of starting the three sources twice.
            val data = combine(
                userRepository.observeActivityReactions(context, activityId),
                accountProvider.observeMembers(context),
                accountProvider.observeAccount(context),
            ) { reactions, members, account -> Triple(reactions, members.orEmpty().map { it.toModel() }, account?.id) }
                .shareIn(this, SharingStarted.Eagerly, 1)
            // The previous emoji stays selected only while some reaction still uses it; otherwise
            // the first reaction's body is taken, or null if there are none. Example: selected
            // "A", reactions now "B","C","B" gives "B".
            val apply: (Triple<List<ReactionEntity>, List<MemberParticipant>, String?>) -> Unit = { (reactions, members, accountId) ->
                // One tab per emoji, in the order first used; the first is selected until one is chosen.
                mutableViewState.update { state ->
                    state.copy(reactions = reactions.groupBy { it.body }.values.map { group -> ReactionTab(group) { onEmojiSelected(group.first().body) } })
                }
                mutableActivityState.update { state ->
                    state.copy(conversationParticipants = members, account = members.find { it.identifier == accountId },
                        selectedEmoji = state.selectedEmoji?.takeIf { emoji -> reactions.any { it.body == emoji } } ?: reactions.firstOrNull()?.body)
                }
                updateParticipants()
            }
            // Applying the first emission before anything else sets the tabs and account before
            // the state collector starts; drop(1) then skips that already applied value when it is
            // replayed.
            apply(data.first())
            data.drop(1).onEach { apply(it) }.launchIn(this)
            // Suspends for the life of the job; the StateFlow emits its current value first, so
            // rows are built at once and again after each distinct state change.
            mutableActivityState.collect { updateParticipants() }
        }
    }

    private fun onEmojiSelected(emoji: String?) {
        mutableActivityState.update { it.copy(selectedEmoji = emoji) }
    }

    /**
     * The user's own row: removes their reaction with the selected emoji (by the worker, as a
     * chip click does) and closes the dialog.
     */
    private fun onRemoveReactionClick() {
        val state = mutableActivityState.value
        // Searches every tab for a reaction with the account's identifier and the selected emoji.
        // A null body is sent as an empty string. If nothing matches, no worker is enqueued but
        // the dialog is still dismissed.
        viewState.value.reactions.flatMap { it.reactions }
            .find { it.userId == state.account?.identifier && it.body == state.selectedEmoji }
            ?.let { own -> syncWorkScheduler.enqueuePushDeleteReactionWorker(own.run { Reaction(id, activityId, userId, commentId, body.orEmpty(), createdAt, updatedAt) }) }
        actions.trySend(Action.Dismiss)
    }

    private fun updateParticipants() {
        val activityState = mutableActivityState.value
        // Without an account matched among the members, no rows are built and an error action is
        // sent instead.
        val account = activityState.account ?: kotlin.run {
            actions.trySend(Action.ShowError(resourceHelper.getString2(R.string.error_something_went_wrong)))
            return
        }
        // groupBy never makes an empty group, so first() on a tab cannot throw; the result is null
        // when no tab has the selected emoji.
        val reactions = viewState.value
            .reactions
            .firstOrNull { reactionGroup ->
                reactionGroup.reactions.first().body == activityState.selectedEmoji
            }
        // Reactor ids, oldest reaction first; an empty list when no tab matches.
        val participantsIds = reactions?.reactions
            ?.sortedBy { it.createdAt }
            ?.map { UserId(it.userId) }
            .orEmpty()

        // Participants follow the order of the sorted reactions.
        val reactionParticipants = buildList {
            val allParticipants = activityState.conversationParticipants
                .let { participants ->
                    buildList {
                        addAll(participants)
                        // The account is added only if the user reacted, so the filter below still
                        // keeps exactly the members whose ids appear in the reactions.
                        if (participantsIds.contains(UserId(account.identifier))) {
                            add(account)
                        }
                    }
                }.filter { UserId(it.identifier) in participantsIds }
            // Walking the ids rather than the members gives rows in reaction order. For example,
            // ids [u2, u1] with members [u1, u2] give rows u2 then u1. An id with no matching
            // member is skipped.
            participantsIds.forEach { participantId ->
                allParticipants.find { it.identifier == participantId.id }?.let { add(it) }
            }
        }.map { participant ->
            ParticipantItem(
                participant = participant,
                isYou = participant.identifier == account.identifier,
                onRemoveReactionListener = ::onRemoveReactionClick,
            )
        }

        mutableViewState.update {
            it.copy(
                participants = reactionParticipants,
            )
        }
    }

    /**
     * Effects for the dialog: ShowError carries an already resolved message, and Dismiss has no
     * data, so one shared object serves.
     */
    sealed class Action {
        class ShowError(val message: String) : Action()

        object Dismiss : Action()
    }
}

/** The activity's reactions with one emoji (a tab of the dialog); a click selects the emoji. */
data class ReactionTab(val reactions: List<ReactionEntity>, val onClick: () -> Unit)

/** A member who reacted with the selected emoji; the user's own row can remove the reaction. */
data class ParticipantItem(val participant: MemberParticipant, val isYou: Boolean, val onRemoveReactionListener: () -> Unit)
