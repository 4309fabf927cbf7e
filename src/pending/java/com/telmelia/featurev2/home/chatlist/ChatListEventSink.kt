/*
 * Routes each chat-list UI event either to direct state changes (selection, rename draft, delete
 * confirmation, flash message), to navigation, or to coroutines launched in scope that call
 * helpers such as markConversationRead with the shared state holders. Guards and marker updates
 * run synchronously inside invoke, before any launch, so a repeated event sees them at once:
 * inFlightIds and deletingIds get the id first, and the rename draft is checked against isSaving.
 * Deletion takes two steps: delete events only fill bulkSelectionState, and ConfirmDeleteEvent
 * reads and clears it, then starts the work.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.CreateTaskScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger
import unnamed.AppNavigator
import unnamed.BlockSenderEvent
import unnamed.BulkActionsState
import unnamed.BulkBlockEvent
import unnamed.BulkDeleteEvent
import unnamed.BulkToggleDoneEvent
import unnamed.BulkToggleReadEvent
import unnamed.BulkUnblockEvent
import unnamed.ChatListArgs
import unnamed.ChatListEvent
import unnamed.ConfirmDeleteEvent
import unnamed.ConversationDeleteConfirmationState
import unnamed.ConversationDeleter
import unnamed.ConversationSnapshot
import unnamed.CopyLinkEvent
import unnamed.CreateTaskEvent
import unnamed.DeleteConversationEvent
import unnamed.DeleteDraftEvent
import unnamed.DismissDeleteEvent
import unnamed.DismissFlashEvent
import unnamed.DismissRenameEvent
import unnamed.DraftsState
import unnamed.EnterSelectionModeEvent
import unnamed.ExitSelectionModeEvent
import unnamed.MarkNotSpamEvent
import unnamed.MarkReadEvent
import unnamed.OpenConversationEvent
import unnamed.PinToggleEvent
import unnamed.RefreshEvent
import unnamed.RenameState
import unnamed.SelectAllEvent
import unnamed.SelectionState
import unnamed.StartRenameEvent
import unnamed.StateDelegate
import unnamed.SubmitRenameEvent
import unnamed.ToggleDoneSetting
import unnamed.TogglePinnedEvent
import unnamed.ToggleSelectionEvent
import unnamed.UnblockSenderEvent
import unnamed.ValueHolder
import unnamed.deselectAll
import unnamed.getChatDeeplink
import unnamed.summariesToggleDoneSettings
import unnamed.summariesToggleReopenSettings
import unnamed.toggleSelection

/**
 * Holds the state holders that invoke reads and writes. selectedConversationIds is a fixed Set
 * taken at construction, while listUiState is read live on each event, so bulk events use the id
 * set as it was when this sink was built but counts from the current selection.
 */
