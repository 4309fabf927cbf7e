/*
 * A view model that builds a recipient list from a debounced contact and member search, then finds
 * or drafts a conversation for those recipients so the user can send or schedule a message or
 * place a call. Recipients are held both in suggestedContacts and in _uiState.recipients;
 * setRecipients writes both and then looks up an existing conversation, which resolveConversation
 * binds and keeps observing. One-shot navigation and error events go through the buffered _close
 * channel, which the UI reads as observeClose. The init block starts collectors that copy the
 * account, selected number, connectivity and blocking flags into _uiState and keep the composer's
 * schedule and send flags in step with that state.
 */
package com.telmelia.feature.conversation.start

import com.telmelia.R
import com.telmelia.common.AttachmentType
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.domain.api.usecase.execute
import com.telmelia.domain.api.workspace.usecase.SearchContactsAndMembersUseCase
import com.telmelia.domain.implementation.call.usecase.StartOutboundCallUseCase
import com.telmelia.domain.implementation.inbox.usecase.CreateConversationDraftUseCase
import com.telmelia.domain.implementation.inbox.usecase.FindConversationUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase as ObserveAccountParticipantUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveAccountUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveWorkspaceUseCase
import com.telmelia.domain.implementation.workspace.usecase.SearchContactsAndMembersUseCaseImpl
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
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
import unnamed.ApplicationScope
import unnamed.BaseViewModel
import unnamed.CallRecipient
import unnamed.ClearSearchEvent
import com.telmelia.feature.conversation.start.NewConversationComposerActions as ContactNotesActions
import unnamed.ContactSearchResult
import unnamed.ConversationEntity as Conversation
import unnamed.ConversationDraftParams
import unnamed.ConversationFound
import unnamed.ConversationId
import unnamed.NoConversationFound as ConversationNotFound
import unnamed.CoroutineDispatchers
import unnamed.DialFailed
import unnamed.EmergencyCall
import unnamed.EmergencyCallingConfig as EmergencyNumbers
import unnamed.Failure as Failed
import unnamed.FindContactConversationParams
import unnamed.FindConversationParams
import unnamed.FindConversationResult
import unnamed.FindMemberConversationParams
import unnamed.Logger
import com.telmelia.feature.conversation.start.MappedFlow
import unnamed.MaxCallCountReached
import unnamed.MemberSearchResult
import unnamed.NewConversationState
import unnamed.NoParams
import unnamed.ObserveConnectivityUseCase
import unnamed.ObserveConversationUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedUseCase
import unnamed.ObserveLocalPhoneNumbersUseCase
import unnamed.OpenAttachmentsEvent
import unnamed.OpenConversationEvent
import unnamed.OpenSavedRepliesEvent
import unnamed.PhoneNumberValue as PhoneNumber
import unnamed.PhoneNumberSearchResult
import unnamed.PhoneNumberWrapper
import unnamed.PlaceCallEvent
import unnamed.PushTokenDeviceRegistrationUseCase
import com.telmelia.feature.conversation.start.Recipient
import unnamed.RegularCall
import unnamed.ResourceProvider
import unnamed.ContactSearchParams as SearchQuery
import com.telmelia.feature.conversation.start.SearchResult
import unnamed.SearchResultWithNumbers
import unnamed.SearchResultsFlow
import unnamed.SelectedPhoneNumberObserver
import unnamed.SendMessageHandler
import com.telmelia.feature.conversation.start.SendMessageParams
import unnamed.ShowContactNumbersEvent
import unnamed.ShowErrorEvent
import unnamed.ShowMemberNumbersEvent
import unnamed.Succeeded
import unnamed.ValueParams
import unnamed.WorkspaceMemberParticipant
import unnamed.createRecipient
import unnamed.isEmergencyNumber
import unnamed.observeFlow
import unnamed.parser
import unnamed.viewModelScope
import com.telmelia.feature.conversation.single.number
import com.telmelia.feature.conversation.single.observe
import unnamed.PhoneNumbersParams
import unnamed.TollFreeNumberParams

