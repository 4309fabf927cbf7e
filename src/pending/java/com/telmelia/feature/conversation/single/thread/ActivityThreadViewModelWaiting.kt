package com.telmelia.feature.conversation.single.thread

// The parts of ActivityThreadViewModel that wait (the view model itself is in the build): the first
// commit's constructor parameters that stand nowhere in the build, the init's observers on them, the
// composer's command and mention handling (on WriteMessageHandlerImpl, ConversationComposer,
// MentionCandidate, ShowInputCommandSelection3), opening the activity's conversation (ShowConversation3,
// on the activity with its relations) and the ContactNotesActions interface the class implemented.
// Put them back into the class once those stand in the build.

/*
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
    private val eventLogger: AnalyticsTracker,
    private val attachmentUseCase: CopyAttachmentsToCacheUseCase,
) : ViewModel(),
    ContactNotesActions {

    val threadEventChannel = Channel<ConversationThreadEvent>(Channel.BUFFERED)
    val threadEvents = threadEventChannel.receiveAsFlow()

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
    }

    // observeData as the first commit had it: the activity with its comments.
    fun observeData(s: String) {
        accountRepository.asFlow()
            .filterNotNull()
            .combine(observeDataUseCase.f(ValueBox(ActivityIdFormatter(s)), null)
                .flatMapLatest { activity -> commentsStream.f(activity, null) }
            ) { _, thread -> uiState.update { it.copy(activity = thread) } }
            .catch { commandChannel.send(ErrorEvent(stringProvider.getString(R.string.error_something_went_wrong))) }
            .launchIn(getViewModelScope())
    }

    fun getActivityId(): String? {
        return uiState.value.activity?.conversationActivity.id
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
            commandChannel.trySend(ShowMessage(stringProvider.getString(R.string.error_something_went_wrong)))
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

    override fun onStart() {}

    override fun onStop() {}
}
*/
