package com.telmelia.feature.team

import account.ObserveAccountParticipant
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AppStateProvider
import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.StartTeamConversationUseCase
import com.telmelia.featureflag.FeatureStatusProvider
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
import unnamed.MemberEntity
import unnamed.PhoneNumberValue
import unnamed.ResourceHelper
import unnamed.SuccessResult
import unnamed.ValueBox
import unnamed.toPhoneNumberValue

/**
 * The legacy team tab: the user's own row and the team members with no conversation yet, each a
 * tap away from a conversation with them (StartTeamConversationUseCase). Parameters whose types
 * stand nowhere in the build yet wait with what reads them (TeamViewModelWaiting.kt): context,
 * communicationRepository, appSettingsRepository, getAccountParticipantSelfConversation,
 * conversationsRepository (ObserveTeamConversations), teamPhoneNumbers, markConversationAsReadUseCase,
 * conversationActionsUseCase, conversationDisplaySettings, alertRepository: the self conversation, the
 * team conversations' pager, their actions and read toggle.
 */
class TeamViewModel internal constructor(
    private val getAccountParticipant: ObserveAccountParticipant,
    private val getMembersWithoutConversations: ObserveMembersWithoutConversations,
    appStateProvider: AppStateProvider,
    private val startConversationUseCase: StartTeamConversationUseCase,
    private val featureStatusProvider: FeatureStatusProvider,
    private val externalScope: CoroutineScope,
    private val resourceProvider: ResourceHelper
) : ViewModel() {

    /**
     * BUFFERED means trySend drops an action once the buffer is full, while send suspends until
     * there is room. With receiveAsFlow each action reaches only one collector.
     */
    private val actions = Channel<Action>(Channel.BUFFERED)
    val actionFlow = actions.receiveAsFlow()
    private val groupDirectMessageEnabled = MutableStateFlow(false)
    private val accountParticipantState = MutableStateFlow<MemberEntity?>(null)
    /**
     * Null means the pager has not delivered a page yet, which is different from an empty list of
     * conversations.
     */
    private val conversations = MutableStateFlow<List<ConversationActionViewItem>?>(null)
    private val membersWithoutConversations = MutableStateFlow<List<ConversationActionViewItem>>(emptyList())

    /**
     * Each source is a StateFlow, so combine emits as soon as it is collected. ViewState.initial
     * is shown only until that first value arrives.
     */
    val state: StateFlow<ViewState> = combine(
        groupDirectMessageEnabled.asStateFlow(),
        accountParticipantState.asStateFlow(),
        conversations.asStateFlow(),
        membersWithoutConversations.asStateFlow()
    ) { groupDirectMessage, accountParticipant, conversations, membersWithoutConversations ->
        // The self conversation takes precedence (it waits, see TeamViewModelWaiting.kt); otherwise
        // the account participant is shown as a member item.
        val itemState: ConversationActionViewItem? = if (accountParticipant != null) {
            // Tapping the account participant's own item starts a direct conversation with their
            // displayed number.
            TeamMemberItemViewModel(
                displayName(accountParticipant),
                displayNumber(accountParticipant).toPhoneNumberValue(),
                null,
                ::startDirectConversation
            )
        } else {
            null
        }

        // With neither a self conversation nor a participant, the header list is empty.
        ViewState(
            groupDirectMessage,
            accountParticipant,
            listOfNotNull(itemState),
            conversations,
            membersWithoutConversations
        )
    }.stateIn(viewModelScope, sharingStarted, ViewState.initial)

    private fun startDirectConversation(phoneNumber: PhoneNumberValue) {
        viewModelScope.launch {
            // On success an OpenConversation is dropped if the buffer is full. On failure the
            // coroutine suspends until the error message can be queued.
            when (val result = startConversationUseCase.invokeWithDefaults(ValueBox(listOf(phoneNumber)))) {
                is SuccessResult -> actions.trySend(OpenConversation(result.value))
                is Failure -> actions.send(ErrorMessage(resourceProvider.getString2(R.string.error_something_went_wrong)))
            }
        }
    }

    /**
     * A null participant clears the state, and the header item disappears with it.
     */
    private fun observeAccountParticipant() {
        getAccountParticipant()
            .onEach { participant -> accountParticipantState.update { participant } }
            .launchIn(viewModelScope)
    }

    /**
     * New item view models are built for every emission, so per-item state does not carry over
     * between emissions.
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

    init {
        // Observers start each time the app state provider emits.
        appStateProvider.observeAppReady()
            .onEach {
                observeAccountParticipant()
                // observeAccountParticipantSelfConversation() and updatePager() wait (TeamViewModelWaiting.kt).
                observeMembersWithoutConversations()
                // An unknown flag reads as false, the initial value.
                featureStatusProvider.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.GroupDirectMessage, false)
                    .onEach { enabled -> groupDirectMessageEnabled.emit(enabled) }
                    .launchIn(viewModelScope)
            }
            .launchIn(viewModelScope)
    }

}
