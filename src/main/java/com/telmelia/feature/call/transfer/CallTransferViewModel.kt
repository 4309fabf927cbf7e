/*
 * Holds the state of a bottom sheet that either transfers the current call to one picked contact
 * or, in add-people mode, adds the picked contacts to it. The query, typed text, selection and
 * error are public state flows. CallTransferStateCombiner merges them with the room flow and a
 * search flow derived from the query, using toState, and the result feeds uiState. The UI
 * callbacks only write to those flows or push one-off events into a buffered channel.
 * confirmSelection reads uiState to launch the transfer or add use case.
 */
package com.telmelia.feature.call.transfer

import com.telmelia.R
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.models.call.PhoneCall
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
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AddPersonToCallSearchContract
import unnamed.AddPersonToCallSearchResult
import unnamed.CallId
import unnamed.CallTransferBottomSheetFragmentArgs
import unnamed.CallTransferErrorState
import unnamed.HideKeyboardAction
import unnamed.CallTransferSheetEvent
import unnamed.DismissAction
import unnamed.InboxEntry
import unnamed.LogConfig
import unnamed.RoomId
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import unnamed.ResourceHelper
import unnamed.RoomMessageParams
import unnamed.RoomSearchParams
import unnamed.SuccessResult
import unnamed.TransferCallSearchState
import androidx.lifecycle.viewModelScope

/**
 * Backs the transfer / add-people bottom sheet. Its state flows (fields, for the Java combiner) feed
 * CallTransferStateCombiner, and the callbacks below only write to those flows.
 */
