/*
 * Backs the single-conversation screen. It reads the conversation id from the navigation arguments
 * and keeps one mutable view state, which the flows started in the second init block fill with the
 * stored conversation, the two messaging-blocked flags, the agent flag, the policy banner and the
 * scheduled-messages summary. The composer's state is a separate mutable flow that the view
 * writes, and the send button's enabled flag is recomputed from it. Sending and calling read the
 * conversation from the view state's current value, so they do nothing useful until a conversation
 * has been stored. One-off effects reach the screen through two buffered channels: commandChannel
 * carries navigation, popups and calls, and messageChannel carries send errors.
 */
package com.telmelia.feature.conversation.single

import kotlinx.coroutines.CoroutineScope
import unnamed.LocalAttachment
import unnamed.UseCaseFailure
import unnamed.UseCaseSuccess
import androidx.lifecycle.SavedStateHandle
import com.telmelia.R
import com.telmelia.common.AttachmentType
import com.telmelia.common.WhileUiSubscribed
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import com.telmelia.domain.implementation.inbox.usecase.DeleteActivityUseCase
import com.telmelia.domain.implementation.inbox.usecase.DeleteDraftConversationUseCase
import com.telmelia.domain.implementation.inbox.usecase.FetchConversationAgentStatusUseCase
import com.telmelia.domain.implementation.inbox.usecase.UpdateConversationAgentStatusUseCase
import com.telmelia.domain.implementation.usecase.ObserveShouldShowPolicyWarningBannerUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance

import unnamed.BaseViewModel
import unnamed.uiScope
import ko.AccountRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import ct.ConversationQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.usecase.execute
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.feature.conversation.single.interaction.getString
import com.telmelia.feature.conversation.start.text
import com.telmelia.models.communication.ConversationParticipant
import com.telmelia.voice.outbound.EmergencyCallResult
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CallAllowed
import unnamed.CallBlocked
import unnamed.CallTarget
import unnamed.EmergencyCallingConfig as EmergencyNumbers
import unnamed.EmergencyHandoffRequired as EmergencyCallCheck
import unnamed.MaxCallCountReached as MaxCallsReached
import unnamed.MemberId
import unnamed.PlaceCall
import unnamed.SingleParam
import unnamed.isEmergencyNumber
import unnamed.maxCount
import unnamed.observeCurrentUser
import unnamed.AccountLocalDataSource
import unnamed.CommunicationRepository
import unnamed.ActivityRepository
import unnamed.MessageSender
import unnamed.ContactDataSource
import unnamed.ConversationCapabilities
import unnamed.ConversationId
import unnamed.ConversationScreenState
import unnamed.ConversationViewState
import unnamed.CopyToClipboard
import unnamed.ForExistingConversation
import unnamed.IdGenerator
import unnamed.HideInputCommandSelection
import unnamed.InputCommandParserUseCase
import unnamed.CommandNotFound
import unnamed.Detected
import unnamed.InsertCommand
import unnamed.TraceLogConfig
import unnamed.TraceSpec
import unnamed.traceFlow
import unnamed.NoParams
import unnamed.MediaItem2
import unnamed.MessageErrorEvent
import unnamed.OpenComposer
import unnamed.PhoneNumbersParams
import unnamed.RemoveNotificationsUseCase
import unnamed.ResourceHelper
import unnamed.RetryCommand
import unnamed.SendMessageViewListener
import unnamed.TextSelectionParams
import unnamed.ShowInputCommandSelection
import unnamed.TollFreeNumberParams
import unnamed.ShowErrorMessage
import unnamed.ShowScheduledMessageList2
import unnamed.buildScheduledMessageSummary
import unnamed.ValueBox

