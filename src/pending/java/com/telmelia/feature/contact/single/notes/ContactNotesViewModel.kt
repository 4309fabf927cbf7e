package com.telmelia.feature.contact.single.notes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.AttachmentType
import com.telmelia.common.defaultSharingStarted
import com.telmelia.domain.implementation.inbox.usecase.SelectConversationUseCase
import com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase
import com.telmelia.domain.implementation.workspace.usecase.CreateContactNoteUseCase
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.feature.conversation.single.mapper.GetUnfurlSchemaParams
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.models.InputCommandType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ButtonClickedAnalytic
import unnamed.CheckExistingOnboardingUseCase
import unnamed.ContactNotesActions
import unnamed.ContactNotesEvent
import unnamed.ContactNotesSavedState
import unnamed.ContactNotesState
import unnamed.DiffableItem
import unnamed.ErrorTrackingExtension
import unnamed.FetchWorkspacesByIdUseCase
import unnamed.ItemViewModelAccessor
import unnamed.MarkNotesUpdatedUseCase
import unnamed.MessageWorkspaceModel
import unnamed.ParseTextRangeUseCase
import unnamed.PendingCursorPosition
import unnamed.TraceLogOptions
import unnamed.UpdatePropertyToLatestTypeUseCase
import unnamed.ViewModelScope

