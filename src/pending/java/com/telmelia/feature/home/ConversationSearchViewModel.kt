/*
 * Backs a conversation search screen: each public search method starts coroutine work in
 * viewModelScope that writes its results into one UiState flow, and tapping a built result item
 * sends an open event through a buffered channel. Contact and member searches fill the contacts
 * field, tagged with the query that produced them. Activity searches start one observer per
 * matching activity, and each observer rebuilds that activity's ConversationItem whenever the
 * conversation or its members change. Rerunning a contact, activity or member search cancels that
 * kind's earlier jobs first, so older queries stop writing into state.
 */
package com.telmelia.feature.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.featureflag.FeatureStatusProvider.JsonFeature
import com.telmelia.common.featureflag.flag.FeatureFlag
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.domain.implementation.usecase.NotSelectedInboxesUseCase
import conversationitem.ConversationItem
import core.AppSettingsRepository
import core.ConversationDisplaySettingsImpl
import core.ConversationRepository
import core.UseCaseFailure
import core.UseCaseSuccess
import display.ConversationDisplaySettings
import displaydata.toDisplayData
import featurestatus.FeatureStatusProvider
import flags.ConversationFeatureFlags
import ids.ConversationId
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.Pair
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import members.MemberContact
import models.ActivityEntry
import models.Conversation
import models.Participant
import repository.AccountRepository
import repository.CommunicationRepository
import repository.ContactRepositoryHolder
import searchstate.ConversationSearchEvent
import searchstate.ConversationSearchUiState
import searchstate.OpenConversation
import searchstate.OpenConversationActivity

