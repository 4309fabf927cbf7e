/*
 * Hosts a notes screen: binds the layout to ContactNotesViewModel, shows its messages through
 * ContactNotesAdapter, and turns each ContactNotesAction the view model emits into navigation,
 * dialog dismissal, edit-text changes or emoji and mention insertion. onViewCreated builds the
 * binding, one ObserveOngoingCallUseCase and one InputCommandHelper. It then wires the list, the
 * input listener and the send callback, and starts two collectors tied to viewLifecycleOwner. The
 * state collector feeds the adapter, and the action collector hands each action to handleAction.
 * Sending goes from the send view into the view model, and the fragment only reacts to what comes
 * back on action.
 */
package com.telmelia.feature.contact.single

import adapters.ContactNotesAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.telmelia.common.android.fragment.showMessage
import com.telmelia.common.android.fragment.withBinding
import com.telmelia.common.android.launchIn
import com.telmelia.feature.conversation.command.InputCommandHelper
import com.telmelia.feature.conversation.single.thread.mention.MentionViewModel
import contactnotes.BaseContactNotesFragment
import contactnotes.ContactNotesAction
import contactnotes.ContactNotesState
import databinding.ContactNotesBinding
import deeplink.navigateToDeepLink
import io.heap.autocapture.capture.a_2
import kotlinx.coroutines.flow.onEach
import navigation.navControllerOf
import usecases.ObserveOngoingCallUseCase
import viewbinding.bindView
import viewlifecycle.viewLifecycleLazy

class ContactNotesFragment() : BaseContactNotesFragment(1) {

    /**
     * Obtained through viewModels, so it is scoped to this fragment and outlives configuration
     * changes while the fragment exists.
     */
    val viewModel by viewModels<ContactNotesViewModel>()
    private val mentionViewModel by viewModels<MentionViewModel>()
    private val adapter by viewLifecycleLazy(this, 2131362839) { ContactNotesAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = bindView(this) { ContactNotesBinding.bind(view) }
        binding.vm = viewModel
        // Both helpers are made once per view and passed down to handleAction, so emoji insertion
        // and dialog dismissal reuse the same instances for this view's lifetime.
        val observeOngoingCallUseCase = ObserveOngoingCallUseCase(14)
        val commandHelper = InputCommandHelper()

        binding.setupRecyclerView()
        binding.setupEditTextListener()
        binding.setupSendMessageView()
        // The collectors start last, after the list and input are wired, so the first state and
        // action arrive at a fully set-up view.
        observeState(adapter, binding)
        observeActions(binding, observeOngoingCallUseCase, commandHelper)
    }

    private fun ContactNotesBinding.setupRecyclerView() {
        recyclerView.adapter = adapter
    }

    private fun ContactNotesBinding.setupEditTextListener() {
        // Listener registration goes through Heap's autocapture wrapper
        a_2.i(sendMessageViewContactNotes.binding.edittextSendMessage, NotesInputListener(this@ContactNotesFragment))
    }

    private fun ContactNotesBinding.setupSendMessageView() {
        // The send view hands over already processed message data, and all send logic stays in the
        // view model.
        sendMessageViewContactNotes.setSendMessageListener { processedMessageData ->
            viewModel.sendMessageClicked(processedMessageData)
        }
    }

    private fun observeState(adapter: ContactNotesAdapter, binding: ContactNotesBinding) {
        // Each emitted state replaces the adapter's whole list with state.messages.
        viewModel.state
            .onEach { state: ContactNotesState ->
                withBinding {
                    adapter.submitListAndWait(
                        state.messages,
                        viewModel.preloadImagesRequestManager
                    )
                }
            }
            .launchIn(viewLifecycleOwner)
    }

    private fun observeActions(
        binding: ContactNotesBinding,
        observeOngoingCallUseCase: ObserveOngoingCallUseCase,
        commandHelper: InputCommandHelper
    ) {
        viewModel.action.onEach { action ->
            handleAction(action, binding, observeOngoingCallUseCase, commandHelper)
        }.launchIn(viewLifecycleOwner)
    }

    private fun handleAction(
        action: ContactNotesAction,
        binding: ContactNotesBinding,
        observeOngoingCallUseCase: ObserveOngoingCallUseCase,
        commandHelper: InputCommandHelper
    ) {
        when (action) {
            ContactNotesAction.SkipCurrentScreen -> navControllerOf(this).x()
            is ContactNotesAction.InsertNewMention -> {
                commandHelper.onHandleMention(
                    this,
                    mentionViewModel,
                    action.value,
                    binding.sendMessageViewContactNotes,
                    viewModel::handleMentionItemSelection
                )
            }
            is ContactNotesAction.InsertNewEmojiItems -> {
                val sendMessageView = binding.sendMessageViewContactNotes
                // An empty index means: insert at the current selection
                val range = action.stringIndex.takeIf { it != IntRange.EMPTY }
                    ?: sendMessageView.binding.edittextSendMessage.let {
                        IntRange(it.selectionStart, it.selectionEnd)
                    }
                // The resolved range, not the raw action index, is what gets passed here.
                observeOngoingCallUseCase.processEmojiItems(
                    this,
                    viewModel,
                    viewModel.conversationHelper,
                    sendMessageView,
                    action.items,
                    range,
                    null,
                    viewModel.enabledFeatures
                )
            }
            ContactNotesAction.ShowEmojiPicker -> {
                // The null check makes this a no-op when no dialog is currently held.
                observeOngoingCallUseCase.commandSelectionDialog?.dismiss()
            }
            ContactNotesAction.ShowEmojiSelector -> {
                // Does nothing when the helper holds no dialog.
                commandHelper.selectionDialog?.dismiss()
            }
            ContactNotesAction.ShowMessageDetailsBottomSheet -> {
                // Called on the class rather than the per-view instance; requireParentFragment
                // throws IllegalStateException if this fragment has no parent.
                ObserveOngoingCallUseCase.openMessageDetails(
                    requireParentFragment(),
                    viewModel,
                    viewModel.conversationHelper,
                    viewModel.parentFragmentManager,
                    viewModel.messageViewDetailsEnabled
                )
            }
            ContactNotesAction.ClearEditText -> {
                binding.sendMessageViewContactNotes.clearMessageAndDraft()
            }
            is ContactNotesAction.ShowMessage -> {
                showMessage(action.message)
            }
            is ContactNotesAction.SetSelection -> {
                // Posting to the edit text's queue defers the cursor move until after work already
                // queued on the UI thread, such as pending text or layout updates.
                binding.sendMessageViewContactNotes.binding.edittextSendMessage.post {
                    binding.sendMessageViewContactNotes.onSetMessageEnd(action.value)
                }
            }
            is ContactNotesAction.AddContactForName -> {
                val navController = navControllerOf(this)
                // Navigation uses a deep link URI built from userId and joinedString instead of a
                // direct destination.
                navigateToDeepLink(
                    navController,
                    Uri.parse("openphone://contact/${action.userId}/newContact/${action.joinedString}"),
                    null
                )
            }

            is ContactNotesAction.ShowVideo -> {
                val navController = navControllerOf(this)
                // Both query values go through Uri.encode, so characters such as & or spaces
                // cannot split the query; a name "A&B" becomes A%26B.
                navigateToDeepLink(
                    navController,
                    Uri.parse(
                        "openphone://video?uri=${Uri.encode(action.uri.toString())}" +
                            "&name=${Uri.encode(action.messageText.toString())}"
                    ),
                    null
                )
            }
        }
    }

}
