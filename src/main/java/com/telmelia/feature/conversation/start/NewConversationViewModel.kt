package com.telmelia.feature.conversation.start

import unnamed.ResourceHelper
import com.telmelia.R
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.FindConversationUseCase
import com.telmelia.domain.implementation.inbox.usecase.SaveConversationDraftUseCase
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ClearSearchEvent
import unnamed.ContactNotesActions
import unnamed.LocalAttachment
import androidx.core.net.toUri
import unnamed.ConversationEntity
import unnamed.ConversationId
import unnamed.Failure
import unnamed.MatchingConversationFound
import unnamed.NoConversationFound
import unnamed.SuccessResult
import unnamed.ConversationLookup
import unnamed.ConversationLookupResult
import unnamed.FindPhoneConversationRequest
import unnamed.FindTeamConversationRequest
import unnamed.ForExistingConversation
import unnamed.MediaItem2
import unnamed.PhoneNumberValue
import unnamed.AppLogger
import unnamed.NewConversationState
import unnamed.ObserveAccountUseCase
import unnamed.ObserveSelectedPhoneNumberUseCase
import unnamed.OpenConversationEvent
import unnamed.PhoneNumberServices.parser
import unnamed.SendParams
import unnamed.ShortIdGenerator
import unnamed.ShowErrorEvent
import unnamed.UserId
import androidx.lifecycle.ViewModel
import com.telmelia.domain.implementation.workspace.usecase.SearchContactsAndMembersUseCase
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.onStart
import unnamed.AvatarSource
import unnamed.ContactSearchParams
import com.telmelia.domain.api.workspace.usecase.SearchContactsAndMembersUseCase.SearchType
import unnamed.MemberParticipant
import unnamed.ShowContactNumbersEvent
import unnamed.ShowMemberNumbersEvent
import androidx.lifecycle.viewModelScope
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.feature.call.EmergencyCallHandoff
import account.ObserveAccountParticipant
import kotlinx.coroutines.flow.first

/**
 * The new-conversation screen's view model: the recipients picked from the search, the sending
 * number, and on send the existing conversation with the recipients or else a new local draft,
 * which the screen then opens, and the composer's message is sent to it. What needs classes that
 * stand nowhere waits in NewConversationViewModelWaiting.kt (the call is in NewConversationCall.kt;
 * tooltips, the attachment picker, saved replies, the message draft, blocks).
 */
