package com.telmelia.feature.conversation.single.thread.editcomment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.SendThreadCommentUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateThreadCommentUseCase
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.ranges.IntRange
import unnamed.ActivityCommentWithRelations
import unnamed.ActivityId
import unnamed.AppLogger
import unnamed.CommentId
import unnamed.CommentParams
import unnamed.CommunicationRepository
import unnamed.ComposerState2
import unnamed.EditCommentEvent
import unnamed.Failure
import unnamed.PendingCursorPosition
import unnamed.ResourceHelper
import unnamed.ServiceContext
import unnamed.ShowMessage
import unnamed.SuccessResult
import unnamed.UpdateThreadCommentParams

/**
 * Edits an existing thread comment. It mirrors the composer input into ComposerState2 and reports
 * the outcome as one-off events on the events flow. The comment is read from [communicationRepository];
 * the other parameters (mentions, attachments, the comment
 * list) and the members on them wait in EditActivityCommentViewModelWaiting.kt, and so does its
 * composer listener (SendMessageViewListener, an older version than the build's).
 */
@HiltViewModel
internal class EditActivityCommentViewModel @Inject constructor(
    private val resources: ResourceHelper,
    private val workspaceUseCase: UpdateThreadCommentUseCase,
    private val commentUseCase: SendThreadCommentUseCase,
    private val communicationRepository: CommunicationRepository,
) : ViewModel() {
    private var sendJob: Job? = null

    /**
     * Starts with no comment, empty ranges and empty text. Sending does nothing until
     * commentWithRelations is set.
     */
    private val _editState: MutableStateFlow<ComposerState2> = MutableStateFlow(
        ComposerState2(null, IntRange.EMPTY, IntRange.EMPTY, IntRange.EMPTY, "", null, false, null, null)
    )
    val editStateFlow: StateFlow<ComposerState2> = _editState.asStateFlow()

    val sendMessageViewState: MutableStateFlow<SendMessageViewState> =
        MutableStateFlow(
            SendMessageViewState(
                type = SendMessageView.Type.EDIT_COMMENT
            )
        )

    /**
     * Buffered, so the suspending sends after a request usually don't wait on a collector.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        observeSendMessageViewState()
    }

    private fun observeSendMessageViewState() {
        // Copies every composer input change into the edit state text, so the two never drift
        // apart.
        sendMessageViewState
            .onEach { state ->
                _editState.update { it.copy(inputToSend = state.input.toString()) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sends the edited comment through commentUseCase with its stored media. A Failure
     * result becomes a generic message event rather than an exception.
     */
    private suspend fun sendComment(
        commentWithRelations: ActivityCommentWithRelations
    ) {
        // The queued uploads and the media items wait (EditActivityCommentViewModelWaiting.kt); the
        // comment's stored media are sent by their urls.
        val attachments = commentWithRelations.media.map { it.url }

        val parameters = CommentParams(
            commentId = CommentId(commentWithRelations.comment.id),
            activityId = ActivityId(commentWithRelations.comment.activityId),
            body = commentWithRelations.comment.body.orEmpty(),
            attachments = attachments
        )
        val result = commentUseCase.invokeWithDefaults(
            params = parameters
        )

        when (result) {
            is SuccessResult -> {
                eventChannel.send(EditCommentEvent.SendSucceed)
            }

            is Failure -> {
                val errorMessage =
                    resources.getString2(R.string.error_something_went_wrong)

                // Only a fixed event name is logged; failure details are not included.
                AppLogger.logInfo("updating_activity_comment_remote_failure")
                eventChannel.send(ShowMessage(errorMessage))
            }
        }
    }

    /**
     * Follows the stored comment: the first time it is read, its
     * body fills the composer; the comment in the edit state is the one sendComment sends.
     */
    fun observeComment(commentId: String) {
        communicationRepository.observeComment(ServiceContext(ServiceContext.Operation.Flow, "EditActivityCommentViewModel"), CommentId(commentId))
            .filterNotNull()
            .onEach { comment ->
                val media = communicationRepository.observeCommentMedia(ServiceContext(ServiceContext.Operation.Flow, "EditActivityCommentViewModel"), ActivityId(comment.activityId))
                    .first().filter { it.commentId == comment.id }
                if (_editState.value.commentWithRelations == null) {
                    sendMessageViewState.update { it.copy(input = comment.body.orEmpty()) }
                }
                _editState.update { it.copy(commentWithRelations = ActivityCommentWithRelations(comment, media, emptyList(), emptyList())) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The composer's text as typed; the mention tracking on the
     * change's start, before and count waits with onTextChanged (EditActivityCommentViewModelWaiting.kt).
     */
    fun handleInputMessageChange(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        sendMessageViewState.update { it.copy(input = sequence?.toString().orEmpty()) }
    }

    fun updateCursor(
        position: Int?
    ) {
        _editState.update { state ->
            state.copy(
                pendingCursorPosition = position?.let {
                    PendingCursorPosition(
                        cursorPosition = position,
                        expectedText = sendMessageViewState.value.input.toString()
                    )
                }
            )
        }
    }

    fun onBackPressed() {
        // nothing to do
    }

    fun onSendActionClicked() {
        if (sendJob?.isActive == true) return
        sendJob = viewModelScope.launch {
            // Does nothing when no comment is loaded.
            val commentWithRelations = _editState.value.commentWithRelations ?: return@launch
            // The edited text (and its mentions) is stored first through the update use case,
            // and
            // the comment goes out again under its id with that text (sendComment sends the body).
            val text = _editState.value.inputToSend
            val updateResult = workspaceUseCase.invokeWithDefaults(UpdateThreadCommentParams(commentWithRelations.comment.id, text, _editState.value.enrichment))
            if (updateResult is Failure) {
                AppLogger.logInfo("updating_activity_comment_remote_failure")
                eventChannel.send(ShowMessage(resources.getString2(R.string.error_something_went_wrong)))
                return@launch
            }
            sendComment(commentWithRelations.copy(comment = commentWithRelations.comment.copy(body = text)))
        }
    }

    fun onCancel() {
        // nothing to do
    }

    fun onDismiss() {
        // nothing to do
    }

    fun onClear() {
        // nothing to do
    }
}
