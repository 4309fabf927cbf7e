package com.telmelia.feature.conversation.single

import kotlinx.coroutines.CoroutineScope
import unnamed.Failure
import unnamed.SuccessResult
import com.telmelia.R
import com.telmelia.common.AttachmentType
import com.telmelia.common.WhileUiSubscribed
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.domain.api.usecase.execute
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import com.telmelia.domain.implementation.inbox.usecase.DeleteActivityUseCase
import com.telmelia.domain.implementation.inbox.usecase.DeleteDraftConversationUseCase
import com.telmelia.domain.implementation.inbox.usecase.FetchConversationAgentStatusUseCase
import com.telmelia.domain.implementation.inbox.usecase.UpdateConversationAgentStatusUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.domain.implementation.workspace.usecase.SaveTooltipsFlagsUseCase
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
import com.telmelia.feature.notification.PushNotificationPresenter
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featurev2.conversation.data.LoadConversationOpenTasksCountOperation
import com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.models.InputCommandType
import com.telmelia.models.communication.ConversationParticipant
import com.telmelia.voice.outbound.EmergencyCallResult

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.ActivityRepository
import unnamed.AnalyticsTracker
import unnamed.BaseViewModel
import unnamed.CallAllowed
import unnamed.CallBlocked
import unnamed.CallMemberNumber
import unnamed.CallTarget
import unnamed.ChooseMemberNumber
import unnamed.ContactDataSource
import unnamed.ConversationCapabilitiesFactory
import unnamed.ConversationRepository
import unnamed.ConversationScreenState
import unnamed.ConversationViewState
import unnamed.CopyToClipboard
import unnamed.CurrentUserRepository
import unnamed.DraftRepository
import unnamed.EmergencyCallCheck
import unnamed.EmergencyNumbers
import unnamed.ExperimentProvider
import unnamed.IdGenerator
import unnamed.InsertCommand
import unnamed.MaxCallsReached
import unnamed.MemberId
import unnamed.MemberRepository
import unnamed.MessageErrorEvent
import unnamed.MessageSender
import unnamed.NoParams
import unnamed.ObserveActivityUpdatesUseCase
import unnamed.ObserveMemberUseCase
import unnamed.ObserveNewActivitiesUseCase
import unnamed.OpenComposer
import unnamed.PhoneNumberRepository
import unnamed.PlaceCall
import unnamed.RetryCommand
import unnamed.SavedArguments
import unnamed.SendMessageRequest
import unnamed.SendMessageViewListener
import unnamed.ShowErrorMessage
import unnamed.SingleParam
import unnamed.StringProvider
import unnamed.TraceLogConfig
import unnamed.TraceSpec
import unnamed.UserRepository
import unnamed.isEmergencyNumber
import unnamed.observeCurrentUser
import unnamed.uiScope

