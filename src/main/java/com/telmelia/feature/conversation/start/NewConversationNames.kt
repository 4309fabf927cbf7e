package com.telmelia.feature.conversation.start

import account.ObserveAccountParticipant
import androidx.core.net.toUri
import com.telmelia.common.InternetStatus
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.implementation.workspace.usecase.SearchContactsAndMembersUseCase
import com.telmelia.feature.conversation.single.phoneNumbers
import com.telmelia.feature.legacy.SendMessageViewState
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AvatarSource
import unnamed.ContactSearchParams
import unnamed.ConversationEntity
import unnamed.ConversationId
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.ForExistingConversation
import unnamed.IdGenerator
import unnamed.LocalAttachment
import unnamed.MaxCallCountReached
import unnamed.MediaItem2
import unnamed.MemberParticipant
import unnamed.NewConversationState
import unnamed.NoParams
import unnamed.ObserveAccountUseCase
import unnamed.ObserveConversationFlow
import unnamed.ObserveInternetStatusUseCase
import unnamed.ObserveOrganizationsUseCase
import unnamed.ObserveSelectedPhoneNumberUseCase
import unnamed.OnlineStatus
import unnamed.OrganizationEntity
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberServices.parser
import unnamed.PhoneNumberValue
import unnamed.PhoneNumbersParams
import unnamed.ResourceHelper
import unnamed.SendParams
import unnamed.ServiceContext
import unnamed.TollFreeNumberParams
import unnamed.UserId
import unnamed.ValueBox
import unnamed.ContactNotesActions as ComposerStateHolder
import unnamed.SendMessageParams as MessageParams

/**
 * The new-conversation composer's actions (the send-message view's buttons) over the composer
 * state that the send-message extensions update.
 */
interface NewConversationComposerActions : ComposerStateHolder {
    val sendMessageViewState: MutableStateFlow<SendMessageViewState>

    override fun getViewState(): MutableStateFlow<SendMessageViewState> = sendMessageViewState

    fun onSavedRepliesClicked()

    fun onAttachmentsClicked()

    fun onSendActionClicked()

    fun onScheduleActionClicked()

    fun onMessageInputClicked()
}

/** The composer's text. */
internal val SendMessageViewState.text: String
    get() = input.toString()

/** The state with sending enabled or not, and the schedule button shown or not. */
internal fun SendMessageViewState.copy(
    isSendEnabled: Boolean = sendMessageEnabled,
    isScheduleEnabled: Boolean = shouldDisplayScheduleMessageIcon,
): SendMessageViewState = copy(sendMessageEnabled = isSendEnabled, shouldDisplayScheduleMessageIcon = isScheduleEnabled)

/** What the call check gives: an emergency number to hand off, or leave to call. */
internal typealias DialResult = Any

internal fun ResourceHelper.getString(id: Int): String = getString2(id)

internal fun ResourceHelper.getQuantityString(formatArgs: Array<Any>, id: Int, quantity: Int): String =
    getQuantityString2(formatArgs, id, quantity)

/** The error a failed use case carries. */
internal val Failure.error: Any?
    get() = value

/** The most calls that may run at once. */
internal val MaxCallCountReached.maxCount: Int
    get() = value

/** A member's id. */
internal val MemberParticipant.id: String
    get() = identifier

/** A new id for a conversation created on this device (a local draft's id). */
internal fun IdGenerator.currentId(): String = "CN" + generateId()

/** The signed-in user's id (null while no account is stored). */
internal fun ObserveAccountUseCase.observe(params: NoParams, serviceContext: ServiceContext?): Flow<String?> =
    invoke(params, serviceContext).map { it?.id }

/** The selected phone number (null while none is). */
internal fun ObserveSelectedPhoneNumberUseCase.observe(params: NoParams, serviceContext: ServiceContext?): Flow<PhoneNumberEntity?> =
    invoke(params, serviceContext)

/** The device's internet status, as the connectivity callbacks report it. */
@Suppress("UNCHECKED_CAST")
internal fun ObserveInternetStatusUseCase.observe(params: NoParams, serviceContext: ServiceContext?): Flow<InternetStatus> =
    observeWithContext(EmptySerializer.INSTANCE, serviceContext) as Flow<InternetStatus>

/** The stored conversation [params] names, as it changes (null while it is not stored). */
@Suppress("UNCHECKED_CAST")
internal fun ObserveConversationFlow.observe(params: ValueBox<ConversationId>, serviceContext: ServiceContext?): Flow<ConversationEntity?> =
    observeWithContext(params, serviceContext) as Flow<ConversationEntity?>

/** The contacts and members that match the query. */
@Suppress("UNCHECKED_CAST")
internal fun SearchContactsAndMembersUseCase.observe(params: ContactSearchParams, serviceContext: ServiceContext?): Flow<List<AvatarSource>> =
    observeWithContext(params, serviceContext) as Flow<List<AvatarSource>>

/** The workspaces (organizations) of the user, as they change. */
internal fun observeFlow(useCase: ObserveOrganizationsUseCase): Flow<List<OrganizationEntity>> = useCase.invoke(NoParams, null)

/** The workspace number a team draft goes out from. */
data class PhoneNumberWrapper(val id: String?)

/** The user's direct number (the member row's), from which a team draft goes out. */
internal suspend fun ObserveAccountParticipant.localPhoneNumber(): PhoneNumberWrapper? =
    invoke().first()?.let { PhoneNumberWrapper(it.directNumberId) }

