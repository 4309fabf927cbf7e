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
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.applyWindowInsets
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import com.telmelia.common.android.setClickListenerWithDelay
import com.telmelia.feature.alert.showBottomSheet
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.ActivityThreadArgs
import unnamed.NavigateUp
import unnamed.ShowMessage
import unnamed.ShowThreadOptions

/**
 * An activity's internal thread (quo://activityThread/{threadId}, the thread named by its activity):
 * the thread composer, whose comments [threadViewModel] saves and posts, and the toolbar's options
 * (mark the thread resolved or unresolved). The mention and command pickers, the attachment picker,
 * the thread action argument, "show conversation" and the data-bound layout
 * (FragmentActivityThreadBinding) wait in ActivityThreadFragmentWaiting.kt.
 */
@AndroidEntryPoint
class ActivityThreadFragment : Hilt_ActivityThreadFragment() {

    internal val threadViewModel by viewModels<ActivityThreadViewModel>()

    private val navArgs by navArgs<ActivityThreadArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyWindowInsets(view)

        val sendMessageView = ViewCompat.requireViewById<SendMessageView>(view, R.id.sendMessageView_activityThread)

        sendMessageView.binding.messageInput.doAfterTextChanged {
            // A null Editable becomes an empty string, so the view model always gets non-null
            // text.
            threadViewModel.onMessageTextChanged(it?.toString().orEmpty())
        }
        sendMessageView.binding.buttonSendMessageSend.setOnClickListener {
            threadViewModel.onSendActionClicked()
            sendMessageView.binding.messageInput.text = null
        }

        ViewCompat.requireViewById<View>(view, R.id.toolbar_activityThread).setClickListenerWithDelay(300L) { threadViewModel.onToolbarClicked() }

        // Each key must match the one used by the sender, or the request is never delivered. The
        // callback arguments are not used.
        addLifecycleCallback("requestMarkThreadResolved") { _ ->
            threadViewModel.markThreadResolved()
        }
        addLifecycleCallback("requestMarkThreadUnresolved") { _ ->
            threadViewModel.markThreadUnresolved()
        }

        // Observers are attached before the thread is loaded, so anything that emits goes to
        // handlers that are already set up.
        observeActions()
        observeErrors()

        val args = navArgs
        threadViewModel.observeData(args.threadId)
    }

    private fun observeActions() {
        // Collection is tied to viewLifecycleOwner.
        threadViewModel.commands
            .onEach { action -> handleAction(action) }
            .collectOnStart(viewLifecycleOwner)
    }

    private fun observeErrors() {
        // Every error shows the same generic snackbar, and the error's own content is ignored.
        threadViewModel.errors
            .onEach { showSnackbarFragmentResource(R.string.error_something_went_wrong) }
            .collectOnStart(viewLifecycleOwner)
    }

    private fun handleAction(action: Any) {
        when (action) {
            NavigateUp -> findNavController().navigateUp()
            is ShowMessage -> showSnackbarFragmentMessage(action.message)
            is ShowThreadOptions -> showBottomSheet { addThreadOptions(action.isResolved) }
        }
    }

    /**
     * The thread's options (ActivityThreadOptionsBottomSheet, ActionLambda kind 0):
     * the label and the request key both follow isResolved. true offers marking the thread
     * unresolved, false offers marking it resolved. (Its "show conversation" row waits.)
     */
    private fun MutableList<BottomSheetItem>.addThreadOptions(isResolved: Boolean) {
        add(BottomSheetItem.Simple(
            R.drawable.ic_thread_resolve,
            R.color.gray_2,
            requireContext().getString(if (isResolved) R.string.mark_thread_unresolved else R.string.mark_thread_resolved),
            null,
            false,
            if (isResolved) "requestMarkThreadUnresolved" else "requestMarkThreadResolved",
            null))
    }
}
