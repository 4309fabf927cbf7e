package com.telmelia.feature.conversation.single.thread

// The parts of NewActivityThreadFragment that wait (the fragment itself is in the build): the
// data-bound layout (ThreadActivityBinding: its send bar layout and SendMessageView's setOnSendListener,
// clearInput and input field), the mention popup (MentionPopupState, MentionMemberSelectionViewModel),
// the command and attachment pickers (AttachmentPickerState, on the view model's waiting command
// handling) and the composer's watcher (ThreadInputWatcher). The built fragment reads the composer
// through SendMessageView's view binding, as ConversationFragment does. Put them back when those stand.

/*
    private val mentionViewModel by viewModels<MentionMemberSelectionViewModel>()

    init {
        isFullScreen = true
    }

    // onViewCreated, first steps:
        val binding = ThreadActivityBinding.bind(view)
        // Lets the data-bound layout observe lifecycle-aware data against the view's lifecycle
        // rather than the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val sendMessageView = binding.sendMessageView
        val attachmentPickerState =
            AttachmentPickerState()
        val mentionPopupState =
            MentionPopupState(15)

        val inputField = sendMessageView.binding.inputField
        inputField.addTextChangedListener(ThreadInputWatcher(this, 1))

        sendMessageView.setOnSendListener {
            viewModel.handleSendMessage(it)
        }

    // The view model's events (viewModel.forward), the branches after NavigateBack:
                } else if (it is ShowMemberSelection) {
                    mentionPopupState.showMentionPopup(
                        fragment = this,
                        mentionMemberSelectionViewModel = mentionViewModel,
                        searchPhrase = it.searchPhrase,
                        sendBarView = sendMessageView,
                        onMentionSelected = viewModel::handleMentionItemSelection,
                        rootView = binding.sendBarLayout
                    )
                } else if (it is ShowInputCommandSelection) {
                    val commandReplacementRange = it.commandReplacementRange
                    // An empty range means there is no typed command text to replace, so the
                    // current selection is used instead; a bare cursor at 5 gives 5..5.
                    val replacementRange = if (commandReplacementRange != IntRange.EMPTY) {
                        commandReplacementRange
                    } else {
                        IntRange(inputField.selectionStart, inputField.selectionEnd)
                    }

                    attachmentPickerState.showAttachmentPicker(
                        fragment = this,
                        analyticsTracker = viewModel.eventLogger,
                        sendBarView = sendMessageView,
                        commands = it.matchingCommands,
                        rootView = binding.sendBarLayout,
                        commandReplaceRange = replacementRange,
                        onDismiss = null,
                        tomlCommands = viewModel.commentsStream,
                        viewModel = viewModel
                    )
                } else if (it == HideInputCommandSelection) {
                    attachmentPickerState.hide()
                } else if (it == HideMemberSelection) {
                    (mentionPopupState.isVisible as MutableStateFlow<Boolean>).value = false
                } else if (it == OpenAddAttachment) {
                    AttachmentPickerState.openAddAttachment(
                        this,
                        viewModel,
                        viewModel.eventLogger,
                        viewModel.attachmentTypes,
                        viewModel.attachmentUseCase
                    )
                } else if (it == ClearInput) {
                    sendMessageView.clearInput()
    // and after ShowMessage:
                } else if (it is InsertCommand) {
                    val commandResId = it.commandResId
                    // Posted so the text is set on a later pass of the input field's message
                    // queue, not while this event is still being handled.
                    inputField.post {
                        binding.sendMessageView.binding.inputField.text = getString(commandResId)
                    }
                } else if (it !is ScrollToTop && it !is ScrollToBottom) {
                    // Scroll events need no action here; any other unhandled event type throws.
                    throw NoWhenBranchMatchedException()
                }
*/
