package com.telmelia.feature.conversation.start

// NewConversationViewModel's members and parts that wait, moved out of the view model in the build
// (NewConversationViewModel.kt) as they stand: they need classes that stand nowhere (the contacts
// and members search is in the view model: its search, result rows and the picked number;
// ContactNotesActions,
// BaseViewModel, NewConversationViewState and the tooltip flags, the activity draft use cases,
// ObserveConnectivityUseCase, ObserveNewActivitiesUseCase, OutboundCallPreparer,
// SendMessageHandler, ConversationHeaderFactory, ObserveLocalPhoneNumbersUseCase, the messaging
// block use cases, ConversationCallback).

import unnamed.ResourceHelper
import kotlinx.coroutines.CoroutineScope
import unnamed.ValueBox
import com.telmelia.R
import com.telmelia.common.AttachmentType
import com.telmelia.common.SharingStrategies
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.domain.api.usecase.execute
import com.telmelia.domain.api.workspace.usecase.SearchContactsAndMembersUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.inbox.usecase.CreateConversationDraftUseCase
import com.telmelia.domain.implementation.inbox.usecase.FindConversationUseCase
import com.telmelia.domain.implementation.inbox.usecase.GetConversationUseCase
import com.telmelia.domain.implementation.workspace.usecase.DeleteActivityDraftUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveAccountParticipantUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveAccountUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveWorkspaceUseCase
import com.telmelia.domain.implementation.workspace.usecase.SaveActivityDraftUseCase
import com.telmelia.domain.implementation.workspace.usecase.SearchContactsAndMembersUseCaseImpl
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
import com.telmelia.featurev2.conversationdrafts.ConversationDraftRepository
import com.telmelia.models.InputCommandType
import com.telmelia.voice.outbound.EmergencyCallResult
import kotlin.enums.EnumEntries
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CallRecipient
import unnamed.ClearSearchEvent
import unnamed.ContactNotesActions
import unnamed.ContactSearchResult
import unnamed.Conversation
import unnamed.ConversationDraftParams
import unnamed.MatchingConversationFound
import unnamed.ConversationHeaderFactory
import unnamed.ConversationId
import unnamed.ConversationNavigator
import unnamed.NoConversationFound
import unnamed.CoroutineDispatchers
import unnamed.CallAllowed
import unnamed.EmergencyHandoffRequired
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.EmergencyNumbers
import unnamed.Failed
import unnamed.FilteredFlow
import unnamed.ConversationLookup
import unnamed.ConversationLookupResult
import unnamed.FindPhoneConversationRequest
import unnamed.FindTeamConversationRequest
import unnamed.PhoneNumberValue
import unnamed.InsertInputCommandEvent
import unnamed.AppLogger
import unnamed.MappedFlow
import unnamed.MaxCallCountReached
import unnamed.MemberSearchResult
import unnamed.MessageEditor
import com.telmelia.feature.conversation.start.NewConversationCallback
import unnamed.NewConversationState
import unnamed.NewConversationViewState
import unnamed.NoParams
import unnamed.NotificationRepository
import unnamed.ObserveConnectivityUseCase
import unnamed.ObserveConversationPageTooltipFlagsUseCase
import unnamed.ObserveConversationUseCase
import unnamed.ObserveInternetAvailabilityUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedUseCase
import unnamed.ObserveLocalPhoneNumbersUseCase
import unnamed.ObserveNewActivitiesUseCase
import unnamed.ObserveNewSnoozedActivitiesUseCase
import unnamed.OpenAttachmentsEvent
import unnamed.OpenConversationEvent
import unnamed.OpenSavedRepliesEvent
import unnamed.OutboundCallPreparer
import unnamed.PhoneNumber
import unnamed.PhoneNumberSearchResult
import unnamed.PhoneNumberUtils
import unnamed.PhoneNumberWrapper
import unnamed.PlaceCallEvent
import unnamed.PushTokenDeviceRegistrationUseCase
import unnamed.Recipient
import unnamed.RunSearchUseCase
import unnamed.SaveTooltipFlagsUseCase
import unnamed.SearchQuery
import unnamed.SearchResult
import unnamed.SearchResultWithNumbers
import unnamed.SearchResultsFlow
import unnamed.SelectedPhoneNumberObserver
import unnamed.SendMessageHandler
import unnamed.SendMessageParams
import unnamed.ShowContactNumbersEvent
import unnamed.ShowErrorEvent
import unnamed.ShowMemberNumbersEvent
import unnamed.Succeeded
import unnamed.ViewModelFlow
import unnamed.WorkspaceMemberParticipant
import unnamed.createRecipient
import unnamed.isEmergencyNumber
import unnamed.observeFlow
import unnamed.parser
import androidx.lifecycle.viewModelScope


