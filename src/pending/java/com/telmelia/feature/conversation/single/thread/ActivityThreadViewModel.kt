package com.telmelia.feature.conversation.single.thread

import com.telmelia.R
import com.telmelia.common.AttachmentType
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import com.telmelia.domain.implementation.inbox.usecase.ResolveThreadUseCase
import com.telmelia.domain.implementation.inbox.usecase.SaveThreadCommentUseCase
import com.telmelia.domain.implementation.inbox.usecase.SendThreadCommentUseCase
import com.telmelia.domain.implementation.inbox.usecase.UnresolveThreadUseCase
import com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase
import com.telmelia.feature.conversation.WriteMessageHandlerImpl
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
import com.telmelia.models.InputCommandType

import kotlin.enums.EnumEntries
import kotlin.ranges.IntRange

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.AccountFlowUseCase
import unnamed.ActivityIdFormatter
import unnamed.ActivityParams2
import unnamed.AttachmentsParams
import unnamed.CachedSource
import unnamed.ChangeListener
import unnamed.CloseClickEvent
import androidx.lifecycle.ViewModel
import unnamed.CommentParams
import unnamed.CommentsEventSource
import unnamed.ConversationComposer
import unnamed.ConversationStateListener
import unnamed.ContactNotesActions
import unnamed.ErrorEvent
import unnamed.AnalyticsTracker
import unnamed.Enrichment
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.HeaderModel
import unnamed.MentionCandidate
import unnamed.NotificationRepository
import unnamed.PendingCursorPosition
import unnamed.PendingMessagesFailedUseCase
import unnamed.PhoneNumberRepository
import unnamed.ResourceHelper
import unnamed.SelectedPhoneNumberFlowUseCase
import unnamed.ShowConversation3
import unnamed.ShowInputCommandSelection3
import unnamed.SuccessResult
import unnamed.TextChangedEvent
import unnamed.ThreadUiState
import unnamed.UserRepository
import unnamed.ValueBox
import unnamed.asFlow
import unnamed.getViewModelScope
import kotlinx.coroutines.flow.receiveAsFlow