class CallTransferViewModel(
    private val toastManager: ResourceHelper,
    @JvmField val participantRepository: VoiceRepositoryImpl,
    private val activeCallUseCase: ActiveCallUseCase,
    private val addParticipantsUseCase: AddParticipantsToCallUseCase,
    private val transferCallUseCase: TransferCallUseCase,
    savedStateHandle: SavedStateHandle,
    private val addPersonToCallSearchUseCase: AddPersonToCallSearchContract,
) : ViewModel() {

    /**
     * Reads the fragment's navigation arguments from the saved state; roomId and isAddPeopleMode
     * come from them and stay fixed for the ViewModel's life.
     */
    private val args = CallTransferBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val roomId = RoomId(args.roomId)

    /**
     * Every new value restarts participantSearch, because mapLatest cancels the search for the
     * previous query.
     */
    @JvmField val searchQueryState = MutableStateFlow("")
    /**
     * Kept equal to the query by onQueryChange and cleared by onItemClick.
     */
    @JvmField val pendingTextState = MutableStateFlow("")
    /**
     * Picked entries keyed by internalId, so one id holds at most one entry.
     */
    @JvmField val selectedMembersState = MutableStateFlow<Map<String, InboxEntry>>(emptyMap())
    /**
     * Cleared on every query change and whenever the room flow emits a non-null value; toState
     * ignores its value.
     */
    @JvmField val errorState = MutableStateFlow<Throwable?>(null)

    /** The sheet's call as stored (its hold), for the combiner. */
    @JvmField
    val callState = participantRepository.observeRoom(
        ServiceContext(ServiceContext.Operation.Flow, "call_transfer_screen"),
        CallId(roomId.value)
    )

    /**
     * The participant search over the query (AddPersonToCallSearchUseCase, the combiner's
     * participant flow): each query with its result. mapLatest drops a search still running when
     * the query changes; a failed search gives no result.
     */
    @JvmField
    val participantSearch = searchQueryState.mapLatest { query ->
        query to (addPersonToCallSearchUseCase.invokeWithDefaults(RoomSearchParams(query, roomId)) as? SuccessResult)?.value
    }

    /**
     * The combiner's transform: the selection, the typed text as the
     * message, the call's hold and the query with its search result make the sheet's state.
     */
    @JvmField
    val toState: suspend (Map<String, InboxEntry>, String, PhoneCall?, Throwable?, Pair<String, AddPersonToCallSearchResult?>) -> TransferCallSearchState =
        { selected, text, call, _, (query, result) ->
            TransferCallSearchState(toastManager, query, text, result, args.isAddPeopleMode, selected, isCallOnHold = call?.isOnHold == true)
        }

    /**
     * Starts collecting at its first subscriber and keeps running until viewModelScope ends. Until
     * the combiner emits, readers see the empty initial state with the mode from the arguments.
     * Because that state has no selection, confirmSelection does nothing before uiState has been
     * collected.
     */
    val uiState = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "call_transfer_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "call_transfer_screen")
            )
        ),
        CallTransferStateCombiner(this)
    )
        .map { it!! }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = TransferCallSearchState(
                resourceProvider = toastManager,
                query = "",
                message = "",
                searchResult = null,
                isAddPeopleMode = args.isAddPeopleMode,
                selectedItems = emptyMap(),
                isCallOnHold = false
            )
        )

    /**
     * Buffered, so a send from the launched coroutines normally returns without waiting for a
     * collector. receiveAsFlow hands each event to one collector only, and events sent while
     * nobody collects wait in the buffer.
     */
    private val eventChannel = Channel<CallTransferSheetEvent>(Channel.BUFFERED)

    val events = eventChannel.receiveAsFlow()

    /**
     * This is a second subscription to observeRoom, separate from callState. It is tied to
     * viewModelScope, so it runs from construction rather than from the first uiState subscriber.
     */
    init {
        // Any stored state of this room clears a pending error.
        participantRepository.observeRoom(
            ServiceContext(ServiceContext.Operation.Flow, "call_transfer_screen"),
            CallId(roomId.value)
        )
            .filterNotNull()
            .onEach { errorState.value = null }
            .launchIn(viewModelScope)
    }

    /**
     * Reads the selection from uiState before writing anything, copies the text into both
     * pendingTextState and searchQueryState, and always clears the error.
     */
    val onQueryChange: (String) -> Unit = { query ->
        val selectedItems = uiState.value.selectedItems

        pendingTextState.value = query

        searchQueryState.value = query

        if (query.isBlank() && selectedItems.isNotEmpty()) {
            // When the field is emptied while contacts are shown as picked, that shown selection
            // is written back into selectedMembersState.
            selectedMembersState.value = selectedItems
        }

        errorState.value = null
    }

    /**
     * The first argument is ignored and the entry's internalId keys the selection. Clearing both
     * text flows afterwards empties the field and reruns the search with an empty query.
     */
    val onItemClick: (String, InboxEntry) -> Unit = { _, item ->
        selectedMembersState.update { currentItems ->
            val newList = currentItems.toMutableMap()

            // A compute lambda that always returns the item works as a put: a new id is added, a
            // known id has its entry replaced, and nothing is ever removed.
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
     * Acts only when the state's selection is non-empty, and sends the state's message text along
     * with the request.
     */
    fun confirmSelection() {
        val currentState = uiState.value
        val selectedContact = currentState.selectedItems
        val pendingText = currentState.message

        if (selectedContact.isNotEmpty()) {
            if (currentState.isAddPeopleMode) {
                // In add-people mode every selected entry is passed on, but entries without a
                // phone number are dropped later by mapNotNull. Picking three contacts, one with
                // no number, sends two numbers.
                val contacts = selectedContact.values.toList()

                addParticipantsToCall(contacts, pendingText)
            } else {
                // Transfer mode uses only the first selected entry, so with two contacts picked
                // the second one is not used.
                val singleContact = selectedContact.values.first()

                transferCall(singleContact, pendingText)
            }
        }
    }

    private fun addParticipantsToCall(contacts: List<InboxEntry>, pendingText: String) {
        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared
        // first; its result is not read here.
        viewModelScope.launch {
            addParticipantsUseCase.invokeWithDefaults(RoomMessageParams(roomId, contacts.mapNotNull { it.phoneNumber?.value }, pendingText))
        }
    }

    private fun transferCall(contact: InboxEntry, pendingText: String) {
        viewModelScope.launch {
            // listOfNotNull yields an empty list when the contact has no phone number.
            transferCallUseCase.invokeWithDefaults(RoomMessageParams(roomId, listOfNotNull(contact.phoneNumber?.value), pendingText))
        }
    }

    /**
     * A row that cannot be picked (already on the call) shows its message
     * (CallTransferErrorState, a snackbar).
     */
    fun onItemErrorClicked(message: Int) {
        viewModelScope.launch {
            eventChannel.send(CallTransferErrorState(message))
        }
    }

    /**
     * Leaving the search field
     * hides the keyboard (HideKeyboardAction).
     */
    fun handleSearchBarFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            viewModelScope.launch {
                eventChannel.send(HideKeyboardAction)
            }
        }
    }

    fun dismissClicked() {
        // Dismissal itself is left to whoever collects events; the ViewModel keeps its flows as
        // they are.
        viewModelScope.launch {
            eventChannel.send(DismissAction)
        }
    }

    val searchHintRes = R.string.transfer_search_hint
}
