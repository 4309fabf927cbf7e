package com.telmelia.feature.conversation.single.thread

import androidx.lifecycle.ViewModel
import com.telmelia.R
import com.telmelia.common.AttachmentType
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import com.telmelia.domain.implementation.inbox.usecase.ResolveThreadUseCase
import com.telmelia.domain.implementation.inbox.usecase.SaveThreadCommentUseCase
import com.telmelia.domain.implementation.inbox.usecase.SendThreadCommentUseCase
import com.telmelia.domain.implementation.inbox.usecase.UnresolveThreadUseCase
import com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
import com.telmelia.models.InputCommandType
import com.telmelia.models.enrichment.Enrichment

import kotlin.enums.EnumEntries
import kotlin.ranges.IntRange

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.ActivityParams2
import unnamed.ActivityId
import unnamed.AttachmentsParams
import unnamed.CommentId
import unnamed.ConversationId
import unnamed.CommentParams
import unnamed.CommunicationRepository
import unnamed.ConversationEvent
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.HeaderModel
import unnamed.CloseClickEvent
import unnamed.PendingMessagesFailedUseCase
import unnamed.ObserveAccountUseCase
import unnamed.ResourceHelper
import unnamed.ServiceContext
import unnamed.ShowInputCommandSelection
import unnamed.ShowMessage
import unnamed.SuccessResult2
import unnamed.ShowThreadOptions
import unnamed.ThreadUiState
import unnamed.ValueBox
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import androidx.lifecycle.viewModelScope

/**
 * The view model of a new activity thread (NewActivityThreadFragment): the activity it is opened
 * for, the signed-in user and the thread composer, whose text is saved as a pending comment and then
 * posted. The other parameters (the selected line, the draft store, the composer's
 * command and mention handler, the comment and failed-message event flows, the analytics tracker,
 * the comments stream) and the members that use them wait in ActivityThreadViewModelWaiting.kt.
 */
