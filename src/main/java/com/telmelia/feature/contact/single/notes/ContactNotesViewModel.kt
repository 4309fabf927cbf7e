/*
 * Backs the contact notes screen. refresh() loads notes through workspaceUseCase,
 * conversationItemMapper turns them into item view models in itemsState, and screenState combines
 * that list with the composer and flag flows into a ContactNotesState. Taps on links, media,
 * files, images, video and quoted messages inside items become ContactNotesEvent values on a
 * buffered channel, which the screen reads through events. Sending reads composerState's input,
 * calls createContactNote and then calls refresh(); isSaving blocks a second send until the first
 * one finishes.
 */
package com.telmelia.feature.contact.single.notes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.AttachmentType
import com.telmelia.common.defaultSharingStarted
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase as SelectConversationUseCase
import com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase
import com.telmelia.feature.contact.single.notes.ContactNotesSource as CreateContactNoteUseCase
import unnamed.GetUnfurlSchemaParams
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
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
import unnamed.AnalyticsTracker as ButtonClickedAnalytic
import unnamed.FileDownloader as CheckExistingOnboardingUseCase
import com.telmelia.feature.contact.single.notes.ContactNotesComposerActions as ContactNotesActions
import unnamed.ContactNotesEvent
import unnamed.ResourceHelper as ContactNotesSavedState
import unnamed.ContactNotesState
import com.telmelia.feature.contact.single.notes.ContactNoteItemViewModel as DiffableItem
import unnamed.ErrorReporter as ErrorTrackingExtension
import unnamed.ExoAudioPlayer as FetchWorkspacesByIdUseCase
import unnamed.MessageWorkspaceModel
import unnamed.PendingCursorPosition
import unnamed.PerformanceTrace
import unnamed.LogConfig as TraceLogOptions
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase as UpdatePropertyToLatestTypeUseCase
import unnamed.ViewModelScope

/**
 * Implements ContactNotesActions, so the composer's lifecycle, back and send callbacks arrive
 * here. workspaceUseCase loads and creates notes, and conversationItemMapper builds the list
 * items.
 */
@HiltViewModel
class ContactNotesViewModel @Inject internal constructor(
    private val savedState: ContactNotesSavedState,
    private val workspaceUseCase: CreateContactNoteUseCase,
    private val legacyConversationRepository: GetAttachmentUploadUrlsUseCase,
    private val contactRepository: UpdatePropertyToLatestTypeUseCase,
    private val conversationItemMapper: GetUnfurlSchemaParams,
    private val resourceProvider: CheckExistingOnboardingUseCase,
    private val featureFlags: FetchWorkspacesByIdUseCase,
    private val errorReporter: ErrorTrackingExtension,
    private val analyticsTracker: ButtonClickedAnalytic,
    private val inboxUseCase: SelectConversationUseCase,
) : ViewModel(), ContactNotesActions {

    /**
     * Each of these flows is an input to the screenState combine, so any emission from them
     * rebuilds the screen state.
     */
    private val pendingDeleteId = MutableStateFlow<String?>(null)
    private val editingNoteId = MutableStateFlow<String?>(null)
    private val draftText: MutableStateFlow<String> = MutableStateFlow("")
    private val selectionRange: MutableStateFlow<IntRange> = MutableStateFlow(value = IntRange.EMPTY)
    private val composerSelection: MutableStateFlow<IntRange> = MutableStateFlow(value = IntRange.EMPTY)
    private val inputSelection: MutableStateFlow<IntRange> = MutableStateFlow(value = IntRange.EMPTY)
    private val isSendEnabled = MutableStateFlow(value = false)
    private val draftState: MutableStateFlow<PendingCursorPosition?> = MutableStateFlow(value = null)
    private val saveResultId: MutableStateFlow<Int?> = MutableStateFlow(value = null)

    /**
     * Holds the latest refresh coroutine, so a new refresh() call cancels one that is still
     * running instead of letting two loads race to write itemsState.
     */
    private var refreshJob: Job? = null

    override fun onStart() {
    }

    override fun onStop() {
    }

    /**
     * It is public and mutable because it belongs to the composer contract; onSendActionClicked
     * reads its input and clears it.
     */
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
     * The combine is built inside Performance.trackPerformance under the contact_notes_screen
     * trace and shared with stateIn on viewModelScope. Until the first combined value arrives,
     * collectors see an empty list with no note modal.
     */
    val screenState: StateFlow<ContactNotesState> = Performance.trackPerformance(
        PerformanceTrace(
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
        // With twelve flows the typed combine overloads no longer apply, so the values arrive as
        // an Array<Any?> in argument order. Index 0 is itemsState, and reordering the arguments
        // would break the unchecked cast below.
        combine(
            itemsState,
            isRefreshing,
            composerState,
            isSaving,
            draftText,
            pendingDeleteId,
            editingNoteId,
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
     * The BUFFERED capacity lets trySend from item callbacks succeed without suspending while
     * nothing collects, until the buffer fills. receiveAsFlow hands each event to a single
     * collector.
     */
    private val eventChannel = Channel<ContactNotesEvent>(Channel.BUFFERED)

    val events: Flow<ContactNotesEvent> = eventChannel.receiveAsFlow()

    /**
     * The first three callbacks are no-ops; each remaining one wraps its argument in the matching
     * event. For example, images [a, b] with index 1 become ShowImagePreview([a, b], 1).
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

        // The mapped list replaces the previous one outright, and nothing from currentList is
        // kept.
        itemsState.update { currentList ->
            items
        }
    }

    fun refresh() {
        // A cancelled job stops before it resets isRefreshing, so the flag stays true until the
        // new job finishes and clears it.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            if (!isRefreshing.value) {
                isRefreshing.update { true }
            }
            val contactNoteRecords =
                workspaceUseCase.loadContactNotesFromDB(true)
            // Mapping runs in this same coroutine, so the refreshing flag is cleared only after
            // itemsState holds the new list.
            createContactNotesItems(contactNoteRecords)
            isRefreshing.update { false }
        }
    }

    override fun onBackPressed() {
        eventChannel.trySend(element = ContactNotesEvent.BackPressed)
    }

    /**
     * The composer input is read when the coroutine runs. It is cleared only after
     * createContactNote returns, if it still holds the sent text, and the list is then reloaded
     * to show the new note.
     */
    override fun onSendActionClicked() {
        // Taps are ignored while an earlier send is still saving, so one input cannot create two
        // notes.
        if (isSaving.value) return
        isSaving.update { true }
        viewModelScope.launch {
            val sentText = composerState.value.input.toString()
            workspaceUseCase.createContactNote(sentText)
            composerState.update { if (it.input.toString() == sentText) it.copy(input = "") else it }
            isSaving.update { false }
            // The reload starts as its own job after isSaving is cleared, so the new note shows
            // once refresh() completes.
            refresh()
        }
    }
}
