package com.telmelia.feature.call.transfer

import com.telmelia.R
import com.telmelia.domain.implementation.call.usecase.ActiveCallUseCase
import com.telmelia.domain.implementation.call.usecase.AddParticipantsToCallUseCase
import com.telmelia.domain.implementation.call.usecase.TransferCallUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AbstractCloseable
import unnamed.CallParticipantRepository
import unnamed.CallTransferBottomSheetArgs
import unnamed.InboxEntry
import unnamed.LogConfig
import unnamed.RoomId
import androidx.lifecycle.SavedStateHandle
import unnamed.ToastManager
import unnamed.TransferCallSearchState
import unnamed.ValueBox
import androidx.lifecycle.viewModelScope
import unnamed.CallTransferEvent

/**
 * Backs the transfer / add-people bottom sheet. Private state flows feed
 * CallTransferStateCombiner, and the callbacks below only write to those flows.
 */
class CallTransferViewModel(
    private val toastManager: ToastManager,
    private val participantRepository: CallParticipantRepository,
    private val activeCallUseCase: ActiveCallUseCase,
    private val addParticipantsUseCase: AddParticipantsToCallUseCase,
    private val transferCallUseCase: TransferCallUseCase,
    savedStateHandle: SavedStateHandle
) : AbstractCloseable() {

    private val args = CallTransferBottomSheetArgs.fromSavedStateHandle(savedStateHandle)
    private val roomId = RoomId(args.roomId)

    private val searchQueryState = MutableStateFlow("")
    private val pendingTextState = MutableStateFlow("")
    private val selectedMembersState = MutableStateFlow<Map<String, InboxEntry>>(emptyMap())
    private val errorState = MutableStateFlow<CallParticipantException?>(null)

    /**
     * Started lazily, so the combiner runs from the first collector on and then stays active for
     * the life of viewModelScope.
     */
    val uiState = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "call_transfer_screen",
            null,
            LogConfig(
                level = LogLevel.INFO,
                tags = setOf("screen_performance"),
                attribute = mapOf("screen_name" to "call_transfer_screen")
            )
        )
    ) {
        CallTransferStateCombiner(
            searchQueryState = searchQueryState,
            pendingTextState = pendingTextState,
            selectedMembersState = selectedMembersState,
            errorState = errorState,
            activeCallStateFlow = participantRepository.activeCall
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = TransferCallSearchState(
                toastManager = toastManager,
                isAddPeopleMode = args.isAddPeopleMode
            )
        )

    /**
     * Derived from uiState. It stays an empty list until uiState is collected through this flow.
     */
    val suggestedItems = uiState
        .map { it.toSuggestedItems() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList()
        )

    /**
     * BUFFERED lets send return without waiting until the buffer fills. receiveAsFlow delivers
     * each event to only one collector.
     */
    private val eventChannel = Channel<CallTransferEvent>(Channel.BUFFERED)

    val events = eventChannel.receiveAsFlow()

    init {
        // Any non-null participant list for this room clears a pending error.
        participantRepository.getParticipantsForCallStateFlow(
            callId = ValueBox(roomId),
            scope = null
        )
            .filterNotNull()
            .onEach { errorState.value = null }
            .launchIn(viewModelScope)
    }

    /**
     * Reads the selection before writing the query. A blank query with a non-empty selection
     * writes that selection back into selectedMembersState.
     */
    val onQueryChange: (String) -> Unit = { query ->
        val selectedItems = uiState.value.selectedItems

        pendingTextState.value = query

        searchQueryState.value = query

        if (query.isBlank() && selectedItems.isNotEmpty()) {
            selectedMembersState.value = selectedItems
        }

        errorState.value = null
    }

    /**
     * Entries are keyed by internalId, so picking the same entry again replaces it instead of
     * adding a duplicate.
     */
    val onItemClick: (String, InboxEntry) -> Unit = { _, item ->
        selectedMembersState.update { currentItems ->
            val newList = currentItems.toMutableMap()

            // compute always returns the item here, so the key is always set and never removed.
            newList.compute(item.internalId) { _, _ ->
                item
            }

            newList
        }

        pendingTextState.value = ""
        searchQueryState.value = ""
    }

    val onConfirm: () -> Unit = {
        confirmSelection()
    }

    val onDismissClick: () -> Unit = {
        dismissClicked()
    }

    /**
     * Does nothing when nothing is selected.
     */
    fun confirmSelection() {
        val currentState = uiState.value
        val selectedContact = currentState.selectedItems
        // The state's current message goes along as the note for either action.
        val pendingText = currentState.message

        if (selectedContact.isNotEmpty()) {
            if (currentState.isAddPeopleMode) {
                val contacts = selectedContact.values.toList()

                addParticipantsToCall(contacts, pendingText)
            } else {
                // Transfer mode sends only the first value of the selection.
                val singleContact = selectedContact.values.first()

                transferCall(singleContact, pendingText)
            }
        }
    }

    private fun addParticipantsToCall(contacts: List<InboxEntry>, pendingText: String) {
        // Runs without waiting, and this class does not look at the outcome.
        viewModelScope.launch {
            addParticipantsUseCase(contacts, pendingText)
        }
    }

    private fun transferCall(contact: InboxEntry, pendingText: String) {
        viewModelScope.launch {
            transferCallUseCase(contact, pendingText)
        }
    }

    fun dismissClicked() {
        // send can suspend when the buffer is full, so it runs in a coroutine.
        viewModelScope.launch {
            eventChannel.send(CallTransferEvent.Dismiss)
        }
    }

    val searchHintRes = R.string.transfer_search_hint
}