internal class ActivityThreadViewModel(
    private val stringProvider: ResourceHelper,
    private val sendMessageUseCase: SaveThreadCommentUseCase,
    private val addCommentUseCase: SendThreadCommentUseCase,
    private val observeDataUseCase: CommunicationRepository,
    private val createCommentUseCase: GetAttachmentUploadUrlsUseCase,
    private val threadUseCase: ResolveThreadUseCase,
    private val updateUseCase: UnresolveThreadUseCase,
    private val accountRepository: ObserveAccountUseCase,
    pendingMessagesFailed: PendingMessagesFailedUseCase,
    internal val attachmentUseCase: CopyAttachmentsToCacheUseCase,
) : ViewModel() {

    private var scopeJob: Job? = null

    /**
     * The ranges start empty and the header icons are bound to this view model's click handlers.
     */
    private val uiState = MutableStateFlow(
        ThreadUiState(
            activity = null,
            userId = null,
            header = HeaderModel(
                title = "",
                subtitle = "",
                onCloseClick = ::onCloseClick,
                onMoreClick = ::onMoreClick,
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

    val sendMessageViewState: MutableStateFlow<SendMessageViewState> =
        MutableStateFlow(SendMessageViewState(type = SendMessageView.Type.THREAD))

    /**
     * BUFFERED capacity lets the non-suspending handlers use trySend. When the buffer is full,
     * trySend drops the event instead of waiting. receiveAsFlow hands each event to only one
     * collector.
     */
    private val commandChannel = Channel<Any>(Channel.BUFFERED)
    val commands = commandChannel.receiveAsFlow()

    // The failures ActivityThreadFragment tells with one generic message (resolving, reopening).
    private val errorChannel = Channel<Failure>(Channel.BUFFERED)
    val errors = errorChannel.receiveAsFlow()

    val attachmentTypes: EnumEntries<AttachmentType> = AttachmentType.entries

    /**
     * The signed-in user's id, under which a saved comment is stored. (The selected line and the
     * comment reloads wait in ActivityThreadViewModelWaiting.kt.)
     */
    init {
        accountRepository().filterNotNull()
            .onEach { account -> uiState.update { it.copy(userId = account.id) } }
            .launchIn(viewModelScope)
        // Reloads the thread when a failed pending message is the shown activity's. While no
        // activity is loaded, the null check below makes this a no-op.
        pendingMessagesFailed.f(EmptySerializer, null).filter { it.activityId == getActivityId() }
            .onEach { getActivityId()?.let { activityId -> observeData(activityId) } }
            .launchIn(getViewModelScope())
        // Mirrors the composer text into uiState.inputText so fetchMessages can compare both
        // copies.
        sendMessageViewState.onEach { viewState -> uiState.update { it.copy(inputText = viewState.input.toString()) } }
            .launchIn(getViewModelScope())
    }

    private suspend fun sendComment(
        commentId: String,
        activityId: String,
        messageBody: String,
        attachments: List<Any>
    ) {
        // Upload URLs are resolved first. On failure the comment is never posted and only an error
        // event is sent.
        when (val attachmentsResult = createCommentUseCase.invokeWithDefaults(
            AttachmentsParams(commentId, attachments)
        )) {
            is SuccessResult2 -> {
                // The comment is posted with its uploaded files' urls.
                val params = CommentParams(
                    activityId = ActivityId(activityId),
                    commentId = CommentId(commentId),
                    body = messageBody,
                    attachments = attachmentsResult.value.mapNotNull { it.url }
                )
                invokeWithDefaults(addCommentUseCase, params)
            }

            is Failure -> {
                commandChannel.send(ShowMessage(stringProvider.getString2(R.string.error_something_went_wrong)))
            }
        }
    }

    private suspend fun sendMessage(
        messageBody: String,
        enrichment: Enrichment?,
        attachments: List<Any>
    ) {
        // Both the activity id and the user id must be loaded before anything is saved. Otherwise
        // one error event is sent and the method returns.
        val activityId = getActivityId()
        if (activityId == null) {
            commandChannel.send(ShowMessage(stringProvider.getString2(R.string.error_missing_activity_id)))
            return
        }
        val userId = uiState.value.userId
        if (userId == null) {
            commandChannel.send(ShowMessage(stringProvider.getString2(R.string.error_missing_user_id)))
            return
        }
        // A Failure here stops the flow before sendComment, so no attachment upload step runs.
        when (val itemResult = invokeWithDefaults(
            sendMessageUseCase,
            ActivityParams2(
                activityId = activityId,
                userId = userId,
                body = messageBody,
                enrichment = enrichment,
                attachments = attachments
            )
        )) {
            is SuccessResult2 -> {
                sendComment(itemResult.value.comment.id, activityId, messageBody, attachments)
            }

            is Failure -> {
                commandChannel.send(ShowMessage(stringProvider.getString2(R.string.error_something_went_wrong)))
            }
        }
    }

    fun getActivityId(): String? {
        return uiState.value.activity?.id
    }

    fun observeData(s: String) {
        // combine emits nothing until a non-null account arrives. The account value is discarded
        // and only gates the thread updates.
        // (The activity's comments, commentsStream, wait; the stored activity is shown.)
        accountRepository()
            .filterNotNull()
            .combine(observeDataUseCase.observeActivity(ServiceContext(ServiceContext.Operation.Flow, "ActivityThreadViewModel"), s)
                .filterNotNull()
            ) { _, thread -> uiState.update { it.copy(activity = thread) } }
            .catch { commandChannel.send(ShowMessage(stringProvider.getString2(R.string.error_something_went_wrong))) }
            .launchIn(viewModelScope)
            .also { job -> scopeJob?.cancel(); scopeJob = job }
    }

    fun onCloseClick() {
        commandChannel.trySend(CloseClickEvent)
    }

    fun onMoreClick() {
        // IntRange.EMPTY marks a command menu that is not tied to any range of the typed text.
        commandChannel.trySend(ShowInputCommandSelection(InputCommandType.entries, IntRange.EMPTY))
    }

    fun onSendActionClicked() {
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

    /*
     * ActivityThreadFragment's calls, through the use cases the class holds.
     */

    fun onMessageTextChanged(text: String) {
        sendMessageViewState.update { it.copy(input = text) }
    }

    /** The toolbar offers the thread's options: reopen a resolved thread, or resolve it. */
    fun onToolbarClicked() {
        commandChannel.trySend(ShowThreadOptions(isResolved()))
    }

    // A thread is resolved while its activity's metadata holds resolvedAt (ResolveThreadStore).
    private fun isResolved(): Boolean {
        val meta = uiState.value.activity?.meta ?: return false
        return runCatching { "resolvedAt" in Json.decodeFromString<JsonObject>(meta) }.getOrDefault(false)
    }

    fun markThreadResolved() {
        val activityId = getActivityId() ?: return
        viewModelScope.launch {
            val result = threadUseCase.invokeWithDefaults(ValueBox(ActivityId(activityId)))
            if (result is Failure) errorChannel.send(result)
        }
    }

    fun markThreadUnresolved() {
        val activityId = getActivityId() ?: return
        viewModelScope.launch {
            val result = updateUseCase.invokeWithDefaults(ValueBox(ConversationId(activityId)))
            if (result is Failure) errorChannel.send(result)
        }
    }
}

/** The sends that failed (their events), in [serviceContext] when given. */
@Suppress("UNCHECKED_CAST")
private fun PendingMessagesFailedUseCase.f(params: EmptySerializer, serviceContext: ServiceContext?): Flow<ConversationEvent> =
    createFlowTraced(params, serviceContext) as Flow<ConversationEvent>

/** The one params value of the use cases that take none. */
private val EmptySerializer: EmptySerializer
    get() = unnamed.EmptySerializer.INSTANCE

/** The view model's scope, under its Java accessor's name. */
private fun ViewModel.getViewModelScope() = viewModelScope
