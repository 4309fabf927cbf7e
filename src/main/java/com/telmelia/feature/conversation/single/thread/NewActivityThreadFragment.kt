package com.telmelia.feature.conversation.single.thread

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.legacy.SendMessageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.NavigateBack
import unnamed.NewActivityThreadFragmentArgs
import unnamed.ShowMessage

/**
 * Starts an internal thread on an activity (opened from the activity's actions sheet): a full-height
 * sheet with the thread composer; what is written is saved and posted as the thread's first comment
 * by [viewModel]. The mention and command popups, the attachment picker and the data-bound layout
 * (ThreadActivityBinding) wait in NewActivityThreadFragmentWaiting.kt.
 */
@AndroidEntryPoint
class NewActivityThreadFragment : Hilt_NewActivityThreadFragment() {

    private val navArgs by navArgs<NewActivityThreadFragmentArgs>()

    internal val viewModel: ActivityThreadViewModel by viewModels()

    init {
        expandToFullHeight = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sendMessageView = ViewCompat.requireViewById<SendMessageView>(view, R.id.sendMessageView_newThread)
        val inputField = sendMessageView.binding.messageInput
        inputField.doAfterTextChanged { text ->
            viewModel.sendMessageViewState.update { it.copy(input = text?.toString().orEmpty()) }
        }

        sendMessageView.binding.buttonSendMessageSend.setOnClickListener {
            viewModel.onSendActionClicked()
            inputField.text = null
        }

        // Each one-off event from the view model maps to one UI action; the handlers use views
        // from this binding, so collection is tied to the view lifecycle.
        viewModel.commands
            .onEach {
                if (it == NavigateBack) {
                    findNavController().popBackStack()
                } else if (it is ShowMessage) {
                    showSnackbarFragmentMessage(it.message)
                }
            }
            .collectOnStart(viewLifecycleOwner)

        // Runs last, after the binding, listeners and event collector are in place.
        viewModel.observeData(navArgs.threadMediaId)
    }
}
