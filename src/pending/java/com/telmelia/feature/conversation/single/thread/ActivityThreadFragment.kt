package com.telmelia.feature.conversation.single.thread

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.applyWindowInsets
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import com.telmelia.common.android.setClickListenerWithDelay
import com.telmelia.feature.conversation.single.thread.mention.MentionMemberSelectionViewModel
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.ActivityThreadArgs
import unnamed.ActivityThreadDeeplinks
import unnamed.ActivityThreadUiAction
import unnamed.FocusMessageInput
import unnamed.FragmentActivityThreadBinding
import unnamed.HideInputCommandSelection
import unnamed.HideMemberSelection
import unnamed.InputSelectionHelper
import unnamed.MentionSelectionHelper
import unnamed.NavigateUp
import unnamed.SetCursorPosition
import unnamed.ShowAttachmentPicker
import unnamed.ShowConversation
import unnamed.ShowInputCommandSelection
import unnamed.ShowMemberSelection
import unnamed.ShowMessage
import unnamed.ShowThreadOptions
import unnamed.safeNavigateToUri

@AndroidEntryPoint
class ActivityThreadFragment : Hilt_ActivityThreadFragment() {

    val threadViewModel by viewModels<ActivityThreadViewModel>()

    private val mentionViewModel by viewModels<MentionMemberSelectionViewModel>()

    private val navArgs by navArgs<ActivityThreadArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyWindowInsets(view)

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

        binding.toolbar.setClickListenerWithDelay(300L) { threadViewModel.onToolbarClicked() }

        // Each key must match the one used by the sender, or the request is never delivered. The
        // callback arguments are not used.
        addLifecycleCallback("requestMarkThreadResolved") { _, _ ->
            threadViewModel.markThreadResolved()
        }
        addLifecycleCallback("requestMarkThreadUnresolved") { _, _ ->
            threadViewModel.markThreadUnresolved()
        }
        addLifecycleCallback("requestShowConversation") { _, _ ->
            threadViewModel.showConversation()
        }

        // Observers are attached before the action argument is handled and the thread is loaded,
        // so anything those two calls emit goes to handlers that are already set up.
        observeActions(binding, inputSelectionHelper, mentionSelectionHelper)
        observeErrors()

        val args = navArgs
        threadViewModel.handleThreadActionArg(args.action)
        threadViewModel.loadThread(args.userId)
    }

    private fun observeActions(
        binding: FragmentActivityThreadBinding,
        inputSelectionHelper: InputSelectionHelper,
        mentionSelectionHelper: MentionSelectionHelper,
    ) {
        // Collection is tied to viewLifecycleOwner, so the binding and helpers captured here
        // belong to the current view and are not reused for a recreated one.
        threadViewModel.actions
            .onEach { action -> handleAction(action, binding, inputSelectionHelper, mentionSelectionHelper) }
            .collectOnStart(viewLifecycleOwner)
    }

    private fun observeErrors() {
        // Every error shows the same generic snackbar, and the error's own content is ignored.
        threadViewModel.errors
            .onEach { showSnackbarFragmentResource(R.string.error_something_went_wrong) }
            .collectOnStart(viewLifecycleOwner)
    }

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
}