private class ChatListEventSink(
  private val scope: CoroutineScope,
  private val navigator: AppNavigator,
  private val conversationState: ChatListArgs,
  private val producer: ChatListStateProducer,
  private val selectedConversationIds: Set<String>,
  private val bulkActions: BulkActionsState,
  private val contactsState: ValueHolder<DraftsState>,
  private val pendingState: ValueHolder<*>,
  private val conversationsState: ValueHolder<ConversationSnapshot>,
  private val listUiState: StateDelegate<SelectionState>,
  private val messageState: StateDelegate<*>,
  private val searchState: StateDelegate<*>,
  private val inFlightIds: StateDelegate<Set<String>>,
  private val bulkSelectionState: StateDelegate<ConversationDeleteConfirmationState?>,
  private val deletingIds: StateDelegate<Set<String>>,
  private val deleter: ConversationDeleter,
  private val draftState: StateDelegate<RenameState?>,
  private val jobState: ValueHolder<Job?>,
) {
  /**
   * The when is used as an expression through the trailing let, so with no else branch every
   * ChatListEvent subtype must have its own case for this to compile.
   */
  suspend operator fun invoke(event: ChatListEvent) {
    when (event) {
      is OpenConversationEvent -> {
        val conversationId = event.conversationId
        // An id that is a key in the contacts map of contactsState is treated as a draft and
        // opened through openDraftConversation; every other id goes to ConversationScreen.
        val isDraft = contactsState.value.contacts.containsKey(conversationId)
        if (isDraft) {
          scope.launch { openDraftConversation(producer, event, navigator, pendingState) }
        } else {
          val cached = findConversationById(conversationsState, conversationId)
          if (cached != null) {
            // Preloaded content is passed only when the cached conversation has preloadItems; an
            // empty list gives null, so the screen gets just the id and openFlag.
            val preloaded =
              if (cached.preloadItems.isNotEmpty()) {
                ConversationScreen.PreloadedConversation(
                  cached.preloadItems,
                  cached.preloadText,
                  cached.preloadCount,
                  cached.isPinned,
                  cached.preloadFlag,
                )
              } else null
            navigator.navigate(
              ConversationScreen(
                cached.id,
                cached.openFlag,
                preloaded = preloaded,
              )
            )
          } else {
            // Not in the cached snapshot, so the screen is opened by id alone, with no openFlag or
            // preload.
            navigator.navigate(ConversationScreen(conversationId))
          }
        }
      }

      is EnterSelectionModeEvent -> {
        // Entering selection mode when it is already on leaves the current selection untouched.
        if (!listUiState.value.isSelectionModeOn) {
          setSelection(listUiState, listUiState.value.withSelectionMode())
        }
      }

      is ToggleSelectionEvent -> {
        val s = listUiState.value
        val toggledId = event.conversationId
        val conv = findConversationById(conversationsState, toggledId)
        // When the conversation is not cached, addressedPhoneNumberId is null and isGroup is
        // false.
        val updated =
          s.toggleSelection(
            conversationId = toggledId,
            addressedPhoneNumberId =
              conv?.let { conversation ->
                conversation.participantNumber().takeIf { conversation.isGroup }
                  ?: conversation.participantNumber().takeIf { !conversation.isGroup }
              },
            isGroup = findConversationById(conversationsState, toggledId)?.isGroup == true,
          )
        setSelection(listUiState, updated)
      }

      is MarkReadEvent -> {
        scope.launch { markConversationRead(producer, event, scope, messageState, conversationsState) }
      }

      is TogglePinnedEvent -> {
        // Read before launching, so the inbox flag reflects the args at event time; it is true
        // only for ChatList.ConversationState.Open.
        val isInboxActive = conversationState.state == ChatList.ConversationState.Open
        scope.launch {
          togglePinnedConversation(
            isInboxActive,
            producer,
            event,
            scope,
            searchState,
            messageState,
            conversationsState,
          )
        }
      }

      is PinToggleEvent -> {
        val conversationId = event.conversationId
        val conv = findConversationById(conversationsState, conversationId)
        // The event is acted on only when the cached pin state equals event.isPinned; an unknown
        // conversation or a stale event is dropped.
        if (conv == null || conv.isPinned != event.isPinned) return
        // A second toggle for an id still in inFlightIds returns at once. The id is added before
        // the launch, and inFlightIds is handed to pinToggleWithBusy.
        if (conversationId in inFlightIds.value) return
        inFlightIds.value = inFlightIds.value + conversationId
        scope.launch {
          pinToggleWithBusy(
            producer,
            event,
            scope,
            messageState,
            conversationsState,
            searchState,
            inFlightIds,
          )
        }
      }

      is CreateTaskEvent -> {
        val phoneNumberId = event.phoneNumberId
        val conversationId = event.conversationId
        // Participant names are joined with ", ", e.g. two participants named Ana and Ben give
        // "Ana, Ben".
        val participants = event.participants.joinToString(", ") { it.name }
        navigator.navigate(
          CreateTaskScreen(
            phoneNumberId,
            CreateTaskScreen.Conversation(conversationId, participants, null),
          )
        )
      }

      is CopyLinkEvent -> {
        // The deeplink is built from the producer's workspaceId and the event's phone number and
        // conversation ids. It is copied synchronously, and only the flash is launched.
        val url =
          getChatDeeplink(
            producer.workspaceId,
            event.phoneNumberId,
            event.conversationId,
            null,
          )
        producer.coroutineContextProvider.copyToClipboard(url)
        scope.launch { showCopiedLinkFlash(searchState) }
      }

      is BlockSenderEvent -> {
        // Logged before the lookups, so the event is recorded even when the conversation is not
        // cached or has no participant number and nothing is blocked.
        AnalyticsLogger.logEvent("spam_sender_blocked")
        val conversation = findConversationById(conversationsState, event.conversationId) ?: return
        val contactValue = conversation.participantNumber() ?: return
        scope.launch {
          blockSender(
            event,
            conversationsState,
            searchState,
            messageState,
            producer,
            contactValue,
            scope,
          )
        }
      }

      is UnblockSenderEvent -> {
        // Returns without doing anything when the conversation is not cached or has no participant
        // number; unlike blocking, no analytics event is logged.
        val conversation = findConversationById(conversationsState, event.conversationId) ?: return
        val contactValue = conversation.participantNumber() ?: return
        scope.launch {
          unblockSender(
            event,
            conversationsState,
            searchState,
            messageState,
            producer,
            contactValue,
            scope,
          )
        }
      }

      is MarkNotSpamEvent -> {
        AnalyticsLogger.logEvent("spam_marked_not_spam")
        scope.launch {
          markNotSpam(producer, event, scope, messageState, conversationsState, searchState)
        }
      }

      is DeleteConversationEvent -> {
        // A single delete only opens the confirmation for one id with effectiveTotal 1 and isBulk
        // false; deletion starts on ConfirmDeleteEvent.
        bulkSelectionState.value =
          ConversationDeleteConfirmationState(
            conversationIds = setOf(event.conversationId),
            effectiveTotal = 1,
            isBulk = false,
          )
      }

      is DeleteDraftEvent -> {
        val conversationId = event.conversationId
        // The id is marked as deleting before the job starts, and deletingIds is passed to
        // deleteDraftsJob.
        deletingIds.value += conversationId
        val deleteJob =
          scope.launch { deleteDraftsJob(deleter, conversationId, producer, deletingIds) }
        // A second coroutine receives the delete Job so it can await it.
        scope.launch { awaitDeletion(deleter, deleteJob, scope, searchState) }
      }

      is StartRenameEvent -> {
        // A rename starts only when none is open. Null snapshot entries are skipped, and a null
        // name gives an empty initialName.
        if (draftState.value == null) {
          val cached = conversationsState.value.firstOrNull { it != null && it.id == event.conversationId }
          if (cached != null) {
            draftState.value =
              RenameState(
                conversationId = cached.id,
                initialName = cached.name ?: "",
                errorText = null,
                isSaving = false,
              )
          }
        }
      }

      DismissRenameEvent -> {
        val draft = draftState.value
        // The rename dialog stays open while a save is in progress; otherwise it is cleared,
        // including when no draft exists.
        if (draft == null || !draft.isSaving) {
          draftState.value = null
        }
      }

      is SubmitRenameEvent -> {
        val trimmed = event.name.trim()
        val draft = draftState.value
        // Compares the trimmed input with the draft. With initialName "Team", input " Team " is no
        // change, while input "   " trims to empty and counts as a change; with initialName "" an
        // empty input is no change. A null draft gives false.
        val hasChanges =
          draft
            ?.let { d ->
              if (trimmed.isEmpty()) d.initialName.isNotEmpty() else trimmed != d.initialName.trim()
            } == true
        // Submitting is ignored for a different conversation, while saving, or with no change.
        if (
          draft != null && draft.conversationId == event.conversationId && !draft.isSaving && hasChanges
        ) {
          // A previous error is cleared before the save is launched.
          draftState.value = draft.copy(errorText = null)
          scope.launch {
            renameConversation(
              producer,
              event,
              trimmed,
              draftState,
              scope,
              messageState,
              conversationsState,
              draft,
            )
          }
        }
      }

      is ExitSelectionModeEvent -> {
        setSelection(listUiState, listUiState.value.clearSelection())
      }

      is SelectAllEvent -> {
        var s = listUiState.value
        // Null entries are dropped. With an empty list the selection is stored back unchanged.
        val list = conversationsState.value.filterNotNull()
        val selected = s.selectedItems
        if (list.isNotEmpty()) {
          // Select-all adds at most 500 conversations; at the cap, or with all shown
          // conversations already selected, it deselects everything instead.
          s =
            if (selected.size < 500) {
              val ids = list.map { it.id }
              if (ids.isEmpty() || !selected.keys.containsAll(ids)) {
                // Adds only unselected conversations, up to the remaining room. For example, with
                // 480 selected and 100 unselected shown, take(20) brings the total to 500.
                list
                  .filter { !selected.containsKey(it.id) }
                  .take(500 - selected.size)
                  .forEach { conv ->
                    s =
                      s.toggleSelection(
                        conversationId = conv.id,
                        addressedPhoneNumberId =
                          conv.participantNumber().takeIf { conv.isGroup }
                            ?: conv.participantNumber().takeIf { !conv.isGroup },
                        isGroup = conv.isGroup,
                      )
                  }
                s
              } else {
                s.deselectAll()
              }
            } else {
              s.deselectAll()
            }
        }
        setSelection(listUiState, s)
      }

      is BulkToggleDoneEvent -> {
        // Nothing happens when no conversations were selected at construction.
        val ids = selectedConversationIds.toSet()
        if (ids.isNotEmpty()) {
          // Counted from the live selection, so it can differ from the size of ids.
          val totalCount = listUiState.value.selectedItems.size
          val action = bulkActions.doneToggleAction
          // MarkAsDone uses the done settings and asks for the selection to be cleared; any other
          // action uses the reopen settings and keeps it. The casts throw ClassCastException if a
          // settings value is not a ToggleDoneSetting.
          val shouldClearSelection = action == ChatList.BulkDoneToggleAction.MarkAsDone
          val toggleSettings =
            if (shouldClearSelection)
              summariesToggleDoneSettings.value as ToggleDoneSetting
            else summariesToggleReopenSettings.value as ToggleDoneSetting
          scope.launch {
            bulkToggleDone(
              toggleSettings,
              totalCount,
              producer,
              ids,
              shouldClearSelection,
              listUiState,
              scope,
              searchState,
              messageState,
              conversationsState,
            )
          }
        }
      }

      is BulkToggleReadEvent -> {
        val ids = selectedConversationIds.toSet()
        if (ids.isNotEmpty()) {
          // markUnread is true only for MarkAsUnread; any other action marks the conversations
          // read.
          val markUnread = bulkActions.unreadToggleAction == ChatList.BulkUnreadToggleAction.MarkAsUnread
          scope.launch {
            bulkToggleRead(
              producer,
              ids,
              markUnread,
              scope,
              messageState,
              conversationsState,
            )
          }
        }
      }

      is BulkDeleteEvent -> {
        val ids = selectedConversationIds.toSet()
        val totalCount = listUiState.value.selectedItems.size
        // The confirmation opens even with an empty id set; ConfirmDeleteEvent checks for
        // emptiness.
        bulkSelectionState.value =
          ConversationDeleteConfirmationState(
            conversationIds = ids,
            effectiveTotal = totalCount,
            isBulk = true,
          )
      }

      is DismissDeleteEvent -> {
        bulkSelectionState.value = null
      }

      is ConfirmDeleteEvent -> {
        val confirmation = bulkSelectionState.value
        // Cleared before any work, so the dialog closes whether or not anything gets deleted.
        bulkSelectionState.value = null
        // With no pending confirmation, the construction-time selection is used, and isSelectAll
        // becomes true.
        val userSelected = confirmation?.conversationIds ?: selectedConversationIds.toSet()
        if (userSelected.isNotEmpty()) {
          val isSelectAll = confirmation?.isBulk ?: true
          // Splits ids into drafts and conversations. For {a, b, c} with b a draft, draftIds is
          // {b} and conversationIds is {a, c}; the two deletions run as separate coroutines with
          // no order between them.
          val draftIds =
            userSelected.filterTo(mutableSetOf()) { id -> contactsState.value.contacts.containsKey(id) }
          val conversationIds = userSelected - draftIds
          if (draftIds.isNotEmpty()) {
            scope.launch {
              deleteSelectedDrafts(
                draftIds,
                conversationIds,
                isSelectAll,
                producer,
                listUiState,
                searchState,
              )
            }
          }
          if (conversationIds.isNotEmpty()) {
            scope.launch {
              deleteSelectedConversations(
                producer,
                conversationIds,
                isSelectAll,
                listUiState,
                searchState,
                scope,
                messageState,
                conversationsState,
              )
            }
          }
        }
      }

      is BulkBlockEvent -> {
        val phoneNumberIds = listUiState.value.selectedPhoneNumberIds()
        val conversationIds = selectedConversationIds.toSet()
        val isBlocking = listUiState.value.blockAction() == ChatList.BulkBlockAction.Block
        // Acts only when the selection's blockAction is Block and at least one phone number id is
        // selected; otherwise the event is a no-op.
        if (phoneNumberIds.isNotEmpty() && isBlocking) {
          scope.launch {
            bulkBlock(
              phoneNumberIds,
              producer,
              conversationIds,
              listUiState,
              scope,
              searchState,
              messageState,
              conversationsState,
            )
          }
        }
      }

      is BulkUnblockEvent -> {
        val phoneNumberIds = listUiState.value.selectedPhoneNumberIds()
        val conversationIds = selectedConversationIds.toSet()
        val isUnblocking = listUiState.value.blockAction() == ChatList.BulkBlockAction.Unblock
        // Same rule for unblocking: blockAction must be Unblock and phone number ids must be
        // present.
        if (phoneNumberIds.isNotEmpty() && isUnblocking) {
          scope.launch {
            bulkUnblock(
              phoneNumberIds,
              producer,
              conversationIds,
              listUiState,
              scope,
              searchState,
              messageState,
              conversationsState,
            )
          }
        }
      }

      is DismissFlashEvent -> {
        // Clears the flash message shown in searchState.
        setFlashMessage(searchState, null)
      }

      is RefreshEvent -> {
        // The previous refresh is cancelled before the new Job is stored, so jobState tracks only
        // the latest refresh; a null Job is skipped.
        jobState.value?.cancel()
        jobState.value =
          launchRefreshConversationList(
            scope = scope,
            producer = producer,
            messageState = messageState,
            conversationsState = conversationsState,
          )
      }
    }.let { }
  }
}
