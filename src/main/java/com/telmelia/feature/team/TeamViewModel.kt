/*
 * Builds the team screen's state from several observed sources and sends user gestures back out as
 * one-shot actions. Once the app reports ready, init starts collectors that copy the account
 * participant, its self conversation, the members without conversations and the group direct
 * message flag into MutableStateFlows. It also builds a pager keyed by the first team phone
 * number, and that pager fills the conversations flow. state combines these five flows into one
 * ViewState. Row callbacks post OpenConversation, ShowConversationActions or ErrorMessage to the
 * actions channel, which actionFlow exposes, while handleConversationAction and toggleRead write
 * read state through the repository.
 */
package com.telmelia.feature.team

import account.ObserveAccountParticipant
import android.content.Context
import app.AlertRepository
import app.dispatcher
import com.telmelia.feature.conversation.list.ConversationListItemViewModel
import com.telmelia.feature.conversation.list.TeamConversationAction
import com.telmelia.feature.conversation.list.TeamConversationActionType
import com.telmelia.common.performance.measureAction
import com.telmelia.sharedui.components.paging.PageStateHolder
import domain.ObserveTeamConversations
import domain.ObserveTeamConversationsParams
import domain.ObserveTeamPhoneNumbers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import mappers.toActionItem
import pagedata.AlertPagingSource
import teamui.ShowConversationActions
import communication.CommunicationRepository
import com.telmelia.models.communication.Conversation
import ids.ConversationId
import paging.PagingParams
import ids.PhoneNumberId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AppStateProvider
import com.telmelia.R
import com.telmelia.common.defaultSharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.StartTeamConversationUseCase
import com.telmelia.domain.implementation.inbox.usecase.ObserveAccountParticipantSelfConversationUseCase
import com.telmelia.featureflag.FeatureStatusProvider
import domain.ConversationDisplaySettings
import domain.ObserveMembersWithoutConversations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listitem.ConversationActionViewItem
import mappers.displayName
import mappers.displayNumber
import teamui.Action
import teamui.ErrorMessage
import teamui.OpenConversation
import teamui.ViewState
import unnamed.Failure
import com.telmelia.models.communication.Participant
import com.telmelia.common.phonenumber.PhoneNumberValue
import app.ResourceProvider
import unnamed.SuccessResult
import unnamed.ValueBox
import unnamed.toPhoneNumberValue

/**
 * The legacy team tab: the user's own row, the team conversations (those of the member's direct
 * number, page by page, newest first; a tap opens one, a long press offers its read toggle) and
 * the team members with no conversation yet, each a tap away from a conversation with them
 * (StartTeamConversationUseCase). The user's own row is their self conversation when one is stored
 * (getAccountParticipantSelfConversation), else their member row; conversation rows are named by
 * conversationDisplaySettings. Parameters whose types stand nowhere in the build yet wait with what
 * reads them (TeamViewModelWaiting.kt): appSettingsRepository (handed to the rows' mapping),
 * markConversationAsReadUseCase, conversationActionsUseCase (the visible items' actions).
 */