/**
 * observeSubscriptionDetails, observeLocalUser and observeConversationDraft are plain constructor
 * parameters, not properties; they are read only by the field initializers and the init block.
 */
internal class NewConversationViewModel(
    val dispatcherProvider: ApplicationScope,
    val messageComposerManager: CoroutineDispatchers,
    val resourceManager: ResourceProvider,
    val logoutUseCase: SearchContactsAndMembersUseCaseImpl,
    observeSubscriptionDetails: SelectedPhoneNumberObserver,
    observeLocalUser: ObserveAccountUseCase,
    observeConversationDraft: ObserveConnectivityUseCase,
    val conversationDeleteManager: FindConversationUseCase,
    val saveConversationDraftUseCase: ObserveConversationUseCase,
    val observeLocalPhoneNumbers: ObserveLocalPhoneNumbersUseCase,
    val emergencyCallHandoff: EmergencyCallHandoff,
    val startOutboundCallUseCase: StartOutboundCallUseCase,
    val savedReplyHandler: SendMessageHandler,
    val pushTokenDeviceRegistrationUseCase: PushTokenDeviceRegistrationUseCase,
    val observeIsMessagingBlockedUseCase: ObserveIsMessagingBlockedUseCase,
    val observeAccountParticipantUseCase: ObserveAccountParticipantUseCase,
    val observeNewUnsnoozedActivitiesUseCase: CreateConversationDraftUseCase,
    val emitAnalyticEventUseCase: ObserveWorkspaceUseCase,
) : BaseViewModel(),
    ContactNotesActions {

    /**
     * Holds the collector of the latest search; runSearch cancels it before starting another so
     * results of an older query stop replacing newer ones.
     */
    var autocompleteSearchJob: Job? = null
    /**
     * Holds the collector for the bound conversation; resolveConversation cancels and replaces it
     * so only one conversation is observed at a time.
     */
    var conversationFlowJob: Job? = null

    /**
     * Written only by the search collector, and set to empty on a search error; selectSearchResult
     * reads it to find which result owns a picked number.
     */
    val autocompleteResults = MutableStateFlow<List<SearchResult>>(emptyList())
    val messages: StateFlow<List<SearchResult>> = autocompleteResults.asStateFlow()
    var messageSearchQuery = ""

    /**
     * The recipient list, newest first because openConversation prepends; setRecipients mirrors it
     * into _uiState.recipients.
     */
    val suggestedContacts = MutableStateFlow<List<Recipient>>(emptyList())
    val observeSuggestedContacts: StateFlow<List<Recipient>> = suggestedContacts.asStateFlow()

    /**
     * Read once at construction and passed with every draft save, so repeated saves from this
     * screen reuse the same draft id.
     */
    var conversationDraftId: String = pushTokenDeviceRegistrationUseCase.currentId()
    val _uiState = MutableStateFlow(NewConversationState())
    val uiState: StateFlow<NewConversationState> = _uiState.asStateFlow()

    /**
     * Buffered, so the non-suspending handlers can use trySend; receiveAsFlow hands each event to
     * a single collector.
     */
    val _close = Channel<Any>(Channel.BUFFERED)
    val observeClose: Flow<Any> = _close.receiveAsFlow()

    /**
     * Deduplicated connectivity flow shared by observeInternetStatus and by the combine in
     * resolveConversation.
     */
    val observeInternetAvailability = MappedFlow(
        observeConversationDraft.observe(NoParams, null).distinctUntilChanged(),
        25,
    )

    /**
     * The composer's text is read by the send and schedule actions; isScheduleEnabled and
     * isSendEnabled are only written by the collectors started in init.
     */
    override val sendMessageViewState: MutableStateFlow<SendMessageViewState> =
        MutableStateFlow(SendMessageViewState(SendMessageView.Type.CONVERSATION))

    val attachmentTypes: EnumEntries<AttachmentType> = AttachmentType.entries

    /**
     * Each call launches an independent collector in viewModelScope; until observeAccount delivers
     * a user id, saveConversationDraft refuses to save.
     */
    init {
        observeAccount(observeLocalUser)
        loadSelectedPhoneNumber(observeSubscriptionDetails)
        observeInternetStatus()
        observeIsMessagingBlocked()
        observeIsMessagingBlockedFromTollFreeNumber()
        observeIsScheduledMessagesEnabled()
        manageSendMessageButtonEnabled()
    }

    override fun onSavedRepliesClicked() {
        val phoneNumberId = _uiState.value.phoneNumberId
        // Falls back to the id from pushTokenDeviceRegistrationUseCase when the state has no
        // phoneNumberId.
        val id = phoneNumberId ?: pushTokenDeviceRegistrationUseCase.currentId()
        _close.trySend(OpenSavedRepliesEvent(id))
    }

    override fun onAttachmentsClicked() {
        _close.trySend(OpenAttachmentsEvent)
    }

    override fun onSendActionClicked() {
        viewModelScope.launch {
            // The composer state is captured before the suspending lookup, so sendComposerMessage
            // gets the values as they were at the click even if the composer changes meanwhile.
            val sendState = sendMessageViewState.value
            prepareConversationToSendMessage(sendMessageViewState.value.text)
            sendComposerMessage(sendState)
        }
    }

    override fun onScheduleActionClicked() {
        viewModelScope.launch {
            // Scheduling saves a draft directly, without first looking for an existing
            // conversation; a null draft ends the action, and saveConversationDraft has already
            // logged or reported why.
            val conversation = saveConversationDraft(sendMessageViewState.value.text) ?: return@launch
            resolveConversation(conversation)
        }
    }

    override fun onMessageInputClicked() {}

    /**
     * Picks the first result with numbers whose numbers include the chosen one and adds that
     * participant paired with the number as a recipient; when no result matches, nothing changes.
     */
    fun selectSearchResult(participant: PhoneNumber) {
        val result = autocompleteResults.value
            .filterIsInstance<SearchResultWithNumbers>()
            .firstOrNull { it.allPhoneNumbers().contains(participant) }
        if (result != null) {
            openConversation(createRecipient(result.participant, participant))
        }
    }

    fun openConversationFromResult(result: SearchResult) {
        // The query is cleared and ClearSearchEvent is sent before any branch runs, so the search
        // UI resets whatever the result type is.
        messageSearchQuery = ""
        _close.run {
            trySend(ClearSearchEvent)
            when (result) {
                is ContactSearchResult -> {
                    // For example, a contact with two numbers asks the UI to choose one, while a
                    // contact with one number is added as a recipient at once.
                    if (result.phoneNumbers.size > 1) {
                        trySend(ShowContactNumbersEvent(result.contact))
                    } else {
                        // The number is turned into a string and parsed again, so the recipient
                        // holds a value produced by parser.
                        val phoneNumber = createRecipient(result.participant, parser.parse(result.phoneNumber.toString()))
                        openConversation(phoneNumber)
                    }
                }

                is MemberSearchResult -> {
                    if (result.phoneNumbers.size > 1) {
                        trySend(ShowMemberNumbersEvent(result.member.id))
                    } else {
                        val phoneNumber = createRecipient(result.participant, parser.parse(result.phoneNumber.toString()))
                        openConversation(phoneNumber)
                    }
                }

                is PhoneNumberSearchResult -> {
                    // A phone-number result already carries a parsed number, so it is added
                    // without a choice step.
                    val workspaceId = result.participant
                    val phoneNumber = result.phoneNumber
                    openConversation(createRecipient(workspaceId, phoneNumber))
                }
            }
        }
    }

    // ============ Chuẩn bị tin nhắn ============
    suspend fun prepareConversationToSendMessage(text: String?) {
        // A found conversation is bound; otherwise a draft is saved from the text and bound. A
        // failed draft is only logged, and onSendActionClicked still goes on to call
        // sendComposerMessage.
        when (val result = findConversation()) {
            is ConversationFound -> resolveConversation(result.conversation)
            ConversationNotFound -> {
                val conversationDraft = saveConversationDraft(text)
                if (conversationDraft == null) {
                    Logger.error("Failed to send message because conversation draft was not saved")
                } else {
                    resolveConversation(conversationDraft)
                }
            }
        }
    }

    // ============ Gửi tin nhắn ============
    suspend fun sendMessage(
        text: String,
        subject: String?,
        conversation: Conversation,
        sender: PhoneNumber,
        outboundParams: List<Any>,
    ) {
        // A successful send raises no event; only a Failed result produces an error message for
        // the UI.
        val result = savedReplyHandler.execute(
            SendMessageParams(conversation.id, text, outboundParams, sender, subject),
        )
        if (result is Failed) {
            val failure = result.error as SendMessageUseCase.Failure?
            val message = when (failure) {
                SendMessageUseCase.Failure.WORKSPACE_LIMITED ->
                    resourceManager.getString(R.string.workspace_limited_cannot_create_conversations)

                SendMessageUseCase.Failure.FROZEN ->
                    resourceManager.getString(R.string.workspace_has_been_frozen_send_message)

                SendMessageUseCase.Failure.TOO_LARGE ->
                    resourceManager.getString(R.string.error_attachment_upload_too_large)

                else -> resourceManager.getString(R.string.error_something_went_wrong)
            }
            // Uses the suspending send, so the event waits for buffer space instead of being
            // dropped.
            _close.send(ShowErrorEvent(message))
        }
    }

    suspend fun runSearch(query: String) {
        // The old collector is cancelled even when the new query is too short, so stale results
        // stop arriving.
        autocompleteSearchJob?.cancel()
        // Queries of zero or one character clear the searching flag, hide the results and stop.
        // For example, "a" returns here and "ab" goes on.
        val isSearching = query.length > 1
        Logger.debug("Searching -> $query")
        _uiState.update { it.copy(isSearching = isSearching) }
        if (!isSearching) {
            _uiState.update {
                it.copy(
                    showSearchResults = false,
                    showSuggestions = query.isBlank() && it.phoneNumberId == null && it.suggestions.isNotEmpty(),
                )
            }
            return
        }
        // Chờ 100ms trước khi tìm kiếm
        delay(100.milliseconds)
        Logger.debug("Searching -> $query")
        // isSearching is set again here because other updates may have changed the state during
        // the delay.
        _uiState.update { it.copy(isSearching = query.isNotEmpty()) }
        messageSearchQuery = query
        val trimmedQuery = query.trim()
        _uiState.update {
            it.copy(
                showSuggestions = trimmedQuery.isEmpty() && it.phoneNumberId == null && it.suggestions.isNotEmpty(),
            )
        }
        // A query made only of spaces passes the length check but trims to empty; for example "
        // " hides the results here and may show suggestions.
        if (trimmedQuery.isEmpty()) {
            _uiState.update { it.copy(showSearchResults = false) }
            return
        }
        // Member conversations search members by name only; other conversations search contacts
        // and members by name or by number.
        val searchType = if (uiState.value.isMemberConversation) {
            SearchContactsAndMembersUseCase.SearchType.MEMBERS_BY_NAME
        } else {
            SearchContactsAndMembersUseCase.SearchType.CONTACTS_AND_MEMBERS_BY_NAME_OR_NUMBER
        }
        val results = logoutUseCase.observe(SearchQuery(trimmedQuery, searchType), null)
            .onStart { _uiState.update { it.copy(showSearchResults = true) } }
        // Each emission replaces autocompleteResults; an error resets the list to empty and ends
        // this collection until the next search.
        autocompleteSearchJob = SearchResultsFlow(ViewModelFlow(results, this, 2), this, 29)
            .onEach { autocompleteResults.value = it }
            .catch { autocompleteResults.value = emptyList() }
            .launchIn(viewModelScope)
    }

    suspend fun dial() {
        // Every recipient's number is passed to the call use case, not only the E.164 ones; the
        // result picks the path below.
        val phoneNumbers = _uiState.value.recipients.map { it.phoneNumber.number }
        when (val result = startOutboundCallUseCase.execute(ValueParams(phoneNumbers))) {
            is Succeeded -> when (val dialResult = result.value as DialResult) {
                is EmergencyCall -> {
                    // When the emergency number is handed off the method stops; any other handoff
                    // result falls back to the normal call path.
                    if (emergencyCallHandoff.handOff(dialResult.number) == EmergencyCallResult.HANDED_OFF) {
                        return
                    }
                    placeCall(_uiState.value)
                }

                RegularCall -> placeCall(_uiState.value)

                is DialFailed -> _close.send(
                    ShowErrorEvent(resourceManager.getString(R.string.error_something_went_wrong)),
                )
            }

            is Failed -> {
                // MaxCallCountReached supplies the plural quantity and the format argument; for
                // example a maxCount of 3 selects the quantity form for 3 and formats it with 3.
                // Any other error gets the generic message.
                val maxCallCount = result.error as? MaxCallCountReached
                val message = if (maxCallCount != null) {
                    resourceManager.getQuantityString(
                        arrayOf<Any>(maxCallCount.maxCount),
                        R.plurals.call_error_reached_max_count,
                        maxCallCount.maxCount,
                    )
                } else {
                    resourceManager.getString(R.string.error_something_went_wrong)
                }
                _close.send(ShowErrorEvent(message))
            }
        }
    }

    fun openConversation(recipient: Recipient) {
        // Tối đa 9 người nhận; bỏ qua số đã có trong danh sách
        if (suggestedContacts.value.size != 9) {
            if (suggestedContacts.value.any { it.phoneNumber == recipient.phoneNumber }) {
                return
            }
            // The new recipient goes first and earlier ones get isNew = false; for example with
            // [B], adding A gives [A, B with isNew false].
            setRecipients(listOf(recipient) + suggestedContacts.value.map { it.copy(isNew = false) })
        }
    }

    /**
     * Member lookups send only the numbers; contact lookups also send the selected number id, or
     * an empty string when none is selected.
     */
    suspend fun findConversation(): FindConversationResult {
        val phoneNumbers = selectedPhoneNumbers()
        val params: FindConversationParams = if (uiState.value.isMemberConversation) {
            FindMemberConversationParams(phoneNumbers)
        } else {
            FindContactConversationParams(uiState.value.phoneNumber?.id ?: "", phoneNumbers)
        }
        // A Failed lookup is treated as not found, so send then falls back to saving a draft.
        return when (val result = conversationDeleteManager.execute(params)) {
            is Failed -> ConversationNotFound
            is Succeeded -> result.value as FindConversationResult
        }
    }

    /**
     * Keeps only E.164 numbers and reverses the list so they follow the order of addition; for
     * example recipients [C, B, A] give [A, B, C].
     */
    fun selectedPhoneNumbers(): List<PhoneNumber> =
        _uiState.value.recipients
            .map { it.phoneNumber }
            .filter { it.type == PhoneNumberType.E164 }
            .reversed()

    /**
     * The launched Job is returned, so the caller can cancel or join the dial.
     */
    fun onCallClicked(): Job = viewModelScope.launch {
        dial()
    }

    suspend fun placeCall(state: NewConversationState) {
        // Suspends until the emergency config emits once; DEFAULT is used only when that flow ends
        // without a value.
        val emergencyNumbers = emergencyCallHandoff.emergencyNumbers.firstOrNull() ?: EmergencyNumbers.DEFAULT
        val recipients = state.recipients
        val phoneNumber = state.phoneNumber
        // Chỉ gọi số E.164 hoặc số khẩn cấp
        val callRecipients = recipients
            .filter {
                // Keeps E.164 numbers and numbers found in the emergency config; workspace member
                // participants also carry their userId, and all others carry null.
                it.phoneNumber.type == PhoneNumberType.E164 ||
                    isEmergencyNumber(emergencyNumbers, it.phoneNumber.number)
            }
            .map { recipient ->
                val userId = (recipient.participant as? WorkspaceMemberParticipant)?.userId
                CallRecipient(recipient.phoneNumber, userId)
            }
        // No call event is sent when no number is selected to call from or when no recipient is
        // callable.
        if (phoneNumber == null || callRecipients.isEmpty()) {
            return
        }
        _close.send(PlaceCallEvent(phoneNumber.id, callRecipients))
    }

    suspend fun resolveConversation(conversation: Conversation) {
        val currentConversationId = _uiState.value.conversationId
        // The open event is sent only when the bound id differs from the current conversationId,
        // which avoids reopening the screen already shown.
        if (currentConversationId == null || currentConversationId != conversation.id) {
            _close.send(OpenConversationEvent(conversation.id))
        }
        // Hiding suggestions here keeps them hidden after a conversation has been bound.
        _uiState.update { it.copy(conversation = conversation, showSuggestions = false) }
        val conversationFlow = saveConversationDraftUseCase
            .observe(ValueParams(ConversationId(conversation.id)), null)
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { Logger.debug("Conversation updated") }
        // The older collector is cancelled first, so updates from a previously bound conversation
        // cannot overwrite this one.
        conversationFlowJob?.cancel()
        val workspaceFlow = observeFlow(emitAnalyticEventUseCase).distinctUntilChanged()
        // combine emits only after all four flows have produced a value, then copies the latest
        // conversation whenever any of them changes; the other three values are ignored and only
        // trigger a refresh. An error is logged and ends this collector.
        conversationFlowJob = combine(
            conversationFlow,
            observeInternetAvailability,
            workspaceFlow,
            emergencyCallHandoff.emergencyNumbers,
        ) { updatedConversation, _, _, _ ->
            _uiState.update { it.copy(conversation = updatedConversation) }
        }
            .catch { Logger.error(it.message.orEmpty(), it) }
            .launchIn(viewModelScope)
    }

    suspend fun saveConversationDraft(text: String?): Conversation? {
        // An empty list of E.164 recipients becomes null, so the draft is skipped with a warning.
        val phoneNumbers = selectedPhoneNumbers().takeIf { it.isNotEmpty() }
        if (phoneNumbers == null) {
            Logger.warn("Skip saving draft conversation because no To number has been selected.")
            return null
        }
        val userId = uiState.value.userId
        // With no user id yet, the user gets an error event and no draft is created.
        if (userId == null) {
            Logger.error("Can't send a message because of missing user id")
            _close.send(ShowErrorEvent(resourceManager.getString(R.string.error_missing_user_id)))
            return null
        }
        // A contact draft carries the selected number id, or "" if there is none. A member draft
        // instead carries the user's direct number id, or null while the user's member row is not
        // stored.
        val params = if (!uiState.value.isMemberConversation) {
            val phoneNumberId = uiState.value.phoneNumber?.id ?: ""
            ConversationDraftParams(conversationDraftId, phoneNumberId, null, phoneNumbers, userId, text)
        } else {
            val localPhoneNumber = observeLocalPhoneNumbers.localPhoneNumber()
            ConversationDraftParams(conversationDraftId, null, localPhoneNumber?.id, phoneNumbers, userId, text)
        }
        // A success is cast to the conversation; a failure is logged and gives null, which callers
        // treat as no draft.
        return when (val result = observeNewUnsnoozedActivitiesUseCase.execute(params)) {
            is Succeeded -> result.value as Conversation
            is Failed -> {
                Logger.error("Failed to create conversation draft")
                null
            }
        }
    }

    fun setRecipients(recipients: List<Recipient>) {
        // tryEmit on a MutableStateFlow always succeeds; the same list then goes into uiState, and
        // a lookup runs against the new recipients.
        suggestedContacts.tryEmit(recipients)
        _uiState.update { it.copy(recipients = recipients) }
        checkConversationExists()
    }

    private fun checkConversationExists() {
        // Each call launches its own lookup; only a found conversation is bound, so choosing
        // recipients never creates a draft.
        viewModelScope.launch {
            val result = findConversation()
            if (result is ConversationFound) {
                resolveConversation(result.conversation)
            }
        }
    }

    private fun observeAccount(observeLocalUser: ObserveAccountUseCase) {
        // Copies each emitted user id into the state; saveConversationDraft needs it to be
        // non-null.
        observeLocalUser.observe(NoParams, null)
            .onEach { userId -> _uiState.update { it.copy(userId = userId) } }
            .launchIn(viewModelScope)
    }

    private fun loadSelectedPhoneNumber(observeSubscriptionDetails: SelectedPhoneNumberObserver) {
        // Repeated numbers are dropped before updating the state; an error is logged and ends this
        // collector.
        observeSubscriptionDetails.observe(NoParams, null)
            .distinctUntilChanged()
            .onEach { phoneNumber -> _uiState.update { it.copy(phoneNumber = phoneNumber) } }
            .catch { Logger.error(it.message.orEmpty(), it) }
            .launchIn(viewModelScope)
    }

    private fun observeInternetStatus() {
        observeInternetAvailability
            .onEach { isOnline -> _uiState.update { it.copy(isOnline = isOnline) } }
            .launchIn(viewModelScope)
    }

    private fun observeIsMessagingBlocked() {
        // Nulls are skipped, and flatMapLatest cancels the previous blocking check whenever the
        // params change, so the flag follows the latest params only.
        MappedFlow<PhoneNumbersParams?>(_uiState, 22)
            .filterNotNull()
            .distinctUntilChanged()
            .flatMapLatest { conversationId -> observeIsMessagingBlockedUseCase.observe(conversationId, null) }
            .onEach { isBlocked -> _uiState.update { it.copy(isMessagingBlocked = isBlocked) } }
            .launchIn(viewModelScope)
    }

    private fun observeIsMessagingBlockedFromTollFreeNumber() {
        // Same switching as observeIsMessagingBlocked, but null params are not filtered, so every
        // distinct value is passed to the use case.
        MappedFlow<TollFreeNumberParams>(_uiState, 23)
            .distinctUntilChanged()
            .flatMapLatest { phoneNumber -> observeAccountParticipantUseCase.observe(phoneNumber, null) }
            .onEach { isBlocked -> _uiState.update { it.copy(isMessagingBlockedFromTollFreeNumber = isBlocked) } }
            .launchIn(viewModelScope)
    }

    private fun observeIsScheduledMessagesEnabled() {
        // Runs on every state emission: scheduling is enabled for non-member conversations and
        // disabled for member conversations.
        _uiState
            .onEach { state ->
                sendMessageViewState.update { it.copy(isScheduleEnabled = !state.isMemberConversation) }
            }
            .launchIn(viewModelScope)
    }

    private fun manageSendMessageButtonEnabled() {
        // The composer flow is an input, so the flag is applied again whenever composer state
        // changes; the other inputs are deduplicated.
        combine(
            MappedFlow(uiState, 17),
            sendMessageViewState,
            MappedFlow(_uiState, 18).distinctUntilChanged(),
            MappedFlow(_uiState, 19).distinctUntilChanged(),
        ) { hasRecipients, _, isMessagingBlocked, isOnline ->
            sendMessageViewState.update {
                // For example, with recipients present and the device online but messaging
                // blocked, sending is disabled.
                it.copy(isSendEnabled = hasRecipients && isOnline && !isMessagingBlocked)
            }
        }.launchIn(viewModelScope)
    }
}