@HiltViewModel
class ContactNotesViewModel @Inject constructor(
    private val savedState: ContactNotesSavedState,
    private val workspaceUseCase: CreateContactNoteUseCase,
    private val legacyConversationRepository: GetAttachmentUploadUrlsUseCase,
    private val contactRepository: UpdatePropertyToLatestTypeUseCase,
    private val conversationItemMapper: GetUnfurlSchemaParams,
    private val resourceProvider: CheckExistingOnboardingUseCase,
    private val featureFlags: FetchWorkspacesByIdUseCase,
    private val errorReporter: ErrorTrackingExtension,
    private val conversationComposer: ParseTextRangeUseCase,
    private val notesLocalStore: MarkNotesUpdatedUseCase,
    private val analyticsTracker: ButtonClickedAnalytic,
    private val inboxUseCase: SelectConversationUseCase,
) : ViewModel(), ContactNotesActions {

    private val pendingDeleteId = MutableStateFlow<String?>(null)
    private val editingNoteId = MutableStateFlow<String?>(null)
    private val draftText: MutableStateFlow<String> = MutableStateFlow("")
    private val selectedNote = MutableStateFlow<ItemInfoProvider?>(null)
    private val selectionRange: MutableStateFlow<IntRange> = MutableStateFlow(value = IntRange.EMPTY)
    private val composerSelection: MutableStateFlow<IntRange> = MutableStateFlow(value = IntRange.EMPTY)
    private val inputSelection: MutableStateFlow<IntRange> = MutableStateFlow(value = IntRange.EMPTY)
    private val isSendEnabled = MutableStateFlow(value = false)
    private val draftState: MutableStateFlow<PendingCursorPosition?> = MutableStateFlow(value = null)
    private val saveResultId: MutableStateFlow<Int?> = MutableStateFlow(value = null)

    private var refreshJob: Job? = null

    override fun onStart() {
    }

    override fun onStop() {
    }

    override val composerState: MutableStateFlow<SendMessageViewState> = MutableStateFlow(
        value = SendMessageViewState(type = SendMessageView.Type.CONTACT)
    )

    private val isSaving = MutableStateFlow(value = false)

    private val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    private val itemsState = MutableStateFlow<List<DiffableItem>>(
        value = emptyList()
    )

    private val composeMediaAttachments: List<AttachmentType> = listOf(
        AttachmentType.TAKE_PHOTO,
        AttachmentType.ATTACH_PHOTO,
        AttachmentType.ATTACH_FILE
    )

    private var pendingNoteText: String? = null

    /**
     * Starts with an empty list and no modal, which shows until the combined flow first emits.
     */
    val screenState: StateFlow<ContactNotesState> = Performance.trackPerformance(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "contact_notes_screen",
            null,
            TraceLogOptions(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "contact_notes_screen")
            )
        )
    ) {
        // Any of these flows emitting rebuilds the state, but only the list at index 0 is read, so
        // itemsState must stay first for the cast to hold.
        combine(
            itemsState,
            isRefreshing,
            composerState,
            isSaving,
            draftText,
            pendingDeleteId,
            editingNoteId,
            selectedNote,
            composerSelection,
            inputSelection,
            isSendEnabled,
            saveResultId,
            draftState
        ) { array: Array<Any?> ->
            ContactNotesState(
                items = array[0] as List<DiffableItem>,
                noteModal = null,
            )
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = defaultSharingStarted,
            initialValue = ContactNotesState(
                items = emptyList(),
                noteModal = null,
            )
        )

    /**
     * trySend never suspends on this channel. An event is dropped if the buffer is full, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<ContactNotesEvent>(Channel.BUFFERED)

    val events: Flow<ContactNotesEvent> = eventChannel.receiveAsFlow()

    // Returns the item view model found `offset` positions away from the given item, if any.
    fun getAdjacentItem(itemAccessor: ItemViewModelAccessor, offset: Int): ItemInfoProvider? {
        val flow = screenState
        // Both the item identity and its view model key must match. If the item is not found the
        // lookup stops and returns null.
        val currentItem = flow.value.items.indexOfFirst {
            it.isSameAs(itemAccessor) &&
                (it as ItemViewModelAccessor).itemViewModel.key == itemAccessor.itemViewModel.key
        }
            .takeIf { it >= 0 } ?: return null
        // For example, an item at index 3 with offset -1 gives index 2. An index past either end,
        // or a non-accessor entry, gives null.
        val accessor = flow.value.items.getOrNull(currentItem + offset) as? ItemViewModelAccessor
        return accessor?.itemViewModel
    }

    /**
     * Each callback turns a tap inside a note into a one-shot UI event. The first three callbacks
     * do nothing.
     */
    private suspend fun createContactNotesItems(list: MessageWorkspaceModel) {
        val items = conversationItemMapper.buildNoteItemViewModels(
            ViewModelScope(viewModelScope),
            list.notes,
            {},
            {},
            {},
            { link: String ->
                eventChannel.trySend(ContactNotesEvent.OpenLink(link))
            },
            { media: String ->
                eventChannel.trySend(ContactNotesEvent.OpenMediaAttachment(media))
            },
            { link: String ->
                eventChannel.trySend(ContactNotesEvent.ShareLinkSheet(link))
            },
            { file: String ->
                eventChannel.trySend(ContactNotesEvent.OpenFileAttachment(file))
            },
            { file: String ->
                eventChannel.trySend(ContactNotesEvent.DownloadFileAttachment(file))
            },
            { images: List<String>, index: Int ->
                eventChannel.trySend(ContactNotesEvent.ShowImagePreview(images, index))
            },
            { videoUrl: String ->
                eventChannel.trySend(ContactNotesEvent.ShowInAppVideoPlayer(videoUrl))
            },
            { backendMessageId: String ->
                eventChannel.trySend(ContactNotesEvent.JumpToQuotePreviewAttachedMessage(backendMessageId))
            },
        )

        // The whole list is replaced with the freshly built one, and the previous items are
        // discarded.
        itemsState.update { currentList ->
            items
        }
    }

    fun refresh() {
        viewModelScope.launch {
            refreshJob?.cancel()
            if (!isRefreshing.value) {
                isRefreshing.update { true }
            }
            // The item list is rebuilt from the loaded records before the refreshing flag is
            // cleared.
            val contactNoteRecords =
                workspaceUseCase.loadContactNotesFromDB(true)
            createContactNotesItems(contactNoteRecords)
            isRefreshing.update { false }
        }
    }

    override fun onComposerUpdated() {
        composerState.apply {
            // Works on the current composer text and selection. The returned text, mention
            // position and cursor target all come from this one result.
            val result = conversationComposer.extractTextRange(
                input = composerState.value.input.toString(),
                composerSelection = this@ContactNotesViewModel.composerSelection.value
            )
            update { it.copy(input = result.input) }
            isSendEnabled.update { isSendEnabled -> true }
            saveResultId.update { saveSuccess -> result.addedMentionSymbolAtPosition }
            // The cursor target is stored together with the text it applies to, so both come from
            // the same edit.
            draftState.update { PendingCursorPosition(position = result.putCursorAtPosition, text = result.input) }
            eventChannel.trySend(element = ContactNotesEvent.ComposerUpdated)
        }
    }

    override fun onBackPressed() {
        eventChannel.trySend(element = ContactNotesEvent.BackPressed)
    }

    override fun onInputCommandRequested() {
        eventChannel.trySend(
            element = ContactNotesEvent.ShowInputCommandSelection(
                inputCommandType = InputCommandType.CONTACT_NOTE,
                composerSelection = IntRange.EMPTY
            )
        )
    }

    /**
     * The composer input is read when the coroutine runs. It is cleared only after
     * createContactNote returns, and the list is then reloaded to show the new note.
     */
    override fun onSendActionClicked() {
        viewModelScope.launch {
            isSaving.update { true }
            workspaceUseCase.createContactNote(composerState.value.input.toString())
            composerState.update { it.copy(input = "") }
            // The saving flag is cleared before the reload starts, so it does not cover the
            // refresh.
            isSaving.update { false }
            refresh()
        }
    }
}