/**
 * The draft conversation [id] from the number [phoneNumberId] (or the direct number
 * [directNumberId] for a team draft) to [numbers], by [userId]. The draft the build's use case
 * stores holds no message text: [text] goes to the conversation with the send that follows.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ConversationDraftParams(
    id: String,
    phoneNumberId: String?,
    directNumberId: String?,
    numbers: List<PhoneNumberValue>,
    userId: String,
    text: String?,
): SendParams = SendParams(ConversationId(id), numbers.map { it.value }, phoneNumberId, directNumberId, UserId(userId), null)

/**
 * The message [text] with [attachments] (their uri strings) for the conversation [conversationId].
 * The message goes out from the conversation's own number, so [sender] and [subject] are not sent.
 */
@Suppress("UNUSED_PARAMETER")
internal fun SendMessageParams(
    conversationId: String,
    text: String,
    attachments: List<Any>,
    sender: PhoneNumberValue,
    subject: String?,
): MessageParams = ForExistingConversation(ConversationId(conversationId), text, attachments.map { MediaItem2(it.toString()) })

/** A recipient writing to [phoneNumber] of [participant]. */
internal fun createRecipient(participant: Any?, phoneNumber: PhoneNumberValue): Recipient = Recipient(phoneNumber, participant)

/** The internet status as online or not (kind 25). */
@JvmName("mappedInternetStatus")
internal fun MappedFlow(upstream: Flow<InternetStatus>, kind: Int): Flow<Boolean> = upstream.map { status ->
    when (kind) {
        25 -> status is OnlineStatus
        else -> error("MappedFlow kind $kind")
    }
}

/**
 * The screen's state as whether it has recipients (kind 17), whether messaging is blocked (18)
 * and whether the device is online (19).
 */
@JvmName("mappedState")
internal fun MappedFlow(upstream: Flow<NewConversationState>, kind: Int): Flow<Boolean> = upstream.map { state ->
    when (kind) {
        17 -> state.recipients.isNotEmpty()
        18 -> state.isMessagingBlocked == true
        19 -> state.isOnline
        else -> error("MappedFlow kind $kind")
    }
}

/**
 * The blocks' inputs from the screen's state: the A2P check of the conversation's numbers and
 * its sending number (kind 22, none while no conversation is resolved, as the conversation
 * screen checks it), and the toll-free check of the recipients' numbers from the selected number
 * (kind 23).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> MappedFlow(upstream: Flow<*>, kind: Int): Flow<T> = upstream.map { value ->
    val state = value as NewConversationState
    when (kind) {
        22 -> state.conversation?.let { PhoneNumbersParams(it.phoneNumbers, it.phoneNumberId) }
        23 -> TollFreeNumberParams(state.recipients.map { it.phoneNumber }, state.phoneNumber?.id)
        else -> error("MappedFlow kind $kind")
    } as T
}

/** The contacts and members found, passed on as found to the rows (kind 2). */
@Suppress("UNUSED_PARAMETER")
internal fun ViewModelFlow(upstream: Flow<List<AvatarSource>>, viewModel: NewConversationViewModel, kind: Int): Flow<List<AvatarSource>> =
    when (kind) {
        2 -> upstream
        else -> error("ViewModelFlow kind $kind")
    }

/**
 * The search's rows from the contacts and members found: a typed number first (when the query
 * reads as one), then each contact and member found that has a number to write to.
 */
@Suppress("UNUSED_PARAMETER")
internal fun SearchResultsFlow(upstream: Flow<List<AvatarSource>>, viewModel: NewConversationViewModel, kind: Int): Flow<List<SearchResult>> =
    upstream.map { viewModel.toSearchResults(viewModel.messageSearchQuery.trim(), it) }

/**
 * The search's rows: a typed number first, then each contact and member found that has a number
 * to write to.
 */
internal fun NewConversationViewModel.toSearchResults(query: String, participants: List<AvatarSource>): List<SearchResult> =
    listOfNotNull(typedNumberResult(query)) + participants.mapNotNull { participant ->
        when (participant) {
            is Contact -> ContactSearchResult(participant)
            is MemberParticipant -> MemberSearchResult(participant)
            else -> null
        }
    }.filter { it.phoneNumbers.isNotEmpty() }

/**
 * The typed text as a number to write to, when it reads as one: parsed to E.164 with the US as
 * the default region (emergency numbers too); names, short codes and partial numbers give none.
 */
@Suppress("UnusedReceiverParameter")
internal fun NewConversationViewModel.typedNumberResult(text: String): PhoneNumberSearchResult? =
    parser.parseToE164(text).takeIf { it.type == PhoneNumberType.E164 }?.let { PhoneNumberSearchResult(null, it) }

/**
 * After a send has resolved its conversation: the composer's text and attachments go to it when
 * there is something to send. The shown conversation is sent to only when its numbers are the
 * recipients' numbers: when the draft for new recipients was not saved, the previous recipients'
 * conversation is still shown and nothing is sent. Launched on the application scope, as the
 * sheet closes when the conversation opens.
 */
internal fun NewConversationViewModel.sendComposerMessage(state: SendMessageViewState) {
    val recipientNumbers = selectedPhoneNumbers().map { it.value }.toSet()
    val conversation = uiState.value.conversation
        ?.takeIf { conversation -> conversation.phoneNumbers.map { it.value }.toSet() == recipientNumbers }
        ?: return
    if (state.input.isBlank() && state.attachments.isEmpty()) return
    val sender = parser.parseToE164(uiState.value.phoneNumber?.number.orEmpty())
    dispatcherProvider.launch { sendMessage(state.text, null, conversation, sender, state.attachments.map(::attachmentUri)) }
}

/** A composer attachment as it is sent: a file of the composer's by its own copy's uri, anything else by its text. */
private fun attachmentUri(attachment: Any): String =
    (attachment as? LocalAttachment)?.file?.toFile()?.toUri()?.toString() ?: attachment.toString()

/** A member recipient's user id (its identifier). */
internal val MemberParticipant.userId: UserId
    get() = UserId(identifier)