// The view model's constructor parameters that wait, as the original declares them (the call's
// emergencyCallHandoff and startOutboundCallUseCase are in the build):
/*
class NewConversationViewModel(
    val dispatcherProvider: CoroutineScope,
    val messageComposerManager: CoroutineDispatchers,
    val resourceManager: ResourceHelper,
    val conversationFragmentNavigator: ConversationNavigator,
    val logoutUseCase: SearchContactsAndMembersUseCaseImpl,
    observeSubscriptionDetails: SelectedPhoneNumberObserver,
    observeLocalUser: ObserveAccountUseCase,
    observeConversationDraft: ObserveConnectivityUseCase,
    val conversationDeleteManager: FindConversationUseCase,
    val saveTooltipFlags: SaveTooltipFlagsUseCase,
    val saveConversationDraftUseCase: ObserveConversationUseCase,
    val observeLocalPhoneNumbers: ObserveLocalPhoneNumbersUseCase,
    val saveActivityDraftUseCase: SaveActivityDraftUseCase,
    val deleteActivityDraftUseCase: DeleteActivityDraftUseCase,
    val numberPrivacyManager: NotificationRepository,
    val messageEditor: MessageEditor,
    val runSearchUseCase: RunSearchUseCase,
    val outboundCallPreparer: OutboundCallPreparer,
    val savedReplyHandler: SendMessageHandler,
    val pushTokenDeviceRegistrationUseCase: PushTokenDeviceRegistrationUseCase,
    observeInternetAvailabilityUseCase: ObserveInternetAvailabilityUseCase,
    val observeIsMessagingBlockedUseCase: ObserveIsMessagingBlockedUseCase,
    val observeAccountParticipantUseCase: ObserveAccountParticipantUseCase,
    val observeNewUnsnoozedActivitiesUseCase: CreateConversationDraftUseCase,
    observeNewActivitiesUseCase: ObserveNewActivitiesUseCase,
    observeNewSnoozedActivitiesUseCase: ObserveNewSnoozedActivitiesUseCase,
    val conversationHeaderFactory: ConversationHeaderFactory,
    val emitAnalyticEventUseCase: ObserveWorkspaceUseCase,
    val findConversationUseCase: GetConversationUseCase,
    val observeConversationPageTooltipFlagsUseCase: ObserveConversationPageTooltipFlagsUseCase,
    val phoneNumberUtils: PhoneNumberUtils,
    val conversationDraftRepository: ConversationDraftRepository,
*/

// Its properties and init steps that wait:
/*
    val observeInternetAvailability = MappedFlow(
        observeConversationDraft.observe(NoParams, null).distinctUntilChanged(),
        25,
    )

    // This holds INITIAL until both _uiState and the tooltip flags have emitted at least once.
    val viewState: StateFlow<NewConversationViewState> = combine(
        _uiState,
        observeConversationPageTooltipFlagsUseCase.observe(NoParams, null),
    ) { state, tooltipFlags ->
        NewConversationViewState(state, tooltipFlags)
    }.stateIn(viewModelScope, SharingStrategies.DEFAULT, NewConversationViewState.INITIAL)

    override val sendMessageViewState: MutableStateFlow<SendMessageViewState> =
        MutableStateFlow(SendMessageViewState(SendMessageView.Type.CONVERSATION))

    val attachmentTypes: EnumEntries<AttachmentType> = AttachmentType.entries

    // Kotlin runs property initializers and init blocks in declaration order. Everything above is
    // set before these calls, but the callbacks declared below are not yet created while init
    // runs.
    init {
        observeAccount(observeLocalUser)
        loadSelectedPhoneNumber(observeSubscriptionDetails)
        observeNewActivities(observeNewActivitiesUseCase, observeNewSnoozedActivitiesUseCase)
        observeInternetStatus()
        observeIsMessagingBlocked()
        observeIsMessagingBlockedFromTollFreeNumber()
        observeIsScheduledMessagesEnabled()
        manageSendMessageButtonEnabled()
    }

    // These are created after init has finished, so nothing started from init can use them
    // synchronously.
    val conversationCallback = ConversationCallback(this, 2)
    val newConversationCallback = NewConversationCallback(this, 0)
    val newConversationSecondaryCallback = NewConversationCallback(this, 1)

    override fun onSavedRepliesClicked() {
        // If no phone number is selected, this falls back to
        // pushTokenDeviceRegistrationUseCase.currentId().
        val phoneNumberId = _uiState.value.phoneNumberId
        val id = phoneNumberId ?: pushTokenDeviceRegistrationUseCase.currentId()
        _close.trySend(OpenSavedRepliesEvent(id))
    }

    override fun saveOrDeleteActivityDraft() {
        // This is launched on dispatcherProvider with the io dispatcher, not on viewModelScope.
        dispatcherProvider.launch(messageComposerManager.io) {
            val text = sendMessageViewState.value.text
            // Whitespace-only text counts as blank, so it deletes the draft stored under
            // conversationDraftId instead of saving it.
            if (text.isBlank()) {
                deleteActivityDraftUseCase.execute(ValueBox(conversationDraftId))
            } else {
                saveActivityDraftUseCase.execute(ValueBox(text))
            }
        }
    }

    override fun onCommandClicked() {
        _close.trySend(InsertInputCommandEvent(InputCommandType.INSERT, IntRange.EMPTY))
    }

    override fun onAttachmentsClicked() {
        _close.trySend(OpenAttachmentsEvent)
    }

*/