/**
 * Implements SendMessageViewListener so the composer's clicks land here. Every flow is launched in
 * uiScope, except the draft deletion in onCleared.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class ConversationViewModel(
  private val applicationScope: CoroutineScope,
  private val sendMessage: MessageSender,
  private val contactRepository: ContactDataSource,
  private val notifications: RemoveNotificationsUseCase,
  private val deleteDraftConversation: DeleteDraftConversationUseCase,
  private val activityRepository: ActivityRepository,
  private val deleteActivity: DeleteActivityUseCase,
  private val conversationRepository: CommunicationRepository,
  private val observeSubscriptionDetails: ObserveSubscriptionDetailsUseCase,
  private val phoneNumberRepository: AccountRepository,
  private val isMessagingBlockedUseCase: ObserveIsMessagingBlockedUseCase,
  private val isMessagingBlockedFromTollFreeNumberUseCase: ObserveIsMessagingBlockedFromTollFreeNumberUseCase,
  private val userRepository: AccountRepository,
  private val emergencyCallHandoff: EmergencyCallHandoff,
  private val canPlaceCall: CanPlaceCallUseCase,
  private val memberRepository: AccountRepository,
  internal val currentUserRepository: AccountRepository,
  internal val observeMember: AccountLocalDataSource,
  internal val strings: ResourceHelper,
  private val copyAttachmentsToCache: CopyAttachmentsToCacheUseCase,
  private val featureFlags: FeatureStatusProvider,
  private val fetchConversationAgentStatus: FetchConversationAgentStatusUseCase,
  private val updateConversationAgentStatus: UpdateConversationAgentStatusUseCase,
  internal val blockedStatusUseCase: ObserveShouldShowPolicyWarningBannerUseCase,
  idGenerator: IdGenerator,
  savedArguments: SavedStateHandle,
) : BaseViewModel(), SendMessageViewListener {

  // Assigned in the first init block. The property initializers below and the second init block
  // run after it in source order and read it, so that block must stay above them.
  val conversationId: String

  init {
    // A missing key and a stored null are separate failures. Each throws IllegalArgumentException,
    // so the view model is never built without a conversation id.
    if (!savedArguments.contains("conversationId")) {
      throw IllegalArgumentException(
        "Required argument \"conversationId\" is missing and does not have an android:defaultValue"
      )
    }
    // The cast to String? throws ClassCastException if the key holds another type, before the null
    // check can run.
    val argConversationId = savedArguments.get<Any>("conversationId") as String?
      ?: throw IllegalArgumentException(
        "Argument \"conversationId\" is marked as non-null but was passed a null value"
      )
    // activityId may be absent, but if its key is present the value must be a non-null String. Its
    // value is not kept.
    if (savedArguments.contains("activityId") && savedArguments.get<Any>("activityId") as String? == null) {
      throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
    }
    if (savedArguments.contains("commentId")) {
      savedArguments.get<Any>("commentId") as String?
    }
    if (savedArguments.contains("threadAction")) {
      savedArguments.get<Any>("threadAction") as String?
    }
    // hideActionBar is optional, but when present it must be a non-null Boolean. Like activityId,
    // it is only checked here.
    if (savedArguments.contains("hideActionBar") && savedArguments.get<Any>("hideActionBar") as Boolean? == null) {
      throw IllegalArgumentException("Argument \"hideActionBar\" of type boolean does not support null values")
    }
    conversationId = argConversationId
  }

  // The initial state has no conversation and no calling capability, so calling stays off until a
  // conversation arrives.
  internal val viewStateFlow = MutableStateFlow(
    ConversationViewState(
      conversationId,
      idGenerator.generate(),
      null,
      ConversationCapabilities(canCall = false),
      null,
      null,
      false,
    )
  )

  // observeConversationFlow keys on this flow's conversationId, so the stored conversation follows
  // that field of the state rather than the constructor property.
  val state = viewStateFlow.asStateFlow()

  // This is what the screen collects: state wrapped by Performance.traceFlow with a screen
  // TraceSpec. stateIn runs it in uiScope while the UI is subscribed and shows
  // ConversationScreenState.Initial until the first value arrives.
  val viewState = Performance
    .traceFlow(
      TraceSpec(
        ServiceContext.Operation.Screen,
        "conversation_screen",
        null,
        TraceLogConfig(
          LogLevel.INFO,
          setOf("screen_performance"),
          mapOf("screen_name" to "conversation_screen"),
        ),
      )
    ) {
      state
    }
    .onStart {
      // Runs each time the upstream starts, so the conversation's notifications are cancelled
      // whenever collection restarts, not only once.
      notifications.cancel(conversationId)
    }
    .stateIn(
      uiScope,
      WhileUiSubscribed,
      ConversationScreenState.Initial,
    )

  // The composer's state. The view writes it through getSendMessageViewState, and the send path
  // reads its current value.
  private val sendMessageViewState = MutableStateFlow(
    SendMessageViewState(SendMessageView.Type.CONVERSATION)
  )

  val attachmentCount = MutableStateFlow(0)
  var pendingCallNumber: String? = null
  private var markAsReadJob: Job? = null
  // Holds the running agent-status fetch so that the next flag emission can cancel it before
  // deciding whether to start another.
  private var agentStatusJob: Job? = null
  // Buffered so that trySend from non-suspending callbacks succeeds while no one collects, until
  // the buffer fills. receiveAsFlow hands each command to only one collector.
  internal val commandChannel = Channel<Any>(Channel.BUFFERED)
  val commands = commandChannel.receiveAsFlow()
  // Carries send errors only. message() uses the suspending send, which waits while the buffer is
  // full.
  private val messageChannel = Channel<Any>(Channel.BUFFERED)
  val messageFlow = messageChannel.receiveAsFlow()
  val attachmentTypes = AttachmentType.entries

  // Each observer writes its own field of the view state through update, which is atomic, so
  // concurrent writes from these flows don't overwrite each other.
  init {
    observeConversation()
    observeIsMessagingBlocked()
    observeIsMessagingBlockedFromTollFreeNumber()
    manageSendMessageButtonEnabled()
    observeAIAgentFeatureFlag()
    observePolicyWarningBannerState()
    observeScheduledMessagesInfo()
  }

  // The conversation of the view state, as stored (the send and the calls read it from there).
  private fun observeConversation() {
    // A null conversation from the repository is stored as well. message() then returns without
    // sending, and placeCall shows the generic error.
    observeConversationFlow()
      .onEach { conversation -> viewStateFlow.update { it.copy(conversation = conversation) } }
      .launchIn(uiScope)
  }

  // This is called twice, here and in manageSendMessageButtonEnabled, so each caller gets its own
  // repository subscription. distinctUntilChanged keeps unrelated view-state updates from
  // restarting it, and flatMapLatest cancels the old subscription when the id changes.
  private fun observeConversationFlow() =
    state
      .map { it.conversationId }
      .distinctUntilChanged()
      .flatMapLatest { id ->
        conversationRepository.observeConversation(ServiceContext(ServiceContext.Operation.Flow, "ConversationViewModel"), id, false)
      }

  private fun observeIsMessagingBlocked() {
    // Nothing is emitted until a conversation is loaded. distinctUntilChanged keeps the update
    // below from re-subscribing, since writing viewStateFlow feeds this same chain. flatMapLatest
    // drops the old subscription when the number or the participants change.
    viewStateFlow
      .map { it.conversation }
      .filterNotNull()
      .map { PhoneNumbersParams(it.phoneNumbers, it.phoneNumberId) }
      .distinctUntilChanged()
      .flatMapLatest { params ->
        isMessagingBlockedUseCase.observe(params, null)
      }
      .onEach { blocked ->
        viewStateFlow.update { it.copy(isMessagingBlocked = blocked) }
      }
      .launchIn(uiScope)
  }

  // Same chain as observeIsMessagingBlocked, but for the toll-free block. It writes its own field,
  // so the two flags update independently.
  private fun observeIsMessagingBlockedFromTollFreeNumber() {
    viewStateFlow
      .map { it.conversation }
      .filterNotNull()
      .map { TollFreeNumberParams(it.phoneNumbers, it.phoneNumberId) }
      .distinctUntilChanged()
      .flatMapLatest { params ->
        isMessagingBlockedFromTollFreeNumberUseCase.observe(params, null)
      }
      .onEach { blocked ->
        viewStateFlow.update { it.copy(isMessagingBlockedFromTollFreeNumber = blocked) }
      }
      .launchIn(uiScope)
  }

  // Recomputes sendMessageEnabled whenever the subscription details, the composer state, the
  // conversation or either block flag changes. The subscription details only trigger a recompute;
  // the lambda ignores their value. combine waits for a first value from all five flows, so the
  // flag keeps its initial value until each has emitted.
  private fun manageSendMessageButtonEnabled() {
    // A null block flag counts as not blocked. For example, text "  " with no attachments gives
    // false even when nothing is blocked, while empty text with one attachment gives true.
    combine(
      observeSubscriptionDetails.observe(NoParams, null).distinctUntilChanged(),
      sendMessageViewState.asStateFlow(),
      observeConversationFlow(),
      viewStateFlow.map { it.isMessagingBlocked }.distinctUntilChanged(),
      viewStateFlow.map { it.isMessagingBlockedFromTollFreeNumber }.distinctUntilChanged(),
    ) { _, sendState, conversation, isBlocked, isTollFreeBlocked ->
      val canSend = conversation != null &&
        isBlocked != true &&
        isTollFreeBlocked != true &&
        (sendState.text.isNotBlank() || sendState.attachments.isNotEmpty())
      sendMessageViewState.update { it.copy(sendMessageEnabled = canSend) }
    }
      .launchIn(uiScope)
  }

  // Follows the triage-agent flag, which defaults to false. Each emission stores the flag in the
  // view state and cancels any fetch still running from the previous emission.
  private fun observeAIAgentFeatureFlag() {
    featureFlags
      .observeFeature(FeatureStatusProvider.BooleanFeature.TriageAgentSms, false)
      .distinctUntilChanged()
      .onEach { enabled ->
        viewStateFlow.update { it.copy(isAgentEnabled = enabled) }
      }
      .onEach { enabled ->
        agentStatusJob?.cancel()
        // When the flag is on, one agent-status fetch starts for this conversation. When it is
        // off, no job is kept.
        agentStatusJob = if (enabled) {
          uiScope.launch { fetchConversationAgentStatus.invokeWithDefaults(ValueBox(ConversationId(conversationId))) }
        } else {
          null
        }
      }
      .launchIn(uiScope)
  }

  /** The feature flags, as the policy warning banner's flow reads them. */
  internal val featureStatusProvider: FeatureStatusProvider
    get() = featureFlags

  // The policy warning banner shows while its flag is on and the conversation is flagged
  // (ObserveShouldShowPolicyWarningBannerUseCase).
  private fun observePolicyWarningBannerState() {
    // The collector of this flow is handed to policyWarningFlatMapLatest together with a query for
    // this conversation. Every value emitted into it becomes isBannerEnabled.
    flow { policyWarningFlatMapLatest(this, ConversationQuery(conversationId)) }
      .onEach { isBannerEnabled -> viewStateFlow.update { it.copy(isBannerEnabled = isBannerEnabled) } }
      .launchIn(uiScope)
  }

  // The "N scheduled messages" banner of the conversation's stored scheduled messages (none: no
  // banner); its tap asks the screen to open their list.
  private fun observeScheduledMessagesInfo() {
    val context = ServiceContext(ServiceContext.Operation.Flow, "ConversationViewModel")
    // A change in either the stored scheduled messages or the account rebuilds the summary. An
    // empty list yields null, which clears scheduledMessagesInfo.
    combine(
      conversationRepository.observeScheduledMessages(context, conversationId),
      currentUserRepository.observeAccount(context),
    ) { messages, account ->
      messages.takeIf { it.isNotEmpty() }?.let {
        // The summary gets the current account's id, or null when there is no account. Its tap
        // handler queues ShowScheduledMessageList2 with trySend, so the tap doesn't need a
        // coroutine.
        buildScheduledMessageSummary(it, strings, account?.id) { commandChannel.trySend(ShowScheduledMessageList2(conversationId)) }
      }
    }
      .onEach { info -> viewStateFlow.update { it.copy(scheduledMessagesInfo = info) } }
      .launchIn(uiScope)
  }

  // Sends the text and attachment paths to the conversation held in the view state. It returns
  // quietly when no conversation is loaded and also returns on success; on failure it maps the
  // failure to a string resource and emits it as MessageErrorEvent.
  private suspend fun message(
    text: String,
    attachments: List<String>,
  ) {
    val conversation = viewStateFlow.value.conversation ?: return
    val request = ForExistingConversation(ConversationId(conversation.id), text, attachments.map { MediaItem2(it) })
    when (val result = sendMessage.invokeWithDefaults(request)) {
      is UseCaseSuccess -> return
      is UseCaseFailure -> {
        // Only these three failures get their own text; any other failure value falls back to the
        // generic error.
        val messageRes = when (result.value) {
          SendMessageUseCase.Failure.ConversationRateLimit -> R.string.workspace_limited_cannot_create_conversations
          SendMessageUseCase.Failure.SubscriptionSuspended -> R.string.workspace_has_been_frozen_send_message
          SendMessageUseCase.Failure.AttachmentTooLarge -> R.string.error_attachment_upload_too_large
          else -> R.string.error_something_went_wrong
        }
        messageChannel.send(MessageErrorEvent(messageRes))
      }
    }
  }

  /** The toolbar's call button (its body is OnCallClickedAction). */
  fun onCallClicked(): Job = uiScope.launch { OnCallClickedAction(this@ConversationViewModel).invoke() }

  // Asks canPlaceCall about every number of the conversation, or about an empty list if none is
  // loaded. An emergency result first tries the handoff; CallAllowed dials; CallBlocked and every
  // failure end in an error message.
  internal suspend fun dial() {
    val numbers = (viewStateFlow.value.conversation?.phoneNumbers ?: emptyList())
      .map { it.phoneNumber.number }

    when (val result = canPlaceCall.execute(SingleParam(numbers))) {
      is UseCaseSuccess -> when (val check = result.value) {
        is EmergencyCallCheck -> {
          // When the call is handed off, the handoff takes over and no PlaceCall command is sent.
          // Any other handoff result falls through to an ordinary call.
          if (emergencyCallHandoff.handOff(check.number) == EmergencyCallResult.HANDED_OFF) {
            return
          }
          // placeCall reads viewStateFlow.value again, so it sees any conversation update made
          // during the suspending checks above.
          placeCall(viewStateFlow.value)
        }
        CallAllowed -> placeCall(viewStateFlow.value)
        is CallBlocked -> commandChannel.send(
          ShowErrorMessage(strings.getString(R.string.error_something_went_wrong))
        )
      }
      is UseCaseFailure -> {
        // A max-call failure uses its count both as the plural quantity and as the format
        // argument. For example, maxCount 3 picks the plural form for 3 with 3 in the text. Any
        // other failure gets the generic error.
        val maxCallsReached = result.value as? MaxCallsReached
        val message = if (maxCallsReached != null) {
          strings.getQuantityString(
            arrayOf<Any>(maxCallsReached.maxCount),
            R.plurals.call_error_reached_max_count,
            maxCallsReached.maxCount,
          )
        } else {
          strings.getString(R.string.error_something_went_wrong)
        }
        commandChannel.send(ShowErrorMessage(message))
      }
    }
  }

  private suspend fun placeCall(viewState: ConversationViewState) {
    // firstOrNull suspends until the handoff's flow gives its first list. If that flow ends empty,
    // EmergencyNumbers.None is used instead.
    val emergencyNumbers = emergencyCallHandoff.emergencyNumbers.firstOrNull() ?: EmergencyNumbers.None
    val conversation = viewState.conversation

    // Only E.164 numbers or emergency numbers can be dialed
    val numbers = conversation?.phoneNumbers
      ?.map { it.phoneNumber }
      ?.filter { number ->
        number.type == PhoneNumberType.E164 || emergencyNumbers.isEmergencyNumber(number.number)
      }
    val phoneNumberId = conversation?.phoneNumberId

    // Any missing piece ends in the generic error instead of a call. This includes a list whose
    // numbers all fail the E.164-or-emergency filter.
    if (conversation == null || phoneNumberId == null || numbers == null || numbers.isEmpty()) {
      commandChannel.send(ShowErrorMessage(strings.getString(R.string.error_something_went_wrong)))
      return
    }

    // Null when there is no current user. In that case no member is left out below.
    val currentUserId = currentUserRepository.observeCurrentUser().firstOrNull()?.id

    // Members of the conversation by their number, leaving out the current user
    val membersByNumber = conversation.participants
      .filter { it.type == ConversationParticipant.Type.Member }
      .associate { it.phoneNumber to MemberId(it.id) }
      .filterValues { memberId -> currentUserId == null || memberId.value != currentUserId }

    // Each target carries the id of the member whose participant number equals the dialed number,
    // or null. For example, numbers A and B with member M on A give targets (A, M) and (B, null).
    // If two members share a number, associate keeps the last one.
    val targets = numbers.map { number -> CallTarget(number, membersByNumber[number]?.value) }
    commandChannel.send(PlaceCall(phoneNumberId, targets))
  }

  override fun onDismiss() {
  }

  override fun onRetry() {
    // trySend keeps this callback non-suspending. The command is not queued if the buffer is full.
    commandChannel.trySend(RetryCommand)
  }

  override fun onInputCommand() {
    commandChannel.trySend(InsertCommand(null, IntRange.EMPTY))
  }

  // Each cursor move in the composer looks for the "/" command the cursor is in: the command popup
  // shows the matching commands over the range they replace, or closes (detectInputCommand, which
  // ConversationFragmentCallbacks calls; its mention half waits with WriteMessageHandlerImpl).
  fun detectInputCommand(input: CharSequence, range: IntRange) {
    val command = when (val result = InputCommandParserUseCase(strings).execute(TextSelectionParams(input, range))) {
      CommandNotFound -> HideInputCommandSelection
      is Detected -> ShowInputCommandSelection(result.matchingCommands, result.commandReplacementRange)
    }
    // Sent without suspending, so a burst of cursor moves never blocks the caller. Each move's
    // show or hide is queued in order.
    commandChannel.trySend(command)
  }

  // The send runs in uiScope, so it is cancelled if that scope ends before the send completes.
  override fun onSendActionClicked() {
    uiScope.launch {
      // The composer is read once here, so typing after the tap doesn't change what is sent.
      val sendState = sendMessageViewState.value
      // A picked attachment is sent as its copy in the app's cache; a gif as its URL.
      message(sendState.input.toString(), sendState.attachments.map { (it as? LocalAttachment)?.file?.toString() ?: it.toString() })
    }
  }

  // The mutable flow itself is returned. View writes to it drive the send-enabled observer (and the
  // too-long and draft-mirror observers that wait in ConversationViewModelWaiting.kt).
  override fun getSendMessageViewState(): MutableStateFlow<SendMessageViewState> {
    // Returning the flow itself, not a read-only copy, is what lets the view's writes reach the
    // observers here.
    return sendMessageViewState
  }

  override fun onCopyToClipboard() {
    // Uses the id held in the view state, not the constructor property.
    commandChannel.trySend(CopyToClipboard(viewStateFlow.value.conversationId))
  }

  override fun onPrimaryActionClicked() {
    val conversation = viewStateFlow.value.conversation
    // phoneNumber may hold comma-separated numbers, and only the first goes to the composer; for
    // example, "a,b" opens it for "a". The composer also gets the current text and attachments.
    // Without a conversation or phone number the generic error is shown.
    val command = when (val phoneNumber = conversation?.phoneNumber?.split(",")?.firstOrNull()) {
      null -> ShowErrorMessage(strings.getString(R.string.error_something_went_wrong))
      else -> OpenComposer(
        viewStateFlow.value.conversationId,
        phoneNumber,
        sendMessageViewState.value.text.toString(),
        sendMessageViewState.value.attachments,
      )
    }
    commandChannel.trySend(command)
  }

  override fun onCleared() {
    // Launched in applicationScope rather than uiScope, so the draft deletion is not tied to this
    // view model's scope.
    applicationScope.launch {
      deleteDraftConversation.invokeWithDefaults(ValueBox(ConversationId(conversationId)))
    }
  }
}
