/*
 * Builds the chat list screen state inside Compose and returns a fresh ConversationListState on
 * every recomposition. Snapshot state collected from the drafts, selected-conversation and
 * refreshing flows drives a pager of conversations. The pager is keyed by a query that exists only
 * while a conversation is selected, and it receives a merger built over the drafts map. Retained
 * traced state holds selection, dialogs, the flash message and pending ids, and only the event
 * sink changes it. Draft deletion and undo flashes run as delayed coroutines in one traceable
 * scope, so drafts are hidden first and deleted only after the undo window ends.
 */
package com.telmelia.featurev2.home.chatlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage
import com.telmelia.featurev2.home.chatlist.data.ChatListRepository
import com.telmelia.featurev2.home.chatlist.data.ConversationPresenceQuery
import com.telmelia.graphql.pagination.ApplyItemUpdates
import com.telmelia.graphql.pagination.SubscribeToQuery
import com.telmelia.graphql.pagination.collectAsItems
import com.telmelia.graphql.pagination.rememberPager
import com.telmelia.ui.flashmessage.flashMessageOf

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.Analytics
import unnamed.BulkActionAvailability
import unnamed.ChatListItem
import unnamed.ChatListSelection
import unnamed.ContextProvider
import unnamed.ConversationDraftsSnapshot
import unnamed.ConversationItems
import unnamed.ConversationListQuery
import unnamed.ConversationListState
import unnamed.ConversationPresenceVariables
import unnamed.DeleteConfirmationState
import unnamed.FiltersState
import unnamed.FlashAction
import unnamed.FlashMessage
import unnamed.FlowHolder
import unnamed.LocalCircuitTracer
import unnamed.LocalDispatchers
import unnamed.PageConfig
import unnamed.RenameDialogState
import unnamed.ResourceProvider
import unnamed.SessionRepository
import unnamed.TraceableState
import unnamed.TracedEffect
import unnamed.UndoHandler
import unnamed.UnreadCountsInvalidator
import unnamed.collectAsSnapshotState
import unnamed.isLoading
import unnamed.rememberRetainedState
import unnamed.rememberTraceableScope
import unnamed.rememberTracedEventSink