internal fun NewConversationViewModel.onScheduleActionClicked() {
    viewModelScope.launch {
        // Unlike sending, this never looks up an existing conversation first; it always saves
        // a draft. A null result stops here, and saveConversationDraft has already logged why.
        val conversation = saveConversationDraft(sendMessageViewState.value.text) ?: return@launch
        resolveConversation(conversation)
    }
}

internal fun NewConversationViewModel.onMessageInputClicked() {}

// ============ Gửi tin nhắn ============
internal suspend fun NewConversationViewModel.sendMessage(
    text: String,
    subject: String?,
    conversation: Conversation,
    sender: PhoneNumber,
    outboundParams: List<Any>,
) {
    val result = savedReplyHandler.execute(
        SendMessageParams(conversation.id, text, outboundParams, sender, subject),
    )
    if (result is Failed) {
        // A null error falls through to the generic message.
        val failure = result.error as SendMessageUseCase.Failure?
        val message = when (failure) {
            SendMessageUseCase.Failure.WORKSPACE_LIMITED ->
                resourceManager.getString2(R.string.workspace_limited_cannot_create_conversations)

            SendMessageUseCase.Failure.FROZEN ->
                resourceManager.getString2(R.string.workspace_has_been_frozen_send_message)

            SendMessageUseCase.Failure.TOO_LARGE ->
                resourceManager.getString2(R.string.error_attachment_upload_too_large)

            else -> resourceManager.getString2(R.string.error_something_went_wrong)
        }
        _close.send(ShowErrorEvent(message))
    }
}

// resolveConversation as the original has it (the conversation's updates):
internal suspend fun NewConversationViewModel.resolveConversation(conversation: Conversation) {
    val currentConversationId = _uiState.value.conversationId
    // The open event is sent only when the shown conversation id differs from this one, so
    // resolving the same conversation again does not reopen it.
    if (currentConversationId == null || currentConversationId != conversation.id) {
        _close.send(OpenConversationEvent(conversation.id))
    }
    _uiState.update { it.copy(conversation = conversation, showSuggestions = false) }
    val conversationFlow = saveConversationDraftUseCase
        .observe(ValueBox(ConversationId(conversation.id)), null)
        .distinctUntilChanged()
        .filterNotNull()
        .onEach { AppLogger.debug("Conversation updated") }
    // Cancelling the previous observation ensures only one conversation feeds _uiState at a
    // time.
    conversationFlowJob?.cancel()
    val workspaceFlow = observeFlow(emitAnalyticEventUseCase).distinctUntilChanged()
    // combine waits until all four flows have emitted once. Only the conversation value is
    // used, but a change in connectivity, workspace or emergency numbers re-applies the latest
    // conversation.
    conversationFlowJob = combine(
        conversationFlow,
        observeInternetAvailability,
        workspaceFlow,
        emergencyCallHandoff.emergencyNumbers,
    ) { updatedConversation, _, _, _ ->
        _uiState.update { it.copy(conversation = updatedConversation) }
    }
        .catch { AppLogger.error(it.message.orEmpty(), it) }
        .launchIn(viewModelScope)
}

