package com.telmelia.feature.conversation.single.thread.editcomment

// The parts of EditActivityCommentViewModel that wait (the view model itself is in the build): the
// first commit's constructor parameters whose types stand nowhere in the build (mentions, the
// attachment picker and the comment list read them), the comment list and its neighbour lookup (on
// the item view models: AbstractEntity, ItemViewModelAccessor, ItemInfoProvider,
// ErrorActivityItemViewModel), the mention-aware onTextChanged (ConversationComposer), the queued
// uploads' mapping (on ActivityCommentWithRelations2's attachment queue and media items) and the
// composer listener's members (the build's SendMessageViewListener is a later version). Put them
// back into the class once those stand in the build.

/*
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

    private val _comments: MutableStateFlow<List<AbstractEntity>> = MutableStateFlow(listOf())
    val commentsFlow: StateFlow<List<AbstractEntity>> = _comments.asStateFlow()

    override val sendMessageViewState: MutableStateFlow<SendMessageViewState> = ...

    // In sendComment:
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

}
*/