class ConversationSearchViewModel(
    private val context: Context,
    private val accountRepository: AccountRepository,
    private val communicationRepository: CommunicationRepository,
    private val contactRepository: ContactRepositoryHolder,
    private val notSelectedInboxesUseCase: NotSelectedInboxesUseCase,
    private val appSettingsRepository: AppSettingsRepository,
    private val conversationRepository: ConversationRepository,
    displaySettings: ConversationDisplaySettingsImpl,
    private val conversationFeatureFlags: ConversationFeatureFlags,
    private val featureStatusProvider: FeatureStatusProvider,
) : ViewModel() {

    /**
     * Held as the interface type, and this is the value passed to every ConversationItem.
     */
    private val displaySettings: ConversationDisplaySettings = displaySettings

    /**
     * The buffered capacity lets displayConversation use trySend without suspending, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val resultChannel = Channel<ConversationSearchEvent>(Channel.BUFFERED)
    val resultFlow = resultChannel.receiveAsFlow()

    /**
     * Starts with an empty conversation list and a contacts pair that has a null query and an
     * empty set.
     */
    private val _state = MutableStateFlow(
        ConversationSearchUiState(false, Pair(null, emptySet()), emptyList(), false, false),
    )
    val state = _state.asStateFlow()

    /**
     * Holds the per-activity observer jobs of the latest activity list, so they can be cancelled
     * together when a new list arrives.
     */
    private val pendingActivities = ArrayList<Job>()
    private val pendingMembers = ArrayList<Job>()
    private var contactsJob: Job? = null
    private var activitiesJob: Job? = null

    /**
     * Keeps no job handle, so an earlier call is never cancelled by a later one.
     */
    fun searchConversationActivities(query: String) {
        viewModelScope.launch {
            when (val result = notSelectedInboxesUseCase.searchConversations(query, null)) {
                is UseCaseSuccess -> {
                    // Both feature flags are read once per item with firstOrNull, and an empty
                    // flow or null status counts as disabled.
                    val items = result.data.map { conversation ->
                        ConversationItem(
                            context,
                            displaySettings,
                            query,
                            conversation,
                            conversation.toDisplayData(context, conversation.isUnread, true, appSettingsRepository),
                            featureStatusProvider.observeJsonFeature(JsonFeature.PinnedConversations, FeatureFlag.DEFAULT)
                                .firstOrNull()?.enabled ?: false,
                            conversationFeatureFlags.observeEnabled().firstOrNull() ?: false,
                            ::displayConversation,
                            {},
                        )
                    }
                    _state.value = _state.value.copy(conversations = items)
                }
                is UseCaseFailure -> Unit
            }
            // Runs after both success and failure, so the loading indicator always ends even when
            // nothing is shown.
            _state.value = _state.value.copy(isLoadingConversations = false)
        }
    }

    /**
     * The contacts are stored with their query so consumers can tell which search they belong to.
     */
    fun searchConversationsForContacts(query: String) {
        // Cancelling first stops a slower, older query from overwriting the results of the current
        // one.
        contactsJob?.cancel()
        contactsJob = PerformanceMonitor.measureFlow("searchContacts") { contactRepository.searchContacts(it, query) }
            .onEach { contacts -> _state.update { it.copy(contacts = Pair(query, contacts.toSet())) } }
            .onEach { _state.update { it.copy(isLoadingContacts = false) } }
            .launchIn(viewModelScope)
    }

    fun searchDirectConversationActivities(query: String) {
        activitiesJob?.cancel()
        // Every new activity list emitted here rebuilds the whole set of per-activity observers.
        activitiesJob = PerformanceMonitor.measureFlow("searchActivities") { communicationRepository.searchActivities(it, query) }
            .onEach { activities -> searchDirectConversationsForActivities(activities, query) }
            .launchIn(viewModelScope)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun searchDirectConversationsForActivities(activities: List<ActivityEntry>, query: String) {
        // Observers from the previous activity list are stopped, so only activities of the latest
        // emission can write items.
        pendingActivities.forEach { it.cancel() }
        pendingActivities.clear()
        // With no activities, only the loading flag changes and any conversation list already in
        // state stays as it was.
        if (activities.isEmpty()) {
            _state.update { it.copy(isLoadingConversations = false) }
        } else {
            // Shared by all observers of this search. Insertion order is kept, and a new item for
            // an activity replaces the earlier one for that activity.
            val items = LinkedHashMap<ActivityEntry, ConversationItem>()
            // Because items are emitted as each observer produces them, the list order follows
            // which conversation emits first, not the order of activities.
            for (activity in activities) {
                // Each matching activity keeps its conversation item up to date with the current members
                val job = conversationRepository.observeConversation(ConversationId(activity.activity.conversationId), null)
                    .filterNotNull()
                    .filterNot { it.isDeleted }
                    .flatMapLatest { conversation ->
                        PerformanceMonitor.measureFlow("observeMembers") { accountRepository.observeMembers(it) }
                            .map { members -> Pair(conversation, members) }
                    }
                    .onEach { (conversation, members) ->
                        val conversationWithMembers = conversation.copy(
                            lastActivity = activity,
                            participants = members.map { member ->
                                Participant(MemberContact(member, null), emptyList())
                            },
                        )
                        // lastActivity is set to the matching activity, so opening this item goes
                        // to that activity rather than the conversation's own latest one.
                        items[activity] =
                            ConversationItem(
                                context,
                                displaySettings,
                                query,
                                conversationWithMembers,
                                conversationWithMembers.toDisplayData(context, conversationWithMembers.isUnread, true, appSettingsRepository),
                                featureStatusProvider.observeJsonFeature(JsonFeature.PinnedConversations, FeatureFlag.DEFAULT)
                                    .firstOrNull()?.enabled ?: false,
                                conversationFeatureFlags.observeEnabled().firstOrNull() ?: false,
                                ::displayConversation,
                                {},
                            )
                        // Publishes a snapshot, so later changes to the map do not change state
                        // already emitted.
                        _state.update { it.copy(conversations = items.values.toList(), isLoadingConversations = false) }
                    }
                    .launchIn(viewModelScope)
                // Tracked here so the next activity list can cancel it.
                pendingActivities.add(job)
            }
        }
    }

    fun searchDirectConversationsForMembers(query: String) {
        // Only one member search job is ever kept, since the list is emptied before the new job is
        // added.
        pendingMembers.forEach { it.cancel() }
        pendingMembers.clear()
        pendingMembers += PerformanceMonitor.measureFlow("searchMembers") { accountRepository.searchMembers(it, query) }
            .map { members -> members.map { MemberContact(it, null) } }
            .onEach { members ->
                if (members.isEmpty()) {
                    _state.update { it.copy(isLoadingContacts = false) }
                }
                // Shares the contacts field with searchConversationsForContacts, so whichever
                // search emits last decides what is shown.
                _state.update { it.copy(contacts = Pair(query, members.toSet()), isLoadingContacts = false) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Items built by searchDirectConversationsForActivities always carry a lastActivity, so they
     * open at that activity, while other conversations open at the activity only if theirs is set.
     */
    private fun displayConversation(conversation: Conversation) {
        val lastActivity = conversation.lastActivity
        // If the channel buffer is full, trySend fails and this open event is dropped without an
        // error.
        resultChannel.trySend(
            if (lastActivity != null) {
                OpenConversationActivity(conversation.id, lastActivity.activity.id)
            } else {
                OpenConversation(conversation.id)
            },
        )
    }
}