// saveConversationDraft as the original has it (member drafts, the text):
internal suspend fun NewConversationViewModel.saveConversationDraft(text: String?): Conversation? {
    // Recipients without an E.164 number do not count here. With none left, this only logs a
    // warning and the user sees no error.
    val phoneNumbers = selectedPhoneNumbers().takeIf { it.isNotEmpty() }
    if (phoneNumbers == null) {
        AppLogger.warn("Skip saving draft conversation because no To number has been selected.")
        return null
    }
    val userId = uiState.value.userId
    if (userId == null) {
        AppLogger.error("Can't send a message because of missing user id")
        _close.send(ShowErrorEvent(resourceManager.getString2(R.string.error_missing_user_id)))
        return null
    }
    // A contact draft carries the selected number id, or "" if there is none. A member draft
    // instead carries the id of the first local phone number that passes the filters, or null
    // if the flow ends without one.
    val params = if (!uiState.value.isMemberConversation) {
        val phoneNumberId = uiState.value.phoneNumber?.id ?: ""
        ConversationDraftParams(conversationDraftId, phoneNumberId, null, phoneNumbers, userId, text)
    } else {
        val localPhoneNumber = FilteredFlow(
            FilteredFlow(MappedFlow(observeFlow(observeLocalPhoneNumbers), 24), 10),
            9,
        ).firstOrNull() as PhoneNumberWrapper?
        ConversationDraftParams(conversationDraftId, null, localPhoneNumber?.id, phoneNumbers, userId, text)
    }
    return when (val result = observeNewUnsnoozedActivitiesUseCase.execute(params)) {
        is Succeeded -> result.value as Conversation
        is Failed -> {
            AppLogger.error("Failed to create conversation draft")
            null
        }
    }
}

internal fun NewConversationViewModel.observeNewActivities(
    observeNewActivitiesUseCase: ObserveNewActivitiesUseCase,
    observeNewSnoozedActivitiesUseCase: ObserveNewSnoozedActivitiesUseCase,
) {
    val newActivities = observeNewActivitiesUseCase.observe(NoParams, null)
    // Each new activity, snoozed or not, re-checks whether the current recipients already have
    // a conversation.
    ViewModelFlow(newActivities, this, 0)
        .onEach { checkConversationExists() }
        .launchIn(viewModelScope)
    val newSnoozedActivities = observeNewSnoozedActivitiesUseCase.observe(NoParams, null)
    ViewModelFlow(newSnoozedActivities, this, 1)
        .onEach { checkConversationExists() }
        .launchIn(viewModelScope)
}

internal fun NewConversationViewModel.observeInternetStatus() {
    observeInternetAvailability
        .onEach { isOnline -> _uiState.update { it.copy(isOnline = isOnline) } }
        .launchIn(viewModelScope)
}

internal fun NewConversationViewModel.observeIsMessagingBlocked() {
    MappedFlow(_uiState, 22)
        .filterNotNull()
        .distinctUntilChanged()
        .flatMapLatest { conversationId -> observeIsMessagingBlockedUseCase.observe(conversationId, null) }
        .onEach { isBlocked -> _uiState.update { it.copy(isMessagingBlocked = isBlocked) } }
        .launchIn(viewModelScope)
}

internal fun NewConversationViewModel.observeIsMessagingBlockedFromTollFreeNumber() {
    MappedFlow(_uiState, 23)
        .distinctUntilChanged()
        .flatMapLatest { phoneNumber -> observeAccountParticipantUseCase.observe(phoneNumber, null) }
        .onEach { isBlocked -> _uiState.update { it.copy(isMessagingBlockedFromTollFreeNumber = isBlocked) } }
        .launchIn(viewModelScope)
}

internal fun NewConversationViewModel.observeIsScheduledMessagesEnabled() {
    // Scheduling is turned off for member conversations and turned on otherwise. This is
    // re-applied on every _uiState emission.
    _uiState
        .onEach { state ->
            sendMessageViewState.update { it.copy(isScheduleEnabled = !state.isMemberConversation) }
        }
        .launchIn(viewModelScope)
}

// manageSendMessageButtonEnabled as the original has it (connectivity, blocks):
internal fun NewConversationViewModel.manageSendMessageButtonEnabled() {
    // Because sendMessageViewState is one of the inputs, any change to it, including text
    // edits, re-evaluates the flag.
    combine(
        MappedFlow(uiState, 17),
        sendMessageViewState,
        MappedFlow(_uiState, 18).distinctUntilChanged(),
        MappedFlow(_uiState, 19).distinctUntilChanged(),
    ) { hasRecipients, _, isMessagingBlocked, isOnline ->
        sendMessageViewState.update {
            // Sending requires recipients, connectivity and no messaging block. The toll-free
            // block is not part of this check.
            it.copy(isSendEnabled = hasRecipients && isOnline && !isMessagingBlocked)
        }
    }.launchIn(viewModelScope)
}