class ActivityThreadViewModel(
    private val stringProvider: ResourceHelper,
    private val sendMessageUseCase: SaveThreadCommentUseCase,
    private val addCommentUseCase: SendThreadCommentUseCase,
    private val observeDataUseCase: UserRepository,
    private val loadThreadUseCase: PhoneNumberRepository,
    private val createCommentUseCase: GetAttachmentUploadUrlsUseCase,
    private val threadUseCase: ResolveThreadUseCase,
    private val updateUseCase: UnresolveThreadUseCase,
    private val commentsStream: ConversationStateListener,
    private val accountRepository: CachedSource,
    activeLineProvider: ChangeListener,
    private val messageDraftStore: NotificationRepository,
    private val conversationPresenter: ConversationComposer,
    commentEvents: CommentsEventSource,
    pendingMessagesFailed: PendingMessagesFailedUseCase,
    private val eventLogger: AnalyticsTracker,
    private val attachmentUseCase: CopyAttachmentsToCacheUseCase,
) : ViewModel(),
    ContactNotesActions {

    private var scopeJob: Job? = null

    /**
     * The ranges start empty and the header icons are bound to this view model's click handlers.
     */
    private val uiState = MutableStateFlow(
        ThreadUiState(
            activity = null,
            userId = null,
            header = HeaderModel(
                senderName = "",
                horizontalLineColor = "",
                icon = ::onCloseClick,
                secondaryIcon = ::onMoreClick,
            ),
            selectionRange = IntRange.EMPTY,
            inputRange = IntRange.EMPTY,
            mentionRange = IntRange.EMPTY,
            inputText = "",
            enrichment = null,
            showMentionSuggestions = false,
            mentionSymbolPosition = null,
            cursorPosition = null,
            attachments = listOf(),
        ),
    )
    val state: StateFlow<ThreadUiState> = uiState.asStateFlow()

    override val sendMessageViewState: MutableStateFlow<SendMessageViewState> =
        MutableStateFlow(SendMessageViewState(type = SendMessageView.Type.THREAD))

    /**
     * BUFFERED capacity lets the non-suspending handlers use trySend. When the buffer is full,
     * trySend drops the event instead of waiting. receiveAsFlow hands each event to only one
     * collector.
     */
    private val commandChannel = Channel<ConversationActivityEvent>(Channel.BUFFERED)
    val commands = commandChannel.receiveAsFlow()
    val threadEventChannel = Channel<ConversationThreadEvent>(Channel.BUFFERED)
    val threadEvents = threadEventChannel.receiveAsFlow()

    val attachmentTypes: EnumEntries<AttachmentType> = AttachmentType.entries

    /**
     * filterNotNull skips null numbers, so the last known phone number stays in the send state.
     */
    init {
        (activeLineProvider as SelectedPhoneNumberFlowUseCase).f(EmptySerializer, null).filterNotNull().filterNotNull()
            .onEach { phoneNumber -> sendMessageViewState.update { it.copy(phoneNumber = phoneNumber) } }
            .launchIn(getViewModelScope())
        (accountRepository as AccountFlowUseCase).f(EmptySerializer, null).filterNotNull()
            .onEach { account -> uiState.update { it.copy(userId = account.id) } }
            .launchIn(getViewModelScope())
        // Reloads the thread only when the event matches the shown activity. While no activity is
        // loaded, the null check below makes this a no-op.
        commentEvents.f(EmptySerializer, null).filter { it.activityId == getActivityId() }
            .onEach { getActivityId()?.let { activityId -> observeData(activityId) } }
            .launchIn(getViewModelScope())
        // Same reload rule as comment events, applied to failed pending messages for this
        // activity.
        pendingMessagesFailed.f(EmptySerializer, null).filter { it.activityId == getActivityId() }
            .onEach { getActivityId()?.let { activityId -> observeData(activityId) } }
            .launchIn(getViewModelScope())
        // Mirrors the composer text into uiState.inputText so fetchMessages can compare both
        // copies.
        sendMessageViewState.onEach { viewState -> uiState.update { it.copy(inputText = viewState.input.toString()) } }
            .launchIn(getViewModelScope())
    }

    private suspend fun sendComment(
        activityId: String,
        conversationId: String,
        messageBody: String,
        attachments: List<Attachment>
    ) {
        // Upload URLs are resolved first. On failure the comment is never posted and only an error
        // event is sent.
        when (val attachmentsResult = invokeWithDefaults(
            createCommentUseCase, AttachmentsParams(activityId, attachments)
        )) {
            is SuccessResult -> {
                val params = CommentParams(
                    activityId = activityId,
                    commentId = conversationId,
                    body = messageBody,
                    attachments = attachmentsResult.value
                )
                invokeWithDefaults(addCommentUseCase, params)
            }

            is Failure -> {
                commandChannel.send(ErrorEvent(stringProvider.getString(R.string.error_something_went_wrong)))
            }
        }
    }

    private suspend fun sendMessage(
        conversationId: String,
        enrichment: Enrichment?,
        attachments: List<Attachment>
    ) {
        // Both the activity id and the user id must be loaded before anything is saved. Otherwise
        // one error event is sent and the method returns.
        val activityId = getActivityId()
        if (activityId == null) {
            commandChannel.send(ErrorEvent(stringProvider.getString(R.string.error_missing_activity_id)))
            return
        }
        val userId = uiState.value.userId
        if (userId == null) {
            commandChannel.send(ErrorEvent(stringProvider.getString(R.string.error_missing_user_id)))
            return
        }
        // A Failure here stops the flow before sendComment, so no attachment upload step runs.
        when (val itemResult = invokeWithDefaults(
            sendMessageUseCase,
            ActivityParams2(
                activityId = activityId,
                userId = userId,
                body = conversationId,
                enrichment = enrichment,
                attachments = attachments
            )
        )) {
            is SuccessResult -> {
                sendComment(itemResult.value.comment.id, activityId, conversationId, attachments)
            }

            is Failure -> {
                commandChannel.send(ErrorEvent(stringProvider.getString(R.string.error_something_went_wrong)))
            }
        }
    }

    fun detectInputCommand(text: CharSequence?, range: IntRange) {
        // The previous inputRange becomes selectionRange before the new range replaces it, so the
        // old range survives one more update.
        uiState.update { it.copy(selectionRange = it.inputRange, inputRange = range) }

        // A 0..0 range with non-empty text returns before any command lookup. Only null or empty
        // text at that range still looks for a command.
        if (range == 0..0 && !text.isNullOrEmpty()) return

        getViewModelScope().launch {
            val commandType = (conversationPresenter as WriteMessageHandlerImpl).findInputCommand(text, range)
            if (commandType != null) {
                commandChannel.send(ShowInputCommandSelection3(commandType, range))
            }
        }
    }

    fun getActivityId(): String? {
        return uiState.value.activity?.conversationActivity.id
    }

    fun observeData(s: String) {
        // combine emits nothing until a non-null account arrives. The account value is discarded
        // and only gates the thread updates.
        accountRepository.asFlow()
            .filterNotNull()
            .combine(observeDataUseCase.f(ValueBox(ActivityIdFormatter(s)), null)
                .flatMapLatest { activity -> commentsStream.f(activity, null) }
            ) { _, thread -> uiState.update { it.copy(activity = thread) } }
            .catch { commandChannel.send(ErrorEvent(stringProvider.getString(R.string.error_something_went_wrong))) }
            .launchIn(getViewModelScope())
    }

    /**
     * Everything is captured before the handler runs. Enrichment and cursor changes come back only
     * through the two callbacks.
     */
    suspend fun fetchMessages(mention: MentionCandidate) {
        val inputString = sendMessageViewState.value.input.toString()
        val currentText = uiState.value.inputText
        val mentionRange = uiState.value.mentionRange
        val enrichment = uiState.value.enrichment
        val selectionRange = uiState.value.inputRange
        (conversationPresenter as WriteMessageHandlerImpl).handleMentionItemSelection(
            stringProvider = stringProvider,
            sendState = sendMessageViewState,
            mention = mention,
            inputString = inputString,
            currentText = currentText,
            mentionRange = mentionRange,
            enrichment = enrichment,
            selectionRange = selectionRange,
            onCursorPositionChanged = { position -> updateSelection(position) },
            onEnrichmentChanged = { newEnrichment -> uiState.update { it.copy(enrichment = newEnrichment) } },
        )
    }

    fun openActivity() {
        val activity = uiState.value.activity
        if (activity != null) {
            val conversationActivity = activity.conversationActivity
            commandChannel.trySend(
                ShowConversation3(
                    conversationActivity.conversationId,
                    conversationActivity.id
                )
            )
        } else {
            commandChannel.trySend(ErrorEvent(stringProvider.getString(R.string.error_something_went_wrong)))
        }
    }

    /**
     * A null position clears the pending cursor. A non-null one is paired with the input text
     * current at this moment.
     */
    fun updateSelection(integer: Int?) {
        uiState.update {
            it.copy(
                cursorPosition = integer?.let {
                    PendingCursorPosition(
                        it,
                        sendMessageViewState.value.input.toString()
                    )
                }
            )
        }
    }

    override fun onTextChanged() {
        val inputString = sendMessageViewState.value.input.toString()
        val currentText = uiState.value.inputRange
        val result = (conversationPresenter as WriteMessageHandlerImpl).extractTextRange(inputString, currentText)
        // The cursor is paired with result.input before that text is written to
        // sendMessageViewState, so both refer to the same string.
        uiState.update {
            it.copy(
                showMentionSuggestions = true,
                mentionSymbolPosition = result.addedMentionSymbolAtPosition,
                cursorPosition = PendingCursorPosition(
                    result.putCursorAtPosition,
                    result.input
                )
            )
        }
        // Sending and the schedule icon are switched off on every text change here.
        sendMessageViewState.update { it.copy(input = result.input, sendMessageEnabled = false, shouldDisplayScheduleMessageIcon = false) }
        commandChannel.trySend(TextChangedEvent)
    }

    override fun onCloseClick() {
        commandChannel.trySend(CloseClickEvent)
    }

    override fun onMoreClick() {
        // IntRange.EMPTY marks a command menu that is not tied to any range of the typed text.
        commandChannel.trySend(ShowInputCommandSelection3(InputCommandType.w, IntRange.EMPTY))
    }

    override fun onSendActionClicked() {
        getViewModelScope().launch {
            // State is read when the coroutine runs, not when the click happens.
            val currentState = uiState.value
            sendMessage(
                sendMessageViewState.value.input.toString(),
                currentState.enrichment,
                currentState.attachments
            )
        }
    }

    override fun onStart() {}

    override fun onStop() {}
}
