package com.telmelia.feature.conversation.single.thread.editcomment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.SendThreadCommentUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateThreadCommentUseCase
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.SendMessageViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.ranges.IntRange
import unnamed.AbstractEntity
import unnamed.ActivityCommentWithRelations2
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.CommentMapper
import unnamed.CommentParams
import unnamed.ComposerState2
import unnamed.ConversationComposer
import unnamed.ConversationStateListener
import unnamed.DraftRepository
import unnamed.EditCommentEvent
import unnamed.ErrorActivityItemViewModel
import unnamed.Failure
import unnamed.ItemViewModelAccessor
import unnamed.PendingCursorPosition
import unnamed.ResourceHelper
import unnamed.SendMessageViewListener
import unnamed.ShowMessage2
import unnamed.SuccessResult
import unnamed.UploadAttachment
import unnamed.getFileName

/**
 * Edits an existing thread comment. It mirrors the composer input into ComposerState2 and reports
 * the outcome as one-off events on the events flow.
 */
class EditActivityCommentViewModel @Inject constructor(
    private val resources: ResourceHelper,
    private val workspaceUseCase: UpdateThreadCommentUseCase,
    private val commentUseCase: SendThreadCommentUseCase,
    private val commentMapper: CommentMapper,
    private val threadFilter: DraftRepository,
    private val messageMapper: ConversationStateListener,
    private val conversationMapper: ActivityItemViewModelMapper,
    private val conversationSource: ConversationComposer,
    private val commentRepository: AnalyticsTracker
) : ViewModel(), SendMessageViewListener {
    private var sendJob: Job? = null

    /**
     * Starts with no comment, empty ranges and empty text. Sending does nothing until
     * commentWithRelations is set.
     */
    private val _editState: MutableStateFlow<ComposerState2> = MutableStateFlow(
        ComposerState2(null, IntRange.EMPTY, IntRange.EMPTY, IntRange.EMPTY, "", null, false, null, null)
    )
    val editStateFlow: StateFlow<ComposerState2> = _editState.asStateFlow()

    private val _comments: MutableStateFlow<List<AbstractEntity>> = MutableStateFlow(listOf())
    val commentsFlow: StateFlow<List<AbstractEntity>> = _comments.asStateFlow()

    override val sendMessageViewState: MutableStateFlow<SendMessageViewState> =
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
                _editState.update { it.copy(text = state.input.toString()) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sends the edited comment through commentUseCase with both kinds of attachments. A Failure
     * result becomes a generic message event rather than an exception.
     */
    private suspend fun sendComment(
        commentWithRelations: ActivityCommentWithRelations2
    ) {
        val attachmentQueueItemViewModels = commentWithRelations.attachmentQueueItemViewModels.map {
            UploadAttachment(
                localUri = it.localUri,
                remoteName = getFileName(it),
                mimeType = it.mimeType,
                duration = it.durationInMillis
            )
        }
        val mediaItemViewModels = commentWithRelations.mediaItems.map {
            UploadAttachment(
                localUri = it.uri.orEmpty(),
                remoteName = it.name.orEmpty(),
                mimeType = it.mimeType.orEmpty(),
                duration = it.duration
            )
        }
        // Queued uploads come first, followed by the media already on the comment.
        val attachments = attachmentQueueItemViewModels + mediaItemViewModels

        val parameters = CommentParams(
            commentId = commentWithRelations.comment.id,
            activityId = commentWithRelations.comment.activityId,
            body = commentWithRelations.comment.body.orEmpty(),
            attachments = attachments
        )
        val result = commentUseCase.invokeWithDefaults(
            parameters = parameters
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
                eventChannel.send(ShowMessage2(errorMessage))
            }
        }
    }

    // Returns the item view model located nextItemOffset positions away from the given item.
    fun findNeighbourItem(
        item: ItemViewModelAccessor,
        nextItemOffset: Int
    ): ItemInfoProvider? {
        val activityViewModels = _comments.value
        // Error rows never match. A match needs both isSameAs and an equal itemViewModel key. The
        // cast requires item to be an AbstractEntity.
        val currentIndex = activityViewModels.indexOfFirst {
            if (it !is ErrorActivityItemViewModel) {
                it.isSameAs(item as AbstractEntity) &&
                    (it as ItemViewModelAccessor).itemViewModel.key == item.itemViewModel.key
            } else {
                false
            }
        }
        // The item is not in the current list.
        if (currentIndex < 0) {
            return null
        }
        // getOrNull yields null past either end, for example index 0 with offset -1. A neighbour
        // without an itemViewModel also gives null.
        return (activityViewModels.getOrNull(currentIndex + nextItemOffset) as? ItemViewModelAccessor)?.itemViewModel
    }

    fun updateCursor(
        position: Int?
    ) {
        _editState.update { state ->
            state.copy(
                pendingCursorPosition = position?.let {
                    PendingCursorPosition(
                        position = position,
                        text = sendMessageViewState.value.input.toString()
                    )
                }
            )
        }
    }

    override fun onTextChanged() {
        val editState = _editState.value
        // The selection range is read before any update, so extraction sees the range that was
        // current when the text changed.
        val textRange = conversationSource.extractTextRange(
            text = sendMessageViewState.value.input.toString(),
            range = editState.currentSelectedInputMessageRange
        )

        // Sets the rewritten text and cursor first, then marks the styled text for recalculation.
        _editState.update { state ->
            state.copy(
                shouldRecalculateStyledText = true,
                addedMentionSymbolAtPosition = textRange.addedMentionSymbolAtPosition,
                pendingCursorPosition = PendingCursorPosition(
                    text = textRange.input,
                    position = textRange.putCursorAtPosition
                )
            )
        }
        // Writing the input back also fires observeSendMessageViewState, which refreshes the text
        // field.
        sendMessageViewState.update { state ->
            state.copy(input = textRange.input)
        }

        // trySend never suspends here. The event is dropped if the buffer is full.
        eventChannel.trySend(EditCommentEvent.MentionChange)
    }

    override fun onBackPressed() {
        // nothing to do
    }

    override fun onSendActionClicked() {
        viewModelScope.launch {
            // Does nothing when no comment is loaded.
            val commentWithRelations = _editState.value.commentWithRelations ?: return@launch
            sendComment(commentWithRelations)
        }
    }

    override fun onCancel() {
        // nothing to do
    }

    override fun onDismiss() {
        // nothing to do
    }

    override fun onClear() {
        // nothing to do
    }
}