class TeamViewModel internal constructor(
    private val context: Context,
    private val communicationRepository: CommunicationRepository,
    private val getAccountParticipant: ObserveAccountParticipant,
    private val getAccountParticipantSelfConversation: ObserveAccountParticipantSelfConversationUseCase,
    private val conversationsRepository: ObserveTeamConversations,
    private val getMembersWithoutConversations: ObserveMembersWithoutConversations,
    private val teamPhoneNumbers: ObserveTeamPhoneNumbers,
    appStateProvider: AppStateProvider,
    private val startConversationUseCase: StartTeamConversationUseCase,
    private val conversationDisplaySettings: ConversationDisplaySettings,
    private val featureStatusProvider: FeatureStatusProvider,
    private val alertRepository: AlertRepository,
    private val externalScope: CoroutineScope,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * The channel is buffered, so trySend from row callbacks succeeds while the buffer has room
     * and drops the action once it is full. Because of receiveAsFlow, each action goes to exactly
     * one collector and is never replayed to a later one.
     */
    private val actions = Channel<Action>(Channel.BUFFERED)
    val actionFlow = actions.receiveAsFlow()
    /**
     * This stays false until the feature flag observer started in init emits.
     */
    private val groupDirectMessageEnabled = MutableStateFlow(false)
    private val accountParticipantState = MutableStateFlow<Participant?>(null)
    /**
     * A null value means no page has been delivered yet, which differs from an empty list. The
     * pager's item callback is the only writer.
     */
    private val conversations = MutableStateFlow<List<ConversationActionViewItem>?>(null)
    /**
     * The current pager is kept here so that updatePager can close it before building a
     * replacement.
     */
    private val pagerState = MutableStateFlow<PageStateHolder?>(null)
    private val membersWithoutConversations = MutableStateFlow<List<ConversationActionViewItem>>(emptyList())

    /**
     * This is written only by observeAccountParticipantSelfConversation, and it stays null while
     * no self conversation is stored.
     */
    private val selfConversation = MutableStateFlow<Conversation?>(null)

    private var isFirstLoad = true

    /**
     * All inputs are StateFlows and so always hold a value. combine therefore emits as soon as it
     * is collected, and stateIn shows ViewState.initial only until that first combination.
     */
    val state: StateFlow<ViewState> = combine(
        groupDirectMessageEnabled.asStateFlow(),
        accountParticipantState.asStateFlow(),
        conversations.asStateFlow(),
        membersWithoutConversations.asStateFlow(),
        selfConversation.asStateFlow()
    ) { groupDirectMessage, accountParticipant, conversations, membersWithoutConversations, selfConversation ->
        // The self conversation takes precedence; otherwise the account participant is shown as a
        // member item.
        val itemState: ConversationActionViewItem? = if (selfConversation != null) {
            // The self conversation row gets the same tap and long-press handlers as the rows in
            // the paged list. Its long press can therefore reach handleConversationAction, which
            // falls back to selfConversation.
            toActionItem(
                selfConversation,
                context,
                conversationDisplaySettings,
                false,
                false,
                ::handleConversationSelection,
                ::displayConversationActions
            )
        } else if (accountParticipant != null) {
            // This fallback member row carries no presence. Tapping it starts a direct
            // conversation with the participant's own display number.
            TeamMemberItemViewModel(
                displayName(accountParticipant),
                PhoneNumberValue(displayNumber(accountParticipant)),
                null,
                ::startDirectConversation
            )
        } else {
            // When neither source has emitted yet, listOfNotNull turns this null into an empty
            // list for the user's own section.
            null
        }

        ViewState(
            groupDirectMessage,
            accountParticipant,
            listOfNotNull(itemState),
            conversations,
            membersWithoutConversations
        )
    }.stateIn(viewModelScope, defaultSharingStarted, ViewState.initial)

    /**
     * The coroutine runs in viewModelScope and is cancelled if the view model is cleared.
     */
    private fun startDirectConversation(phoneNumber: PhoneNumberValue) {
        viewModelScope.launch {
            // Exactly one number is wrapped in the ValueBox list. On failure the code uses send,
            // which suspends until the buffer has room, whereas the success path uses trySend,
            // which drops the action when the buffer is full.
            when (val result = startConversationUseCase.invokeWithDefaults(ValueBox(listOf(phoneNumber)))) {
                is SuccessResult -> actions.trySend(OpenConversation(result.value))
                is Failure -> actions.send(ErrorMessage(resourceProvider.getString2(R.string.error_something_went_wrong)))
            }
        }
    }

    /**
     * The flow is built lazily once and shared by updatePager and observeConversations, each of
     * which collects it separately. Only the first number is used. An empty list or a null id
     * skips the emission, and repeats are suppressed. For example, lists [A, B] and then [A, C]
     * yield A once.
     */
    private val teamPhoneNumberFlow: Flow<PhoneNumberId> by lazy {
        teamPhoneNumbers()
            .mapNotNull { phoneNumbers -> phoneNumbers.firstOrNull() }
            .mapNotNull { phoneNumber -> phoneNumber.id }
            .map { id -> PhoneNumberId(id) }
            .distinctUntilChanged()
    }

    /**
     * The label follows the unread count. An unreadCount of 0 offers mark_unread, and any other
     * count, such as 3, offers mark_read. In both cases the sheet holds a single ToggleRead
     * action.
     */
    private fun displayConversationActions(conversation: Conversation) {
        val conversationAction = TeamConversationAction(
            if (conversation.unreadCount == 0) R.string.mark_unread else R.string.mark_read,
            R.drawable.ic_mark_unread,
            false,
            conversation.id,
            TeamConversationActionType.ToggleRead
        )

        actions.trySend(ShowConversationActions(listOfNotNull(conversationAction)))
    }

    private fun handleConversationSelection(conversationId: ConversationId) {
        actions.trySend(OpenConversation(conversationId))
    }

    /**
     * This uses the same rule as the label: a conversation with 0 unread is marked unread, and
     * otherwise it is marked read. The repository call receives the value that measureAction
     * passes to its block.
     */
    fun toggleRead(conversation: Conversation) {
        viewModelScope.launch {
            measureAction("toggleRead") {
                if (conversation.unreadCount == 0) {
                    communicationRepository.markUnread(it, conversation.id)
                } else {
                    communicationRepository.markRead(it, conversation.id)
                }
            }
        }
    }

    /** The actions sheet's choice: its conversation's read toggle, on the listed or self conversation. */
    fun handleConversationAction(action: TeamConversationAction) {
        // The loaded page is searched first, and items that are not ConversationListItemViewModel
        // never match. If the page has no match, the self conversation is used when its id
        // matches. When neither matches, nothing happens. Any action whose id matches is handled
        // as a read toggle, because the action type is not checked.
        val item = conversations.value?.firstOrNull { (it as? ConversationListItemViewModel)?.id == action.conversationId } as ConversationListItemViewModel?
        val conversation = item?.conversation ?: selfConversation.value?.takeIf { it.id == action.conversationId }
        conversation?.let { toggleRead(it) }
    }

    /**
     * Each call starts a new collector in viewModelScope, and the latest participant replaces the
     * previous one.
     */
    private fun observeAccountParticipant() {
        getAccountParticipant()
            .onEach { participant -> accountParticipantState.update { participant } }
            .launchIn(viewModelScope)
    }

    private fun observeAccountParticipantSelfConversation() {
        getAccountParticipantSelfConversation()
            .onEach { selfConversation.emit(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Each member becomes a row that shows its presence. The row's display number is converted
     * with toPhoneNumberValue, and a tap starts a direct conversation with that number.
     */
    private fun observeMembersWithoutConversations() {
        getMembersWithoutConversations()
            .map { members ->
                members.map { member ->
                    TeamMemberItemViewModel(
                        displayName(member.member.member),
                        displayNumber(member.member.member).toPhoneNumberValue(),
                        member.presence,
                        ::startDirectConversation
                    )
                }
            }
            .onEach { membersWithoutConversations.emit(it) }
            .launchIn(viewModelScope)
    }

    /**
     * When the team number changes, flatMapLatest cancels the previous repository observation. The
     * offset and limit stay fixed for the lifetime of this flow. The second distinctUntilChanged
     * skips identical conversation lists, and flowOn runs the upstream mapping on
     * alertRepository.dispatcher.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeConversations(pagingParams: PagingParams): Flow<List<ConversationActionViewItem>> =
        teamPhoneNumberFlow
            .distinctUntilChanged()
            .flatMapLatest { phoneNumberId ->
                conversationsRepository.observe(
                    ObserveTeamConversationsParams(phoneNumberId, pagingParams.offset, pagingParams.limit),
                    null
                )
            }
            .distinctUntilChanged()
            .map { conversations ->
                conversations.map { conversation ->
                    toActionItem(
                        conversation,
                        context,
                        conversationDisplaySettings,
                        false,
                        false,
                        ::handleConversationSelection,
                        ::displayConversationActions
                    )
                }
            }
            .flowOn(alertRepository.dispatcher)

    /**
     * Each distinct team number closes the current pager and creates a new one that passes 150 to
     * AlertPagingSource. The item callback casts every item to ConversationListItemViewModel, so
     * any other item type throws.
     */
    private fun updatePager() {
        teamPhoneNumberFlow
            .onEach {
                // A new team phone number replaces the current pager.
                pagerState.value?.close()
                // load runs right after construction, so the new pager starts fetching before it
                // is stored in pagerState.
                pagerState.update {
                    PageStateHolder(
                        AlertPagingSource(alertRepository, viewModelScope, 150),
                        { pagingParams -> observeConversations(pagingParams) },
                        { items ->
                            conversations.update { items.map { item -> item as ConversationListItemViewModel } }
                        }
                    ).also { it.load() }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Collectors from an earlier emission are not cancelled. A second ready signal therefore runs
     * two of each observer side by side, all writing to the same state flows.
     */
    init {
        // Observers start each time the app state provider emits.
        appStateProvider.observeAppReady()
            .onEach {
                // Until these observers emit, the state flows keep their initial values, so the
                // screen first renders empty sections.
                observeAccountParticipant()
                observeAccountParticipantSelfConversation()
                updatePager()
                observeMembersWithoutConversations()
                // An unknown flag reads as false, the initial value.
                featureStatusProvider.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.GroupDirectMessage, false)
                    .onEach { enabled -> groupDirectMessageEnabled.emit(enabled) }
                    .launchIn(viewModelScope)
            }
            .launchIn(viewModelScope)
    }

}