class ChatListStateProducer(
    private val selectedConversationIdFlow: StateFlow<String?>,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val conversationStore: ConversationPresenceQuery,
    private val conversationsFilter: ChatListRepository,
    private val unreadFilter: ChatListRepository,
    private val doneFilter: ChatListRepository,
    private val pinnedFilter: ChatListRepository,
    private val draftFilter: ChatListRepository,
    private val archivedFilter: ChatListRepository,
    private val assignedFilter: ChatListRepository,
    private val labelFilter: ChatListRepository,
    private val sortOrder: ChatListRepository,
    private val searchFilter: ChatListRepository,
    private val inboxFilter: ChatListRepository,
    private val refreshingState: FlowHolder,
    private val coroutineContextProvider: ContextProvider,
    private val workspaceId: String,
    private val lifecycleScope: TraceableState<CoroutineScope>,
    private val draftRepository: ConversationDraftsStorage,
    private val featureFlags: UnreadCountsInvalidator,
) {
    /**
     * Must run inside composition, because it reads composition locals and remembered state;
     * conversationFilter is used only for pinning, and inboxConfiguration feeds both the query and
     * the done-toggle choice.
     */
    @Composable
    fun produce(
        conversationFilter: SessionRepository,
        inboxConfiguration: FiltersState,
    ): ConversationListState {
        val selectedInbox = inboxConfiguration.conversationStateFilter
        val tracer = LocalCircuitTracer.current
        val dispatchers = LocalDispatchers.current
        // Every coroutine launched below (refreshes, undo timers, delayed draft deletion) runs in
        // this scope, which wraps lifecycleScope.
        val scope = rememberTraceableScope(lifecycleScope)

        var deleteConfirmationState by rememberRetainedState { tracer.tracedStateOf<DeleteConfirmationState?>(null) }
        var pendingDraftDeletionIds by rememberRetainedState { tracer.tracedStateOf(emptySet<String>()) }
        var flashMessage by rememberRetainedState { tracer.tracedStateOf<FlashMessage?>(null) }
        var pendingPinConversationIds by rememberRetainedState { tracer.tracedStateOf(emptySet<String>()) }
        val draftsSnapshot by draftRepository.draftSnapshotFlow.collectAsSnapshotState(
            ConversationDraftsSnapshot(emptyMap(), emptyMap()),
        )
        val selectedConversationId by selectedConversationIdFlow.collectAsSnapshotState(null)
        val isRefreshing by refreshingState.flow.collectAsSnapshotState(false)

        // The title is cleared when the keyless effect first runs, so a title kept in retained
        // state does not carry into a new visit; later recompositions do not rerun the effect.
        var newConversationTitle by rememberRetainedState { tracer.tracedStateOf("") }
        TracedEffect(Unit) {
            newConversationTitle = ""
        }

        // Recomputed whenever the snapshot, title, selected id or pending set changes; drafts
        // awaiting deletion are filtered out at once, e.g. drafts a and b with pending {a} show
        // only b.
        val draftNewConversations by produceState(
            emptyList<ChatListItem>(),
            draftsSnapshot,
            newConversationTitle,
            selectedConversationId,
            pendingDraftDeletionIds,
        ) {
            value = draftsSnapshot.newConversationDrafts(selectedConversationId, newConversationTitle)
                .filterNot { it.id in pendingDraftDeletionIds }
        }

        // Keyed on the repository so the same flow instance survives recompositions;
        // distinctUntilChanged lets the merger react only when the drafts map itself changes.
        val draftsByConversation = remember(draftRepository) {
            draftRepository.draftSnapshotFlow
                .map { it.drafts }
                .distinctUntilChanged()
        }
        // No query exists until a conversation is selected; isRefreshing is part of the query, so
        // a change in the refreshing flag produces a new query value.
        val query = selectedConversationId?.let { id ->
            ConversationListQuery(id, inboxConfiguration, isRefreshing)
        }
        val conversations by collectAsItems(
            rememberPager(
                query,
                PageConfig(50, 50),
                analytics::fetchConversations,
                scope,
                remember(draftsByConversation) { ConversationDraftMerger(draftsByConversation) },
            ),
            lifecycleScope,
        )

        // Remembered so the onEach wrapper is built once; every incoming update also invalidates
        // unread counts before it is applied to the loaded items.
        val conversationUpdates = remember {
            resourceProvider.conversationUpdates.onEach { featureFlags.invalidate() }
        }
        ApplyItemUpdates(conversations, conversationUpdates)

        // Only loaded items count here, because null placeholders are dropped; the all-selected
        // check below compares against this list.
        val conversationIds = remember(conversations) {
            conversations.mapNotNull { it?.id }
        }

        var renameDialog by rememberRetainedState { tracer.tracedStateOf<RenameDialogState?>(null) }
        var selection by rememberRetainedState { tracer.tracedStateOf(ChatListSelection()) }
        var isSubsequentRefresh by rememberRetainedState { tracer.tracedStateOf(false) }
        // Plain remember rather than retained state; each DeleteDrafts replaces the stored job,
        // and undo cancels whichever job is stored when it runs.
        var pendingDraftDeletionJob by remember { mutableStateOf<Job?>(null) }

        suspend fun deleteDraftsLocally(conversationIds: Set<String>) {
            for (localDraftId in conversationIds) {
                // Local new-conversation drafts are stored under this prefixed key, so the id must
                // be the bare draft id.
                draftRepository.delete("local-new-conversation:$localDraftId")
            }
        }

        fun findConversation(conversationId: String): ChatListItem? =
            conversations.firstOrNull { it?.id == conversationId }

        // The first refresh skips invalidation because the flag starts false; once refresh()
        // returns, the flag is set, so every later refresh also invalidates unread counts.
        fun refreshConversationList(): Job = scope.launch {
            if (isSubsequentRefresh) {
                featureFlags.invalidate()
            }
            conversations.refresh()
            isSubsequentRefresh = true
        }

        // The flash and its auto-dismiss timer share one duration; the duration in milliseconds
        // goes to the message, and the Duration itself drives the delay.
        fun showUndoFlash(message: String, undoLabel: String, onUndo: UndoHandler, duration: Duration) {
            val undoFlashMessage = flashMessageOf(
                message,
                FlashAction(undoLabel) { onUndo.undo() },
                duration.inWholeMilliseconds,
                4,
            )
            flashMessage = undoFlashMessage
            scope.launch {
                delay(duration)
                // Clears only its own message: if flash A (5 s) is replaced by flash B at 2 s, A's
                // timer sees B at 5 s and leaves it visible.
                if (flashMessage == undoFlashMessage) {
                    flashMessage = null
                }
            }
        }

        // Loads the list once when the effect starts; this is the refresh that skips invalidation.
        TracedEffect(Unit) {
            refreshConversationList()
        }

        // Reruns on every change of selected id and invalidates counts only for a non-null id.
        TracedEffect(selectedConversationId) {
            if (selectedConversationId != null) {
                featureFlags.invalidate()
            }
        }

        // Subscribes even while the selected id is null, so the presence variables must accept
        // null.
        SubscribeToQuery(conversationStore, ConversationPresenceVariables(selectedConversationId))

        val selectedConversationIds = selection.selectedConversations.keys
        // Selected ids that are not among the loaded items are ignored; e.g. with two loaded
        // selected items, one of them unread, the toggle offers MarkAsRead.
        val bulkActionAvailability = remember(selection.selectedConversations, conversations, selectedInbox) {
            val selectedCount = selectedConversationIds.size
            val blockAction = selection.bulkBlockAction
            val loadedConversations = conversations.filterNotNull()
            val hasSelection = selectedCount > 0
            val selectedConversations = loadedConversations.filter { it.id in selectedConversationIds }
            val unreadToggleAction = if (selectedConversations.any { it.isUnread() }) {
                ChatList.BulkUnreadToggleAction.MarkAsRead
            } else {
                ChatList.BulkUnreadToggleAction.MarkAsUnread
            }
            // The first conversation state offers marking as done, the second reopening.
            val doneToggleAction = when (selectedInbox.ordinal) {
                0 -> ChatList.BulkDoneToggleAction.MarkAsDone
                1 -> ChatList.BulkDoneToggleAction.MarkAsOpen
                else -> throw NoWhenBranchMatchedException()
            }
            // Three availability flags follow hasSelection alone, while blocking is available only
            // when the selection carries a bulk block action.
            BulkActionAvailability(
                hasSelection,
                hasSelection,
                doneToggleAction,
                unreadToggleAction,
                hasSelection,
                blockAction != null,
                blockAction,
            )
        }

        // Handlers may suspend, as TogglePin does; events not matched here are ignored by the else
        // branch.
        val eventSink = rememberTracedEventSink<ChatList.Event> { event ->
            when (event) {
                is ChatList.Event.Refresh -> refreshConversationList()

                is ChatList.Event.ToggleSelection -> {
                    // A toggle for a conversation that is not loaded is dropped, because the
                    // selection needs the full item.
                    val conversation = findConversation(event.conversationId)
                    if (conversation != null) {
                        selection = selection.toggle(conversation)
                    }
                }

                is ChatList.Event.DeleteDrafts -> {
                    val draftIds = event.conversationIds
                    // Hiding first and deleting after undoDuration makes undo possible; the ids
                    // are un-hidden once the deletion has run.
                    pendingDraftDeletionIds = pendingDraftDeletionIds + draftIds
                    pendingDraftDeletionJob = scope.launch {
                        delay(event.undoDuration)
                        deleteDraftsLocally(draftIds)
                        pendingDraftDeletionIds = pendingDraftDeletionIds - draftIds
                    }
                    showUndoFlash(
                        event.message,
                        event.undoLabel,
                        UndoHandler {
                            // Cancelling the job stops the delayed delete, and removing the ids
                            // makes the drafts visible again.
                            pendingDraftDeletionJob?.cancel()
                            pendingDraftDeletionIds = pendingDraftDeletionIds - draftIds
                        },
                        event.undoDuration,
                    )
                }

                is ChatList.Event.TogglePin -> {
                    // The id stays in the pending set while the IO call runs and is removed after
                    // it returns.
                    pendingPinConversationIds = pendingPinConversationIds + event.conversationId
                    withContext(dispatchers.io) {
                        conversationFilter.setPinned(event.conversationId, event.pinned)
                    }
                    pendingPinConversationIds = pendingPinConversationIds - event.conversationId
                }

                is ChatList.Event.DismissFlashMessage -> flashMessage = null
                is ChatList.Event.DismissRenameDialog -> renameDialog = null
                is ChatList.Event.DismissDeleteConfirmation -> deleteConfirmationState = null
                else -> Unit
            }
        }

        val selectedCount = selection.selectedConversations.size
        val selectedById = selection.selectedConversations
        // From 500 selected conversations on, everything counts as selected.
        val areAllConversationsSelected = if (selectedById.size < 500) {
            // Under 500 selections, the list must be non-empty and every loaded id selected; e.g.
            // three loaded and all three selected gives true, while an empty list gives false.
            conversationIds.isNotEmpty() && selectedById.keys.containsAll(conversationIds)
        } else {
            true
        }

        // Built afresh on each recomposition from current state; the final argument reports
        // whether the pager is still loading.
        return ConversationListState(
            ConversationItems(conversations),
            draftNewConversations,
            selection.isSelectionModeOn,
            selectedConversationIds,
            selectedCount,
            areAllConversationsSelected,
            bulkActionAvailability,
            deleteConfirmationState,
            flashMessage,
            renameDialog,
            eventSink,
            conversations.isLoading(),
        )
    }
}