internal class NewConversationViewModel(
    val resourceManager: ResourceHelper,
    observeSubscriptionDetails: ObserveSelectedPhoneNumberUseCase,
    observeLocalUser: ObserveAccountUseCase,
    val conversationDeleteManager: FindConversationUseCase,
    val observeNewUnsnoozedActivitiesUseCase: SaveConversationDraftUseCase,
    val dispatcherProvider: CoroutineScope,
    val savedReplyHandler: SendMessageUseCase,
    val logoutUseCase: SearchContactsAndMembersUseCase,
    val observeAccountParticipantUseCase: ObserveAccountParticipant,
    val emergencyCallHandoff: EmergencyCallHandoff,
    val startOutboundCallUseCase: CanPlaceCallUseCase,
) : ViewModel(), ContactNotesActions {

    var autocompleteSearchJob: Job? = null

    val autocompleteResults = MutableStateFlow<List<SearchResult>>(emptyList())
    val messages: StateFlow<List<SearchResult>> = autocompleteResults.asStateFlow()
    var messageSearchQuery = ""

    val suggestedContacts = MutableStateFlow<List<Recipient>>(emptyList())
    val observeSuggestedContacts: StateFlow<List<Recipient>> = suggestedContacts.asStateFlow()

    var conversationDraftId: String = "CN" + ShortIdGenerator.newShortId()
    val _uiState = MutableStateFlow(NewConversationState())
    val uiState: StateFlow<NewConversationState> = _uiState.asStateFlow()

    // The view emits its one-time events through this buffered channel. Non-suspending handlers
    // use trySend, which drops the event when the buffer is full, while suspend functions use
    // send, which waits for space.
    val _close = Channel<Any>(Channel.BUFFERED)
    val observeClose: Flow<Any> = _close.receiveAsFlow()

    val sendMessageViewState: MutableStateFlow<SendMessageViewState> =
        MutableStateFlow(SendMessageViewState(SendMessageView.Type.CONVERSATION))

    /** The composer's state, which the send-message extensions (shared files among them) update. */
    override fun getViewState(): MutableStateFlow<SendMessageViewState> = sendMessageViewState

    init {
        observeAccount(observeLocalUser)
        loadSelectedPhoneNumber(observeSubscriptionDetails)
        manageSendMessageButtonEnabled()
    }

    fun onSendActionClicked() {
        viewModelScope.launch {
            val sendState = sendMessageViewState.value
            prepareConversationToSendMessage(sendState.input.toString())
            // The composer's text and
            // attachments go to the resolved conversation, when there is something to send (the
            // conversation screen's rule). Launched on the application scope, as the sheet closes when
            // the conversation opens.
            val conversation = uiState.value.conversation
            if (conversation != null && (sendState.input.isNotBlank() || sendState.attachments.isNotEmpty())) {
                dispatcherProvider.launch { sendMessage(sendState.input.toString(), conversation, sendState.attachments.map(::attachmentUri)) }
            }
        }
    }

    fun openConversationFromResult(result: SearchResult) {
        // The query is reset and ClearSearchEvent is sent before any conversation opens or any
        // number picker is shown.
        messageSearchQuery = ""
        _close.run {
            trySend(ClearSearchEvent)
            when (result) {
                is ContactSearchResult -> {
                    // A contact with several numbers opens a picker instead of guessing which
                    // number to use. With exactly one number it is re-parsed from its string form.
                    if (result.phoneNumbers.size > 1) {
                        trySend(ShowContactNumbersEvent(result.contact))
                    } else {
                        val phoneNumber = createRecipient(result.participant, parser.parse(result.phoneNumber.toString()))
                        openConversation(phoneNumber)
                    }
                }

                is MemberSearchResult -> {
                    if (result.phoneNumbers.size > 1) {
                        trySend(ShowMemberNumbersEvent(result.member.identifier))
                    } else {
                        val phoneNumber = createRecipient(result.participant, parser.parse(result.phoneNumber.toString()))
                        openConversation(phoneNumber)
                    }
                }

                is PhoneNumberSearchResult -> {
                    val workspaceId = result.participant
                    val phoneNumber = result.phoneNumber
                    openConversation(Recipient(phoneNumber, workspaceId))
                }
            }
        }
    }

    // ============ Chuẩn bị tin nhắn ============
    suspend fun prepareConversationToSendMessage(text: String?) {
        // A failed lookup also counts as NoConversationFound (see findConversation), so a lookup
        // error still leads to a new draft.
        when (val result = findConversation()) {
            is MatchingConversationFound -> resolveConversation(result.conversation)
            NoConversationFound -> {
                val conversationDraft = saveConversationDraft(text)
                if (conversationDraft == null) {
                    AppLogger.error("Failed to send message because conversation draft was not saved")
                } else {
                    resolveConversation(conversationDraft)
                }
            }
        }
    }

    // ============ Gửi tin nhắn ============
    // The attachments go by their uri strings, as the conversation screen sends them.
    suspend fun sendMessage(text: String, conversation: ConversationEntity, attachments: List<String>) {
        val result = savedReplyHandler.invokeWithDefaults(
            ForExistingConversation(ConversationId(conversation.id), text, attachments.map { MediaItem2(it) }),
        )
        if (result is Failure) {
            val message = when (result.value) {
                SendMessageUseCase.Failure.ConversationRateLimit -> R.string.workspace_limited_cannot_create_conversations
                SendMessageUseCase.Failure.SubscriptionSuspended -> R.string.workspace_has_been_frozen_send_message
                SendMessageUseCase.Failure.AttachmentTooLarge -> R.string.error_attachment_upload_too_large
                else -> R.string.error_something_went_wrong
            }
            _close.send(ShowErrorEvent(resourceManager.getString2(message)))
        }
    }

    suspend fun runSearch(query: String) {
        // This cancels only the previous result collection. A previous call that is still inside
        // the delay below is not cancelled here.
        autocompleteSearchJob?.cancel()
        // Queries of zero or one character clear the searching flag and stop without touching the
        // results. For example, "a" returns here and "ab" goes on.
        val isSearching = query.length > 1
        AppLogger.debug("Searching -> $query")
        _uiState.update { it.copy(isSearching = isSearching) }
        if (!isSearching) {
            return
        }
        // Chờ 100ms trước khi tìm kiếm
        delay(100.milliseconds)
        AppLogger.debug("Searching -> $query")
        _uiState.update { it.copy(isSearching = query.isNotEmpty()) }
        messageSearchQuery = query
        val trimmedQuery = query.trim()
        // A query of two or more spaces passes the length check but trims to empty. It hides the
        // results.
        if (trimmedQuery.isEmpty()) {
            _uiState.update { it.copy(showSearchResults = false) }
            return
        }
        // Member conversations search members by name only. Any other conversation searches
        // contacts and members by name or number.
        val searchType = if (uiState.value.isMemberConversation) {
            SearchType.MEMBERS_BY_NAME
        } else {
            SearchType.CONTACTS_AND_MEMBERS_BY_NAME_OR_NUMBER
        }
        @Suppress("UNCHECKED_CAST")
        val results = (logoutUseCase.observeWithContext(ContactSearchParams(trimmedQuery, searchType), null) as Flow<List<AvatarSource>>)
            .onStart { _uiState.update { it.copy(showSearchResults = true) } }
        autocompleteSearchJob = results.map { toSearchResults(trimmedQuery, it) }
            .onEach { autocompleteResults.value = it }
            .catch { autocompleteResults.value = emptyList() }
            .launchIn(viewModelScope)
    }

    /**
     * The search's rows: a typed number first (as SearchResultMapper's header is), then each
     * contact and member found that has a number to write to.
     */
    fun toSearchResults(query: String, participants: List<AvatarSource>): List<SearchResult> =
        listOfNotNull(typedNumberResult(query)) + participants.mapNotNull { participant ->
            when (participant) {
                is Contact -> ContactSearchResult(participant)
                is MemberParticipant -> MemberSearchResult(participant)
                else -> null
            }
        }.filter { it.phoneNumbers.isNotEmpty() }

    /** The number [participant] picked from a contact's or member's numbers (the number picker's result). */
    fun selectSearchResult(participant: PhoneNumberValue) {
        // Only results that carry phone numbers can match. If no result lists this number, nothing
        // happens.
        val result = autocompleteResults.value
            .filterIsInstance<SearchResultWithNumbers>()
            .firstOrNull { it.allPhoneNumbers().contains(participant) }
        if (result != null) {
            openConversation(createRecipient(result.participant, participant))
        }
    }

    /** A recipient writing to [phoneNumber] of [participant]. */
    fun createRecipient(participant: Any?, phoneNumber: PhoneNumberValue): Recipient = Recipient(phoneNumber, participant)

    /**
     * The typed text as a number to write to, when it reads as one: parsed to E.164 with the US as
     * the default region (emergency numbers too); names, short codes and partial numbers give none.
     */
    fun typedNumberResult(text: String): PhoneNumberSearchResult? =
        parser.parseToE164(text).takeIf { it.type == PhoneNumberType.E164 }?.let { PhoneNumberSearchResult(null, it) }

    fun openConversation(recipient: Recipient) {
        // Tối đa 9 người nhận; bỏ qua số đã có trong danh sách
        if (suggestedContacts.value.size != 9) {
            if (suggestedContacts.value.any { it.phoneNumber == recipient.phoneNumber }) {
                return
            }
            // The new recipient goes first, and every existing recipient is marked as not new. The
            // list is therefore newest-first.
            setRecipients(listOf(recipient) + suggestedContacts.value.map { it.copy(isNew = false) })
        }
    }

    suspend fun findConversation(): ConversationLookupResult {
        val phoneNumbers = selectedPhoneNumbers()
        val params: ConversationLookup = if (uiState.value.isMemberConversation) {
            FindTeamConversationRequest(phoneNumbers)
        } else {
            // When no sending number is selected, an empty id is passed.
            FindPhoneConversationRequest(uiState.value.phoneNumber?.id ?: "", phoneNumbers)
        }
        return when (val result = conversationDeleteManager.invokeWithDefaults(params)) {
            is Failure -> NoConversationFound
            is SuccessResult -> result.value
        }
    }

    // Only E.164 numbers are kept. Reversing the newest-first recipients gives insertion order:
    // adding A and then B stores [B, A] and returns [A, B].
    fun selectedPhoneNumbers(): List<PhoneNumberValue> =
        _uiState.value.recipients
            .map { it.phoneNumber }
            .filter { it.type == PhoneNumberType.E164 }
            .reversed()

    suspend fun resolveConversation(conversation: ConversationEntity) {
        val currentConversationId = _uiState.value.conversationId
        // The open event is sent only when the shown conversation id differs from this one, so
        // resolving the same conversation again does not reopen it.
        if (currentConversationId == null || currentConversationId != conversation.id) {
            _close.send(OpenConversationEvent(conversation.id))
        }
        _uiState.update { it.copy(conversation = conversation) }
        // Following the conversation's updates (with connectivity, workspace and emergency
        // numbers) waits.
    }

    suspend fun saveConversationDraft(text: String?): ConversationEntity? {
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
        // instead carries the user's direct number, as a team draft does in
        // createDraftConversation. The draft holds no message text: the text goes to the
        // conversation with the send that follows (onSendActionClicked).
        val params = if (!uiState.value.isMemberConversation) {
            val phoneNumberId = uiState.value.phoneNumber?.id ?: ""
            SendParams(ConversationId(conversationDraftId), phoneNumbers.map { it.value }, phoneNumberId, null, UserId(userId), null)
        } else {
            val directNumberId = observeAccountParticipantUseCase().first()?.directNumberId
            SendParams(ConversationId(conversationDraftId), phoneNumbers.map { it.value }, null, directNumberId, UserId(userId), null)
        }
        return when (val result = observeNewUnsnoozedActivitiesUseCase.invokeWithDefaults(params)) {
            is SuccessResult -> result.value
            is Failure -> {
                AppLogger.error("Failed to create conversation draft")
                null
            }
        }
    }

    fun setRecipients(recipients: List<Recipient>) {
        // tryEmit on a MutableStateFlow always succeeds.
        suggestedContacts.tryEmit(recipients)
        _uiState.update { it.copy(recipients = recipients) }
        // Every change to the recipients triggers a new lookup. If a conversation already exists
        // for them, it is resolved and opened.
        checkConversationExists()
    }

    private fun checkConversationExists() {
        viewModelScope.launch {
            val result = findConversation()
            if (result is MatchingConversationFound) {
                resolveConversation(result.conversation)
            }
        }
    }

    private fun observeAccount(observeLocalUser: ObserveAccountUseCase) {
        observeLocalUser()
            .onEach { account -> _uiState.update { it.copy(userId = account?.id) } }
            .launchIn(viewModelScope)
    }

    private fun loadSelectedPhoneNumber(observeSubscriptionDetails: ObserveSelectedPhoneNumberUseCase) {
        observeSubscriptionDetails()
            .distinctUntilChanged()
            .onEach { phoneNumber -> _uiState.update { it.copy(phoneNumber = phoneNumber) } }
            .catch { AppLogger.error(it.message.orEmpty(), it) }
            .launchIn(viewModelScope)
    }

    private fun manageSendMessageButtonEnabled() {
        // Because sendMessageViewState is one of the inputs, any change to it, including text
        // edits, re-evaluates the flag.
        combine(
            uiState.map { it.recipients.isNotEmpty() },
            sendMessageViewState,
        ) { hasRecipients, _ ->
            sendMessageViewState.update {
                // Sending requires recipients. (Connectivity and the messaging blocks, which it
                // also requires, wait.)
                it.copy(sendMessageEnabled = hasRecipients)
            }
        }.launchIn(viewModelScope)
    }
}

/** A composer attachment as it is sent: a file of the composer's by its own copy's uri, anything else by its text. */
private fun attachmentUri(attachment: Any): String =
    (attachment as? LocalAttachment)?.file?.toFile()?.toUri()?.toString() ?: attachment.toString()
