package com.telmelia.feature.conversation.search

import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.DeepConversationsSearchUseCase
import com.telmelia.domain.implementation.inbox.usecase.StartPhoneConversationUseCase
import com.telmelia.domain.implementation.inbox.usecase.StartTeamConversationUseCase
import com.telmelia.domain.implementation.workspace.usecase.SearchContactsAndMembersUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.trackFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ChangeListener
import androidx.lifecycle.ViewModel
import unnamed.ContactsAndMembersSearchResultItemViewModel
import unnamed.ConversationSearchMode
import unnamed.ConversationSearchResultItemViewModel
import unnamed.ConversationSearchState
import unnamed.EmptySerializer
import unnamed.ObserveAccountWithPresenceUseCase
import unnamed.PhoneNumberValue
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import unnamed.SearchConversationsUseCaseImpl
import unnamed.TraceLogging
import unnamed.UserRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.receiveAsFlow

internal class ConversationSearchViewModel(
    val workspaceSession: UserRepository,
    val resourceProvider: ResourceHelper,
    val participantRepository: ChangeListener,
    observeAccountUseCase: ObserveAccountWithPresenceUseCase,
    val settingsProvider: SearchConversationsUseCaseImpl,
    val getWorkspaceUseCase: SearchContactsAndMembersUseCase,
    val conversationUseCase: DeepConversationsSearchUseCase,
    val getConversationsUseCase: StartPhoneConversationUseCase,
    val getParticipantsUseCase: StartTeamConversationUseCase,
    private val mapper: ConversationSearchViewModelMapper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * There is no default value. A missing key or a null value throws during construction. This
     * must stay above uiState and accountOrParticipants, which read it, because properties
     * initialize in source order.
     */
    private val isDirect: Boolean = run {
        if (!savedStateHandle.contains("isDirect")) {
            throw IllegalArgumentException(
                "Required argument \"isDirect\" is missing and does not have an android:defaultValue"
            )
        }
        savedStateHandle.get<Boolean>("isDirect")
            ?: throw IllegalArgumentException("Argument \"isDirect\" of type boolean does not support null values")
    }

    val directMode = ConversationSearchMode(isDirect)

    // Buffered channel for one-off UI events.
    val eventChannel = Channel<Any?>(-2)
    /**
     * receiveAsFlow gives each event to a single collector and never replays it. Events sent while
     * nothing collects wait in the buffer.
     */
    val events = eventChannel.receiveAsFlow()

    private val searchQuery = MutableStateFlow("")
    val loadingState = MutableStateFlow(false)
    val conversationItems = MutableStateFlow<List<ContactsAndMembersSearchResultItemViewModel>>(emptyList())
    val deepSearchInProgress = MutableStateFlow(false)
    val selectedItem = MutableStateFlow<Any?>(null)

    var searchJob: Job? = null

    private val conversationResults = MutableStateFlow<List<ConversationSearchResultItemViewModel>>(emptyList())
    private val participantResults = MutableStateFlow<List<ContactsAndMembersSearchResultItemViewModel>>(emptyList())
    /**
     * combine emits only after both sources have a value. Both start empty, so a pair is available
     * as soon as collection starts.
     */
    private val conversationsState = combine(conversationResults, participantResults) { conversations, participants ->
        conversations to participants
    }

    var secondaryJob: Job? = null

    /**
     * The initial value is shown until the traced flow emits: the title chosen by isDirect, empty
     * lists, and not loading.
     */
    internal val uiState: StateFlow<ConversationSearchState> = trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "conversation_search_screen",
            null,
            TraceLogging(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "conversation_search_screen"),
            ),
        ),
        ConversationSearchStateFunction(this),
    )
        .stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = ConversationSearchState(
                searchTitle = if (isDirect) R.string.search_direct_conversations
                else R.string.search_conversations,
                conversations = emptyList(),
                participants = emptyList(),
                isLoading = false,
            )
        )

    /**
     * Direct mode needs the current account, and otherwise the participant list. Repeats are
     * skipped and nulls dropped, so downstream work runs only on a change to a non-null value.
     */
    private val accountOrParticipants = (if (isDirect) {
        observeAccountUseCase(EmptySerializer, null)
            .map { account -> account.account.account }
    } else {
        participantRepository.collectFlow(EmptySerializer, null)
            .map { participants -> participants.toList() }
    })
        .distinctUntilChanged()
        .filterNotNull()

    /**
     * This block must stay below accountOrParticipants, since init blocks and properties run in
     * source order. Nothing runs until accountOrParticipants first emits. Each new query or input
     * cancels the previous secondaryJob, so an older pair cannot overwrite newer results.
     */
    init {
        combine(
            searchQuery,
            accountOrParticipants,
        ) { query, input ->

            secondaryJob?.cancel()
            secondaryJob = viewModelScope.launch {
                onQueryAndParticipantsFlow(
                    viewModel = this@ConversationSearchViewModel,
                    workspaceUser = input,
                    query = query,
                )
            }
        }.launchIn(viewModelScope)
    }

    fun startPhoneConversation(phoneNumber: PhoneNumberValue) {

        // The request is launched in viewModelScope, so it outlives the click and is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            startPhoneConversationRequest(
                viewModel = this@ConversationSearchViewModel,
                phoneNumber = phoneNumber,
            )
        }
    }
}
