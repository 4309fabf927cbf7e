package com.telmelia.feature.conversation.single.interaction

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showToastMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.ConversationBinding
import unnamed.CopyText
import unnamed.Dismiss
import unnamed.OpenCreateTask
import unnamed.OpenExistingThread
import unnamed.OpenNewThread
import unnamed.ShowEditComment
import unnamed.CallListOrigin
import unnamed.ConversationOrigin
import unnamed.NotificationOrigin
import unnamed.safeNavigateToUri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import unnamed.RecyclerViewAdapterLazy
import unnamed.ShowErrorMessage
import unnamed.ShowDeleteRecordingConfirmation
import unnamed.ShowStoragePermissionDenied
import unnamed.SnackAction
import unnamed.openAppSettings
import com.telmelia.common.android.fragment.showSnackbar
import unnamed.ActivityInteractionDeleteConfirmationArgs
import unnamed.safeNavigateWithArgs
import unnamed.copyToClipboard
import androidx.core.os.bundleOf
import javax.inject.Inject
import unnamed.EmojiPopupFactory
import unnamed.ShowEmojiPopup

@AndroidEntryPoint
class ActivityInteractionDialog : Hilt_ActivityInteractionDialog() {

    override fun getTheme(): Int {
        return R.style.Theme_Openphone_BottomSheetDialog_Transparent
    }

    internal val viewModel by viewModels<ActivityInteractionViewModel>()

    @Inject lateinit var emojiPopupManager: EmojiPopupFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data is fetched in onCreate rather than onViewCreated, so a recreated view reuses the
        // view model state instead of fetching again.
        viewModel.fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ConversationBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bind(viewModel)

        binding.participantList.adapter = actionsAdapter

        val messageInput = binding.messageInput
        // A single popup is built for each view. It is anchored to the root and the message input,
        // and ShowEmojiPopup reuses it.
        val emojiPopup = EmojiPopupFactory.create(emojiPopupManager, view, messageInput, EmojiClickListener(this), 0)

        binding.suggestionList.adapter = emojiActionsAdapter

        // Collection is tied to viewLifecycleOwner because the handlers use views taken from this
        // binding.
        viewModel.events
            .onEach { event ->
                when (event) {
                    Dismiss -> {
                        dismiss()
                    }
                    ShowEmojiPopup -> {
                        emojiPopup.show()
                    }
                    is CopyText -> {
                        requireContext().copyToClipboard(event.text)
                    }
                    is ShowErrorMessage -> {
                        showToastMessage(event.message)
                    }
                    is OpenCreateTask -> {
                        val initialInboxId = event.initialInboxId
                        val conversationId = event.conversationId
                        val conversationName = event.conversationName
                        val activityId = event.activityId

                        // The event fields are copied into locals before dismiss(). The sheet is
                        // shown on the parent's fragment manager rather than this dialog's child
                        // manager, so it is not removed along with this dialog.
                        dismiss()
                        CreateTaskBottomSheetFragment().apply {
                            // These keys are the only inputs the create-task sheet receives from
                            // this event.
                            arguments = bundleOf(
                                "initialInboxId" to initialInboxId,
                                "conversationId" to conversationId,
                                "conversationName" to conversationName,
                                "activityId" to activityId
                            )
                        }.show(parentFragmentManager, "CreateTaskBottomSheet")
                    }
                    ShowStoragePermissionDenied -> {
                        view.rootView.showSnackbar(
                            R.string.external_storage_permissions_denied,
                            SnackAction(getString(R.string.settings)) { openAppSettings(requireContext()) },
                            -1,
                        )
                    }
                    is ShowDeleteRecordingConfirmation -> {
                        findNavController().safeNavigateWithArgs(ActivityInteractionDeleteConfirmationArgs(event.activityId.value))
                    }
                    is OpenNewThread -> {
                        // The destination passed here depends on where the dialog was opened from;
                        // see resolveNavDestination.
                        findNavController().safeNavigateToUri(
                            Uri.parse("quo://activityThread/new?activityId=" + event.activityId),
                            NavOptions.Builder().setPopUpTo(resolveNavDestination(), true).build()
                        )
                    }
                    is OpenExistingThread -> {
                        findNavController().safeNavigateToUri(
                            Uri.parse("quo://activityThread/" + event.threadId),
                            NavOptions.Builder().setPopUpTo(resolveNavDestination(), true).build()
                        )
                    }
                    is ShowEditComment -> {
                        findNavController().safeNavigateToUri(
                            Uri.parse("quo://activityThread/editComment?commentId=" + event.commentId.value),
                            NavOptions.Builder().setPopUpTo(resolveNavDestination(), true).build()
                        )
                    }
                }
            }.collectOnStart(viewLifecycleOwner)
    }

    /**
     * This `when` is an expression without `else`, so every origin type must be mapped here or the
     * code will not compile. Conversation and notification origins share one destination.
     */
    fun resolveNavDestination(): Int {
        return when (viewModel.originType) {
            CallListOrigin -> R.id.dialog_navHome_activityInteraction
            ConversationOrigin, is NotificationOrigin -> R.id.dialog_navConversation_activityInteraction
        }
    }

    val actionsAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_activityInteraction_actions) {
        ActivityActionsAdapter()
    }

    val emojiActionsAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_activityInteraction_emojiActions) {
        EmojiActionsAdapter()
    }
}
