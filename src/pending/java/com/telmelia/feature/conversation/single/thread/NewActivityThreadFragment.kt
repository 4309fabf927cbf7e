package com.telmelia.feature.conversation.single.thread

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.conversation.single.thread.mention.MentionMemberSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import unnamed.AttachmentPickerState
import unnamed.ClearInput
import unnamed.HideInputCommandSelection
import unnamed.HideMemberSelection
import unnamed.InsertCommand
import unnamed.MentionPopupState
import unnamed.NavigateBack
import unnamed.NewActivityThreadFragmentArgs
import unnamed.OpenAddAttachment
import unnamed.ScrollToBottom
import unnamed.ScrollToTop
import unnamed.ShowInputCommandSelection
import unnamed.ShowMemberSelection
import unnamed.ShowMessage
import unnamed.ThreadActivityBinding

@AndroidEntryPoint
class NewActivityThreadFragment : Hilt_NewActivityThreadFragment() {

    private val navArgs by navArgs<NewActivityThreadFragmentArgs>()

    val viewModel: ActivityThreadViewModel by viewModels()

    private val mentionViewModel by viewModels<MentionMemberSelectionViewModel>()

    init {
        isFullScreen = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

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

        // Each one-off event from the view model maps to one UI action; the handlers use views
        // from this binding, so collection is tied to the view lifecycle.
        viewModel.forward
            .onEach {
                if (it == NavigateBack) {
                    findNavController().popBackStack()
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
                } else if (it is ShowMessage) {
                    showSnackbarFragmentMessage(it.message)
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
            }
            .collectOnStart(viewLifecycleOwner)

        // Runs last, after the binding, listeners and event collector are in place.
        viewModel.observeData(navArgs.threadMediaId)
    }
}
