package com.telmelia.feature.contact.single.notes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.AttachmentType
import com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase
import com.telmelia.domain.api.workspace.usecase.CreateContactNoteUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ContactNotesState
import unnamed.ContactParams6
import unnamed.GetUnfurlSchemaParams
import unnamed.PendingCursorPosition
import unnamed.ResourceHelper
import unnamed.ViewModelScope

/**
 * The notes tab of the contact screen: the notes of the contact named by the screen's "contactId"
 * argument, and the composer that adds one. The parts that wait outside the build (the note
 * items' info providers and tap callbacks, mentions, input commands) are in
 * ContactNotesViewModelWaiting.kt.
 */
class ContactNotesViewModel(
    private val savedState: SavedStateHandle,
    internal val workspaceUseCase: CreateContactNoteUseCase,
    internal val repository: GetAttachmentUploadUrlsUseCase,
    private val observeContactByIdUseCase: ObserveContactByIdUseCase,
    internal val resourceHelper: ResourceHelper,
    internal val activityItemMapper: GetUnfurlSchemaParams,
) : ViewModel() {

    private val pendingDeleteId = MutableStateFlow<String?>(null)
    private val editingNoteId = MutableStateFlow<String?>(null)
    internal val draftText: MutableStateFlow<String> = MutableStateFlow("")
    internal val selectionRange: MutableStateFlow<IntRange> = MutableStateFlow(value = IntRange.EMPTY)
    internal val composerSelection: MutableStateFlow<IntRange> = MutableStateFlow(value = IntRange.EMPTY)
    private val inputSelection: MutableStateFlow<IntRange> = MutableStateFlow(value = IntRange.EMPTY)
    private val isSendEnabled = MutableStateFlow(value = false)
    private val draftState: MutableStateFlow<PendingCursorPosition?> = MutableStateFlow(value = null)
    private val saveResultId: MutableStateFlow<Int?> = MutableStateFlow(value = null)

    private var refreshJob: Job? = null

    /** The contact whose notes are shown; null until [loadNotes] finds it stored. */
    internal val contact = MutableStateFlow<Contact?>(null)

    /** The mentions of the note being written (the mention popup waits). */
    internal val enrichment = MutableStateFlow<Any?>(null)

    /** The list position to scroll to next, if any. */
    internal val scrollPosition = MutableStateFlow<Int?>(null)

    val composerState: MutableStateFlow<SendMessageViewState> = MutableStateFlow(
        value = SendMessageViewState(type = SendMessageView.Type.CONTACT)
    )

    private val isSaving = MutableStateFlow(value = false)

    private val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    internal val itemsState = MutableStateFlow<List<ContactNoteItemViewModel>>(
        value = emptyList()
    )

    private val composeMediaAttachments: List<AttachmentType> = listOf(
        AttachmentType.TAKE_PHOTO,
        AttachmentType.ATTACH_PHOTO,
        AttachmentType.ATTACH_FILE
    )

    private var pendingNoteText: String? = null

    /**
     * trySend never suspends on this channel. An event is dropped if the buffer is full, and
     * receiveAsFlow hands each event to one collector only.
     */
    internal val eventChannel = Channel<Any>(Channel.BUFFERED)

    val actions: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * The contact's notes, the scroll target and the composer; nothing comes out until the contact
     * is found. Sending is enabled while there is text or an attachment.
     */
    val state: StateFlow<ContactNotesState?> =
        combine(contact.filterNotNull(), scrollPosition, composerState) { contact, pendingScrollPosition, composerState ->
            composerState.run {
                this@ContactNotesViewModel.composerState.update {
                    it.copy(sendMessageEnabled = input.isNotBlank() || attachments.isNotEmpty())
                }
            }
            // Item view models are built in the view model's scope, so their coroutines are
            // cancelled when the view model is cleared.
            val items = activityItemMapper.buildNoteItemViewModels(ViewModelScope(viewModelScope), contact.notes)
            itemsState.value = items
            ContactNotesState(itemViewModels = items, pendingScrollPosition = pendingScrollPosition)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** Follows the stored contact of the screen's "contactId" argument. */
    fun loadNotes() {
        val contactId = savedState.get<String>("contactId") ?: return
        refreshJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        refreshJob = (observeContactByIdUseCase.observeWithContext(ContactParams6(contactId), null) as Flow<Contact?>)
            .onEach { contact.value = it }
            .launchIn(viewModelScope)
    }

    /** The composer's text changed. */
    fun onInputChanged(input: CharSequence?) {
        draftText.value = input?.toString().orEmpty()
        composerState.update { it.copy(input = input?.toString().orEmpty()) }
    }

    /**
     * Uploads the composer's attachments, then creates the note with the draft text; the draft is
     * cleared only once the note is saved (ContactNotesViewModelOnSendActionClicked1).
     */
    fun onSendActionClicked() {
        viewModelScope.launch {
            isSaving.update { true }
            ContactNotesViewModelOnSendActionClicked1(this@ContactNotesViewModel).invoke(this)
            isSaving.update { false }
        }
    }
}
