package com.telmelia.feature.conversation.search

import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.DeepConversationsSearchUseCase
import com.telmelia.domain.implementation.inbox.usecase.StartPhoneConversationUseCase
import com.telmelia.domain.implementation.inbox.usecase.StartTeamConversationUseCase
import com.telmelia.domain.implementation.workspace.usecase.SearchContactsAndMembersUseCase
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import unnamed.ContactsAndMembersSearchResultItemViewModel
import unnamed.PhoneNumberValue
import unnamed.toPhoneNumberModel
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance.trackFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import com.telmelia.feature.legacy.paging.LazyPager
import unnamed.ConversationEntity
import unnamed.ConversationSearchMode
import unnamed.ConversationSearchState
import unnamed.CoroutineDispatchers
import unnamed.LogConfig
import unnamed.ObserveAccountWithPresenceUseCase
import unnamed.ObserveSelectedPhoneNumberUseCase
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import unnamed.SearchConversationsUseCaseImpl
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first

internal class ConversationSearchViewModel(
    val dispatchers: CoroutineDispatchers,
    val resourceProvider: ResourceHelper,
    val participantRepository: ObserveSelectedPhoneNumberUseCase,
    observeAccountUseCase: ObserveAccountWithPresenceUseCase,
    val settingsProvider: SearchConversationsUseCaseImpl,
    val getWorkspaceUseCase: SearchContactsAndMembersUseCase,
    val conversationUseCase: DeepConversationsSearchUseCase,
    val getConversationsUseCase: StartPhoneConversationUseCase,
    val getParticipantsUseCase: StartTeamConversationUseCase,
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

    val searchQuery = MutableStateFlow("")
    val loadingState = MutableStateFlow(false)
    val deepSearchInProgress = MutableStateFlow(false)

    var searchJob: Job? = null

    /** The local pager of the current query; cancelled when the query changes. */
    val pagingState = MutableStateFlow<LazyPager<ConversationSearchResultItem>?>(null)

    val conversationResults = MutableStateFlow<List<ConversationSearchResultItem>>(emptyList())
    val deepSearchResults = MutableStateFlow<List<ConversationSearchResultItem>>(emptyList())
    // The people rows (contacts and members); a tap on a person reads this list, the one shown.
    val participantResults = MutableStateFlow<List<ContactsAndMembersSearchResultItemViewModel>>(emptyList())
    /**
     * combine emits only after both sources have a value. Both start empty, so a list is available
     * as soon as collection starts.
     */
    val conversationsState = combine(conversationResults, deepSearchResults) { conversations, deepResults ->
        ConversationsStateCombiner(conversations, deepResults)()
    }

    var secondaryJob: Job? = null

    /**
     * The contacts and members search of the current query, kept apart from secondaryJob so the
     * local search's start does not cancel it.
     */
    var contactsSearchJob: Job? = null

    /**
     * The initial value is shown until the traced flow emits: the title chosen by isDirect, empty
     * lists, and not loading.
     */
    @JvmField
    val uiState: StateFlow<ConversationSearchState> = trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "conversation_search_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "conversation_search_screen"),
            ),
        ),
    ) {
        // The state of the query, the loading flags and both result lists (as
        // ConversationSearchStateFunction's state).
        combine(searchQuery, loadingState, deepSearchInProgress, participantResults, conversationsState) { query, loading, searching, contacts, conversations ->
            SearchStateCombiner(this, query, loading, searching, contacts, conversations)()
        }
    }
        .filterNotNull()
        .stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = ConversationSearchState(
                titleRes = if (isDirect) R.string.search_direct_conversations
                else R.string.search_conversations,
                contacts = emptyList(),
                conversations = emptyList(),
                showNoResults = false,
            )
        )

    /**
     * Direct mode needs the user's direct number, and otherwise the selected phone number. Repeats are
     * skipped and nulls dropped, so downstream work runs only on a change to a non-null value.
     */
    private val accountOrParticipants = (if (isDirect) {
        observeAccountUseCase()
            .map { account -> account.member?.directNumberId }
    } else {
        participantRepository()
            .map { phoneNumber -> phoneNumber?.id }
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

    /**
     * The number picked for a person with several numbers (ContactPhoneNumberPickerDialog's result,
     * the number at "extraPayload"; a member's number sheet's, at "payload"): the conversation with
     * it starts.
     */
    fun callPeopleResult(result: Bundle) {
        val picked = BundleCompat.getParcelable(result, "extraPayload", PhoneNumberValueParcelable::class.java)
            ?: BundleCompat.getParcelable(result, "payload", PhoneNumberValueParcelable::class.java) ?: return
        startPhoneConversation(picked.toPhoneNumberModel())
    }

    /**
     * A result's row (ConversationPreviewMapper waits): the conversation's name,
     * else its number, and the text of the matched activity.
     */
    suspend fun toResultItem(conversation: ConversationEntity): ConversationSearchResultItem {
        val activityId = conversation.lastActivityId.orEmpty()
        val activity = settingsProvider.repository
            .observeActivity(ServiceContext(ServiceContext.Operation.Action, "ConversationSearch"), activityId).first()
        return ConversationSearchResultItem(conversation, activityId, conversation.name ?: conversation.phoneNumber.orEmpty(), activity?.body.orEmpty())
    }
}