@OptIn(ExperimentalCoroutinesApi::class)
internal class ConversationViewModel(
  private val applicationScope: CoroutineScope,
  private val sendMessage: MessageSender,
  private val contactRepository: ContactDataSource,
  private val notifications: PushNotificationPresenter,
  private val deleteDraftConversation: DeleteDraftConversationUseCase,
  newActivitiesUseCase: ObserveNewActivitiesUseCase,
  activityUpdatesUseCase: ObserveActivityUpdatesUseCase,
  private val activityRepository: ActivityRepository,
  private val deleteActivity: DeleteActivityUseCase,
  private val conversationRepository: ConversationRepository,
  private val observeSubscriptionDetails: ObserveSubscriptionDetailsUseCase,
  private val phoneNumberRepository: PhoneNumberRepository,
  private val isMessagingBlockedUseCase: ObserveIsMessagingBlockedUseCase,
  private val isMessagingBlockedFromTollFreeNumberUseCase: ObserveIsMessagingBlockedFromTollFreeNumberUseCase,
  private val userRepository: UserRepository,
  private val emergencyCallHandoff: EmergencyCallHandoff,
  private val canPlaceCall: CanPlaceCallUseCase,
  private val memberRepository: MemberRepository,
  private val saveTooltipsFlags: SaveTooltipsFlagsUseCase,
  private val draftRepository: DraftRepository,
  private val currentUserRepository: CurrentUserRepository,
  private val observeMember: ObserveMemberUseCase,
  private val strings: StringProvider,
  private val analyticsTracker: AnalyticsTracker,
  private val copyAttachmentsToCache: CopyAttachmentsToCacheUseCase,
  private val actionHandler: ConversationActionHandler,
  private val capabilitiesFactory: ConversationCapabilitiesFactory,
  private val featureFlags: FeatureStatusProvider,
  private val experimentProvider: ExperimentProvider,
  private val fetchConversationAgentStatus: FetchConversationAgentStatusUseCase,
  private val updateConversationAgentStatus: UpdateConversationAgentStatusUseCase,
  private val loadOpenTasksCount: LoadConversationOpenTasksCountOperation,
  idGenerator: IdGenerator,
  savedArguments: SavedArguments,
  private val draftsStorage: ConversationDraftsStorage,
) : BaseViewModel(), SendMessageViewListener {

  val conversationId: String

  // Arguments are checked in the same order and with the same messages a generated navigation-args
  // class would use. Only "conversationId" is required. "activityId" and "hideActionBar" may be
  // absent but must not be null when present, while "commentId" and "threadAction" may be null.
  init {
    if (!savedArguments.contains("conversationId")) {
      throw IllegalArgumentException(
        "Required argument \"conversationId\" is missing and does not have an android:defaultValue"
      )
    }
    val argConversationId = savedArguments.get("conversationId") as String?
      ?: throw IllegalArgumentException(
        "Argument \"conversationId\" is marked as non-null but was passed a null value"
      )
    if (savedArguments.contains("activityId") && savedArguments.get("activityId") as String? == null) {
      throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
    }
    if (savedArguments.contains("commentId")) {
      savedArguments.get("commentId") as String?
    }
    if (savedArguments.contains("threadAction")) {
      savedArguments.get("threadAction") as String?
    }
    if (savedArguments.contains("hideActionBar") && savedArguments.get("hideActionBar") as Boolean? == null) {
      throw IllegalArgumentException("Argument \"hideActionBar\" of type boolean does not support null values")
    }
    // This init block must stay above viewStateFlow, because initializers run in declaration order
    // and the initial view state reads conversationId.
    conversationId = argConversationId
  }

  // The initial state has no conversation and capabilities built from empty inputs, so calling
  // stays off until a conversation arrives.
  private val viewStateFlow = MutableStateFlow(
    ConversationViewState(
      conversationId,
      idGenerator.generate(),
      null,
      capabilitiesFactory.create(null, null, false, false, 0, false, EmergencyNumbers.None),
      null,
      null,
      false,
    )
  )

  val state = viewStateFlow.asStateFlow()

  // Until the traced flow first emits, collectors see ConversationScreenState.Initial.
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
      // This runs every time collection restarts under WhileUiSubscribed, so the conversation's
      // notification is cleared each time the screen comes back.
      notifications.cancel(conversationId)
    }
    .stateIn(
      uiScope,
      WhileUiSubscribed,
      ConversationScreenState.Initial,
    )

  private val sendMessageViewState = MutableStateFlow(
    SendMessageViewState(SendMessageView.Type.CONVERSATION)
  )

  val attachmentCount = MutableStateFlow(0)
  var pendingCallNumber: String? = null
  private var markAsReadJob: Job? = null
  private var agentStatusJob: Job? = null
  private val commandChannel = Channel<Any>(Channel.BUFFERED)
  // receiveAsFlow hands each command to a single collector. Commands sent while nobody collects
  // wait in the buffer.
  val commands = commandChannel.receiveAsFlow()
  private val messageChannel = Channel<Any>(Channel.BUFFERED)
  val messageFlow = messageChannel.receiveAsFlow()
  val attachmentTypes = AttachmentType.entries

  // This block must stay below the properties it touches, such as sendMessageViewState, the jobs
  // and the channels, or they would still be unset when the observers start.
  init {
    observeNewActivities(newActivitiesUseCase, activityUpdatesUseCase)
    observeIsMessagingBlocked()
    observeIsMessagingBlockedFromTollFreeNumber()
    manageSendMessageButtonEnabled()
    manageTextIsTooLong()
    observeAIAgentFeatureFlag()
    mirrorDraftToKmpStore()
  }

  private fun observeNewActivities(
    newActivitiesUseCase: ObserveNewActivitiesUseCase,
    activityUpdatesUseCase: ObserveActivityUpdatesUseCase,
  ) {
    newActivitiesUseCase.observe(NoParams, null)
      .filter { activity -> activity.conversationId == conversationId }
      .onEach {
        // The previous cancel job is cancelled first, so a burst of activity leaves at most one
        // running.
        markAsReadJob?.cancel()
        markAsReadJob = uiScope.launch { notifications.cancel(conversationId) }
      }
      .launchIn(uiScope)

    activityUpdatesUseCase.observe(NoParams, null)
      .filter { activity -> activity.conversationId == conversationId }
      .onEach {
        markAsReadJob?.cancel()
        markAsReadJob = uiScope.launch { notifications.cancel(conversationId) }
      }
      .launchIn(uiScope)
  }

  private fun observeIsMessagingBlocked() {
    // Nothing is emitted until a conversation is loaded. distinctUntilChanged keeps the update
    // below from re-subscribing, since writing viewStateFlow feeds this same chain. flatMapLatest
    // drops the old subscription when the number changes.
    viewStateFlow
      .map { it.conversation }
      .filterNotNull()
      .map { it.phoneNumberId }
      .distinctUntilChanged()
      .flatMapLatest { phoneNumberId ->
        isMessagingBlockedUseCase.observe(SingleParam(phoneNumberId), null)
      }
      .onEach { blocked ->
        viewStateFlow.update { it.copy(isMessagingBlocked = blocked) }
      }
      .launchIn(uiScope)
  }

  private fun observeIsMessagingBlockedFromTollFreeNumber() {
    viewStateFlow
      .map { it.conversation }
      .filterNotNull()
      .map { it.phoneNumbers }
      .distinctUntilChanged()
      .flatMapLatest { numbers ->
        isMessagingBlockedFromTollFreeNumberUseCase.observe(SingleParam(numbers), null)
      }
      .onEach { blocked ->
        viewStateFlow.update { it.copy(isMessagingBlockedFromTollFreeNumber = blocked) }
      }
      .launchIn(uiScope)
  }

  private fun observeConversationFlow() =
    state
      .map { it.conversationId }
      .distinctUntilChanged()
      .flatMapLatest { id -> conversationRepository.observeConversation(id) }

  private fun manageSendMessageButtonEnabled() {
    // combine waits for all five sources to emit once. Subscription details are ignored and only
    // force a recompute.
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
      // This write re-triggers the combine through sendMessageViewState. It settles because the
      // second pass computes the same flag, and StateFlow drops a value equal to its current one.
      sendMessageViewState.update { it.copy(isSendEnabled = canSend) }
    }
      .launchIn(uiScope)
  }

  // Only length changes reach here, so writing isTextTooLong does not loop. With a maxLength of
  // 10, 11 characters is too long and 10 is not.
  private fun manageTextIsTooLong() {
    sendMessageViewState.asStateFlow()
      .map { it.text.length }
      .distinctUntilChanged()
      .onEach { length ->
        sendMessageViewState.update { it.copy(isTextTooLong = length > it.maxLength) }
      }
      .launchIn(uiScope)
  }

  private fun observeAIAgentFeatureFlag() {
    featureFlags
      .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.TriageAgentSms, false)
      .distinctUntilChanged()
      .onEach { enabled ->
        viewStateFlow.update { it.copy(isAgentEnabled = enabled) }
      }
      .onEach { enabled ->
        agentStatusJob?.cancel()
        // Turning the flag on always fetches again, and turning it off cancels any fetch still
        // running.
        agentStatusJob = if (enabled) {
          uiScope.launch { fetchConversationAgentStatus.execute(SingleParam(conversationId)) }
        } else {
          null
        }
      }
      .launchIn(uiScope)
  }

  private fun mirrorDraftToKmpStore() {
    // Attachments last written to the drafts store, to only mirror what changed
    var mirroredAttachments: Set<Any> = emptySet()
    // The text is converted to a String so that distinctUntilChanged compares content.
    combine(
      sendMessageViewState.map { it.text.toString() }.distinctUntilChanged(),
      sendMessageViewState.map { it.attachments }.distinctUntilChanged(),
      ::Pair,
    )
      .onStart {
        // The set is seeded from the store before the first save, so save gets what the store
        // already holds.
        mirroredAttachments = draftsStorage.attachments(conversationId)
      }
      .onEach { (text, attachments) ->
        draftsStorage.save(conversationId, text, attachments, mirroredAttachments)
        // This is updated after saving, so the next save receives this round's set as the previous
        // one.
        mirroredAttachments = attachments.toSet()
      }
      .launchIn(uiScope)
  }

  private suspend fun message(
    text: String,
    attachments: List<String>,
  ) {
    // A send before the conversation loads is silently dropped.
    val conversation = viewStateFlow.value.conversation ?: return
    when (val result = sendMessage.execute(SendMessageRequest(conversation.id, text, attachments))) {
      is SuccessResult -> return
      is Failure -> {
        // Failures with no matching message fall back to the generic error.
        val messageRes = when (result.value) {
          SendMessageUseCase.Failure.WORKSPACE_LIMITED -> R.string.workspace_limited_cannot_create_conversations
          SendMessageUseCase.Failure.WORKSPACE_FROZEN -> R.string.workspace_has_been_frozen_send_message
          SendMessageUseCase.Failure.ATTACHMENT_TOO_LARGE -> R.string.error_attachment_upload_too_large
          else -> R.string.error_something_went_wrong
        }
        messageChannel.send(MessageErrorEvent(messageRes))
      }
    }
  }

  private suspend fun callMember(memberId: String) {
    // This is cleared first, so an early return never leaves an earlier choice pending. Only the
    // multi-number branch below sets it, and it holds the member id.
    pendingCallNumber = null

    // firstOrNull takes one snapshot. If the flow completes empty, nothing happens.
    val details = observeMember.observe(SingleParam(MemberId(memberId)), null).firstOrNull() ?: return
    val e164Numbers = details.member.phoneNumbers
      .map { it.number }
      .filter { number -> number.type == PhoneNumberType.E164 }

    val current = viewStateFlow.value
    val conversation = current.conversation
    val participant = conversation?.participants?.singleOrNull()

    // A member call needs calling to be allowed and an internal conversation whose only
    // participant is this same member.
    if (
      !current.capabilities.canCall ||
      conversation == null ||
      !conversation.isInternal ||
      participant == null ||
      participant.type != ConversationParticipant.Type.Member ||
      participant.id != memberId
    ) {
      return
    }

    // No E.164 number means no call, one number calls directly, and several ask the user to
    // choose.
    when (e164Numbers.size) {
      0 -> return
      1 -> commandChannel.send(CallMemberNumber(e164Numbers.single(), memberId))
      else -> {
        pendingCallNumber = memberId
        commandChannel.send(ChooseMemberNumber(memberId))
      }
    }
  }

  private suspend fun dial() {
    val numbers = (viewStateFlow.value.conversation?.phoneNumbers ?: emptyList())
      .map { it.phoneNumber.number }

    when (val result = canPlaceCall.execute(SingleParam(numbers))) {
      is SuccessResult -> when (val check = result.value) {
        is EmergencyCallCheck -> {
          // If the emergency hand-off does not take the call, it falls through to a normal call.
          if (emergencyCallHandoff.handOff(check.number) == EmergencyCallResult.HANDED_OFF) {
            return
          }
          // placeCall reads the current state, not the state from before the suspending check.
          placeCall(viewStateFlow.value)
        }
        CallAllowed -> placeCall(viewStateFlow.value)
        is CallBlocked -> commandChannel.send(
          ShowErrorMessage(strings.getString(R.string.error_something_went_wrong))
        )
      }
      is Failure -> {
        val maxCallsReached = result.value as? MaxCallsReached
        val message = if (maxCallsReached != null) {
          // maxCount is both the plural quantity and the format argument. For example, 3 selects
          // the "other" form with 3 filled in.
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
    // If the flow completes without a value, no number counts as an emergency number, so only
    // E.164 numbers pass the filter.
    val emergencyNumbers = emergencyCallHandoff.emergencyNumbers.firstOrNull() ?: EmergencyNumbers.None
    val conversation = viewState.conversation

    // Only E.164 numbers or emergency numbers can be dialed
    val numbers = conversation?.phoneNumbers
      ?.map { it.phoneNumber }
      ?.filter { number ->
        number.type == PhoneNumberType.E164 || emergencyNumbers.isEmergencyNumber(number.number)
      }
    val phoneNumberId = conversation?.phoneNumberId

    // If nothing is dialable, the user gets the generic error rather than an empty call.
    if (conversation == null || phoneNumberId == null || numbers == null || numbers.isEmpty()) {
      commandChannel.send(ShowErrorMessage(strings.getString(R.string.error_something_went_wrong)))
      return
    }

    // With no current user, nobody is left out of membersByNumber.
    val currentUserId = currentUserRepository.observeCurrentUser().firstOrNull()?.id

    // Members of the conversation by their number, leaving out the current user
    val membersByNumber = conversation.participants
      .filter { it.type == ConversationParticipant.Type.Member }
      .associate { it.phoneNumber to MemberId(it.id) }
      .filterValues { memberId -> currentUserId == null || memberId.value != currentUserId }

    // Numbers with no matching member get a null member id.
    val targets = numbers.map { number -> CallTarget(number, membersByNumber[number]?.value) }
    commandChannel.send(PlaceCall(phoneNumberId, targets))
  }

  override fun onDismiss() {
  }

  override fun onRetry() {
    // trySend does not suspend. If the buffer is full the command is dropped without notice.
    commandChannel.trySend(RetryCommand)
  }

  override fun onInputCommand() {
    commandChannel.trySend(InsertCommand(InputCommandType.Default, IntRange.EMPTY))
  }

  override fun onSendActionClicked() {
    uiScope.launch {
      val sendState = sendMessageViewState.value
      message(sendState.text.toString(), sendState.attachments)
    }
  }

  // The mutable flow itself is returned. View writes to it drive the send-enabled, too-long and
  // draft-mirror observers.
  override fun getSendMessageViewState(): MutableStateFlow<SendMessageViewState> {
    return sendMessageViewState
  }

  override fun onCopyToClipboard() {
    commandChannel.trySend(CopyToClipboard(viewStateFlow.value.conversationId))
  }

  override fun onPrimaryActionClicked() {
    val conversation = viewStateFlow.value.conversation
    // Only the first number of the conversation is passed to the composer.
    val command = when (val phoneNumber = conversation?.phoneNumbers?.firstOrNull()?.phoneNumber) {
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
    // Launching on the application scope lets the deletion outlive this view model.
    applicationScope.launch {
      deleteDraftConversation.execute(SingleParam(conversationId))
    }
  }
}
