package com.telmelia.feature.conversation.single.thread

// The parts of ActivityThreadFragment that wait (the fragment itself is in the build): the
// data-bound layout (FragmentActivityThreadBinding: its container and the composer's shelling
// edit text, SendMessageView's setOnSendListener), the mention and command pickers
// (MentionSelectionHelper, InputSelectionHelper, MentionMemberSelectionViewModel), the attachment
// picker, the thread action argument (handleThreadActionArg, the quo://activityThread/{id}/comment
// ?action= route), and "show conversation" (the options' third row and ShowConversation, on the
// view model's waiting openActivity and ActivityThreadDeeplinks). The view model's events arrive
// on its commands flow (the first commit's actions, typed ActivityThreadUiAction). The built
// fragment reads the composer and toolbar by id, as ConversationFragment does. Put them back when
// those stand.

/*
    private val mentionViewModel by viewModels<MentionMemberSelectionViewModel>()

        val binding = FragmentActivityThreadBinding.bind(view)
        // Data binding expressions follow the view lifecycle, not the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding.bindThread(threadViewModel)

        val sendMessageView = binding.sendMessageView
        // Both helpers are created once per view and passed down rather than kept in fields, so a
        // recreated view starts with fresh selection state.
        val inputSelectionHelper = InputSelectionHelper()
        val mentionSelectionHelper = MentionSelectionHelper(15)

        sendMessageView.binding.shellingEditText.doAfterTextChanged {
            // A null Editable becomes an empty string, so the view model always gets non-null
            // text.
            threadViewModel.onMessageTextChanged(it?.toString().orEmpty())
        }
        sendMessageView.setOnSendListener { threadViewModel.sendMessage() }


        addLifecycleCallback("requestShowConversation") { _, _ ->
            threadViewModel.showConversation()
        }

        observeActions(binding, inputSelectionHelper, mentionSelectionHelper)
        threadViewModel.handleThreadActionArg(args.action)
        threadViewModel.loadThread(args.userId)

    private fun handleAction(
        action: ActivityThreadUiAction,
        binding: FragmentActivityThreadBinding,
        inputSelectionHelper: InputSelectionHelper,
        mentionSelectionHelper: MentionSelectionHelper,
    ) {
        val sendMessageView = binding.sendMessageView
        when (action) {
            NavigateUp -> findNavController().navigateUp()
            is ShowMemberSelection -> {
                val container = binding.container
                mentionSelectionHelper.showMemberSelection(
                    this,
                    mentionViewModel,
                    action.query,
                    sendMessageView,
                    threadViewModel::handleMentionItemSelection,
                    container,
                )
            }
            is ShowInputCommandSelection -> {
                // With no range in the action, the cursor span is used instead. For example, a
                // cursor at 7 with nothing selected gives 7..7, and a selection from 3 to 9 gives
                // 3..9.
                val container = binding.container
                // Fall back to the current text selection when the action carries no range.
                val range = action.range.takeIf { it != IntRange.EMPTY }
                    ?: sendMessageView.binding.shellingEditText.let { IntRange(it.selectionStart, it.selectionEnd) }
                inputSelectionHelper.show(
                    this,
                    threadViewModel,
                    threadViewModel.conversation,
                    sendMessageView,
                    action.commands,
                    range,
                    null,
                    threadViewModel.commandSelectionConfigFetcher,
                    container,
                )
            }
            HideInputCommandSelection -> inputSelectionHelper.hide()
            // Mentions are hidden by clearing the visibility flag. There is no hide call like the
            // one used for commands.
            HideMemberSelection -> mentionSelectionHelper.selectionVisible.value = false
            // This is called on the helper class, not on the instance passed in.
            ShowAttachmentPicker -> InputSelectionHelper.showAttachmentPicker(
                this,
                threadViewModel,
                threadViewModel.conversation,
                threadViewModel.attachmentOptions,
                threadViewModel.attachmentPickerState,
            )
            FocusMessageInput -> sendMessageView.requestInputFocus()
            is ShowMessage -> showSnackbarFragmentMessage(action.message)
            is SetCursorPosition -> sendMessageView.binding.shellingEditText.post {
                (binding.sendMessageView.binding.shellingEditText as? EditText)?.setSelection(action.position)
            }
            is ShowThreadOptions -> showBottomSheet(
                this,
                null,
                { ActivityThreadOptionsBottomSheet.newInstance(action.isResolved) },
                3,
            )
            is ShowConversation -> findNavController().safeNavigateToUri(
                Uri.parse(ActivityThreadDeeplinks.build(4, action.activityId, action.conversationIdentifier)),
                null,
            )
        }
    }
*/
