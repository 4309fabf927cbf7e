package com.telmelia.feature.conversation.single.thread.editcomment

// The parts of EditActivityCommentFragment that wait (the fragment itself is in the build): the
// data-bound layout (FragmentEditActivityCommentBinding, loadComment), the thread's comment list
// (RecyclerViewAdapterLazy over CommentsAdapterFactory, on the item view models), the mention popup
// (MentionMemberSelectionViewModel, MentionCommandHandler, ShowMemberSelection), the command
// detection on the composer's selection (setOnRangeChangeListener, updateInputMessageSelectedRange,
// detectInputCommand), the attachment picker (AttachmentPickerState, ShowAttachments) and the
// events only those send (PutCursorAtPosition, KeepInputShownState, SimpleCommentAction). The
// fragment's onViewCreated as the first commit has it:

/*
    private val mentionViewModel: MentionMemberSelectionViewModel by viewModels()

    private val adapter by RecyclerViewAdapterLazy(
        this,
        R.id.recyclerView_editComment_comments,
        CommentsAdapterFactory(10),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentEditActivityCommentBinding.bind(view)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding.loadComment(commentViewModel)

        // Both objects are created per view, so picker and mention state reset when the view is
        // recreated.
        val attachmentPickerState = AttachmentPickerState()
        val commandHandler = MentionCommandHandler(15)

        binding.recyclerView.adapter = adapter

        binding.sendMessageView.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Each raw change (start, before, count) is forwarded so the view model can track
                // edits, including mentions.
                commentViewModel.handleInputMessageChange(sequence, start, before, count)
            }
        })

        binding.sendMessageView.setOnRangeChangeListener {
            commentViewModel.updateInputMessageSelectedRange(
                currentInputMessageRange = IntRange(it.first, it.last)
            )
            // Read after the range update above, so detection sees the current input together with
            // the newly stored range.
            val inputMessage = commentViewModel.sendMessageViewState.value.input

            // Command detection is skipped only when the selection is 0..0 and the input is
            // non-empty. An empty or null input, or any other range, still triggers it.
            if (it != 0..0 || inputMessage.isNullOrEmpty()) {
                commentViewModel.detectInputCommand(inputMessage, it)
            }
        }

        // The adapter is read once here and reused by every emission below.
        val commentsAdapter = adapter
        commentViewModel.commentsFlow
            .onEach { comments ->
                postToView {
                    // The list is submitted through the view's message queue rather than directly
                    // inside the collector.
                    commentsAdapter.submitList(comments)
                }
            }
            .collectOnStart(viewLifecycleOwner)

        // For ShowAttachments, an IntRange.EMPTY range falls back to the edit text's current
        // selection. PutCursorAtPosition is posted so setSelection runs after work already queued
        // on the view.
        commentViewModel.events.onEach { event ->
            when (event) {
                is ShowMemberSelection -> {
                    commandHandler.showMentionPopup(
                        this,
                        mentionViewModel,
                        event.searchPhrase,
                        binding.sendMessageView,
                        commentViewModel::handleMentionItemSelection,
                        binding.container,
                    )
                }

                is ShowAttachments ->
                    attachmentPickerState.showAttachmentPicker(
                        this,
                        commentViewModel,
                        commentViewModel.commentRepository,
                        binding.sendMessageView,
                        event.attachments,
                        event.range.takeIf { it != IntRange.EMPTY }
                            ?: IntRange(
                                start = binding.sendMessageView.binding.editText.selectionStart,
                                endInclusive = binding.sendMessageView.binding.editText.selectionEnd,
                            ),
                        null,
                        commentViewModel.messageMapper,
                        binding.container,
                    )

                SimpleCommentAction.HideAttachments -> attachmentPickerState.hide()
                is PutCursorAtPosition ->
                    binding.sendMessageView.binding.editText.post {
                        (binding.sendMessageView.binding.editText as? EditText)?.setSelection(event.position)
                    }

                is ShowMessage2 -> binding.root.rootView.showSnackbarWithCallbacks(event.message, null, -1, null, null)
                is KeepInputShownState -> commandHandler.serializer.value = false
                SimpleCommentAction.HideKeyboard -> binding.sendMessageView.hideKeyboard()
                SimpleCommentAction.NavigateBack -> findNavController().popBackStack()
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
*/
