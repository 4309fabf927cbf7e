package com.telmelia.feature.conversation.single.thread.editcomment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.legacy.SendMessageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.EditActivityCommentArgs
import unnamed.EditCommentEvent
import unnamed.NavigateBack
import unnamed.ShowMessage

/**
 * Edits one of the user's thread comments (quo://activityThread/editComment?commentId=, from the
 * activity actions sheet): a full-height sheet whose composer starts with the comment's text; sending
 * stores and posts the edited text ([EditActivityCommentViewModel]). The mention and command pickers,
 * the attachment picker, the thread's comment list and the data-bound layout
 * (FragmentEditActivityCommentBinding) wait in EditActivityCommentFragmentWaiting.kt.
 */
@AndroidEntryPoint
internal class EditActivityCommentFragment :
    Hilt_EditActivityCommentFragment() {

    private val navArgs by navArgs<EditActivityCommentArgs>()

    private val commentViewModel: EditActivityCommentViewModel by viewModels()

    init {
        // Set in init so the flag is in place before any lifecycle callback runs.
        expandToFullHeight = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, not onViewCreated, so the comment is observed once per fragment
        // instance rather than again each time the view is recreated.
        commentViewModel.observeComment(navArgs.commentId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sendMessageView = ViewCompat.requireViewById<SendMessageView>(view, R.id.sendMessageView_editComment)

        sendMessageView.binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Each raw change (start, before, count) is forwarded so the view model can track
                // edits, including mentions.
                commentViewModel.handleInputMessageChange(sequence, start, before, count)
            }
        })
        // The composer's send (the data-bound layout gave it the view model as its listener).
        sendMessageView.binding.buttonSendMessageSend.setOnClickListener { commentViewModel.onSendActionClicked() }

        // The loaded comment's text fills the field (the data-bound layout's input binding).
        commentViewModel.sendMessageViewState
            .onEach { state ->
                if (sendMessageView.binding.messageInput.text.toString() != state.input.toString()) {
                    sendMessageView.binding.messageInput.setText(state.input)
                }
            }
            .collectOnStart(viewLifecycleOwner)

        commentViewModel.events.onEach { event ->
            when (event) {
                is ShowMessage -> showSnackbarFragmentMessage(event.message)
                // A sent edit closes the screen, as NavigateBack does.
                NavigateBack, EditCommentEvent.SendSucceed -> findNavController().popBackStack()
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
