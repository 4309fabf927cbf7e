/*
 * Shows the activity-interaction sheet and turns its view model's events into UI work. The view
 * model starts loading in onCreate. onViewCreated then binds the layout to the view model,
 * attaches two lazily built adapters and an emoji popup, and collects viewModel.events with the
 * view lifecycle owner, handling each event in one when. Each event closes the sheet, gives
 * feedback (snackbar, toast, clipboard), opens a share chooser or browser, or navigates by deep
 * link or by args. resolveNavDestination uses the view model's origin to choose the destination id
 * that the thread routes pass in their NavigationOptions.
 */
package com.telmelia.feature.conversation.single.interaction

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarResource
import com.telmelia.common.android.fragment.showSnackbarWithCallbacks
import com.telmelia.common.android.fragment.showToastMessage
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.logging.logger.LogLevel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.onEach
import unnamed.ActivityInteractionDeleteConfirmationArgs
import unnamed.AppLogger
import unnamed.CallListOrigin
import unnamed.ConfirmDeleteComment
import unnamed.ConversationBinding
import unnamed.ConversationOrigin
import unnamed.CopyText
import unnamed.Dismiss
import unnamed.EmojiPopupFactory
import unnamed.NavigationOptions
import unnamed.NotificationOrigin
import unnamed.OpenConversationActivity
import unnamed.OpenCreateTask
import unnamed.OpenExistingThread
import unnamed.OpenNewThread
import unnamed.OpenReactionParticipants
import unnamed.OpenUrl
import unnamed.RecyclerViewAdapterLazy
import unnamed.Share
import unnamed.ShareIntentBuilder
import unnamed.SharedFile
import unnamed.SharedText
import unnamed.ShowEmojiPopup
import unnamed.ShowErrorMessage
import unnamed.ShowStoragePermissionDenied
import unnamed.SnackAction
import unnamed.conversationActivityDeepLink
import unnamed.copyToClipboard
import unnamed.createBundle
import androidx.navigation.fragment.findNavController
import unnamed.findNavHostController
import unnamed.openExternalBrowser
import unnamed.resolveMimeType
import unnamed.safeNavigateToUri
import unnamed.safeNavigateWithArgs
import unnamed.startExternalStoragePermissionsActivity
import unnamed.ShowDeleteRecordingConfirmation
import unnamed.ShowEditComment

@AndroidEntryPoint
class ActivityInteractionDialog : Hilt_ActivityInteractionDialog() {

    /**
     * The dialog window takes its style from this theme, so the sheet uses the transparent
     * bottom-sheet style instead of the default one.
     */
    override fun getTheme(): Int {
        return R.style.Theme_Openphone_BottomSheetDialog_Transparent
    }

    @Inject lateinit var emojiPopupManager: EmojiPopupFactory

    /**
     * Scoped to this fragment, so the events collected below and resolveNavDestination read the
     * same instance that onCreate told to fetch.
     */
    internal val viewModel by viewModels<ActivityInteractionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, not onViewCreated, so it happens once per fragment instance and
        // not again when only the view is rebuilt.
        viewModel.fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ConversationBinding.bind(view)
        // Uses the view's lifecycle owner rather than the fragment's, so bound observers stop with
        // the view and do not outlive it while the fragment is still alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.data = viewModel

        val root = binding.root
        val messageInput = binding.messageInput
        // The popup is tied to root and messageInput, and EmojiClickListener gets this dialog.
        // ShowEmojiPopup only calls show() on this instance.
        val emojiPopup = emojiPopupManager
            .create(root, messageInput, EmojiClickListener(this))

        binding.participantList.adapter = actionsAdapter
        binding.suggestionList.adapter = emojiActionsAdapter

        // The events are collected through the view lifecycle owner, so no handler runs once the
        // view is gone. requireContext() and findNavController() below depend on that.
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
                        root.rootView.showSnackbarWithCallbacks(getString(R.string.copied), null, -1, null, null)
                    }
                    is Share -> {
                        val info = event.info
                        val context = requireContext()
                        // Every file is added as a stream on the same builder. Each text goes into
                        // EXTRA_TEXT, and putExtra replaces the old value, so with texts "a" then
                        // "b" only "b" is shared.
                        val result = try {
                            val builder = ShareIntentBuilder(context)
                            val intent = builder.intent
                            for (item in info) {
                                when (item) {
                                    is SharedFile -> builder.addStream(item.attachment.uri)
                                    is SharedText -> intent.putExtra(Intent.EXTRA_TEXT, item.text as CharSequence)
                                }
                            }
                            // One MIME type is worked out from the whole info list and set on the
                            // intent once, after all items are added.
                            val mimeType = resolveMimeType(info)
                            AppLogger.debug("Found mimeTypes: $mimeType")
                            intent.type = mimeType
                            builder.context.getText(R.string.share_via)
                            context.startActivity(builder.createChooserIntent())
                            Result.success(Unit)
                        } catch (e: TimeoutCancellationException) {
                            AppLogger.logCancellation(e)
                            Result.failure(e)
                        } catch (e: CancellationException) {
                            AppLogger.logCancellation(e)
                            throw e
                        } catch (e: Throwable) {
                            AppLogger.log(throwable = e, level = LogLevel.ERROR)
                            Result.failure(e)
                        }
                        // Failures from the timeout branch and the Throwable branch both come here
                        // and get a second log entry under "error_sharing_files". A successful
                        // Result logs nothing.
                        result.onFailure {
                            AppLogger.error("error_sharing_files", it)
                        }
                    }
                    is ShowStoragePermissionDenied -> {
                        // The snackbar's Settings action opens the external-storage permission
                        // screen, because the permission can only be changed there after the user
                        // has denied it.
                        root.rootView.showSnackbarResource(
                            R.string.external_storage_permissions_denied,
                            SnackAction(getString(R.string.settings)) { startExternalStoragePermissionsActivity() },
                            -1,
                        )
                    }
                    is ShowErrorMessage -> {
                        showToastMessage(event.errorMessage)
                    }
                    is OpenReactionParticipants -> {
                        findNavController().safeNavigateToUri(
                            Uri.parse("quo://reactionParticipants?activityId=" + event.activityId),
                            null
                        )
                    }
                    is OpenNewThread -> {
                        // Thread routes pass resolveNavDestination() as the third
                        // NavigationOptions argument, so the value depends on where the sheet was
                        // opened from.
                        findNavController().safeNavigateToUri(
                            Uri.parse("quo://activityThread/new?activityId=" + event.activityId),
                            NavigationOptions(false, false, resolveNavDestination(), true, false, -1, -1, -1, -1)
                        )
                    }
                    is OpenExistingThread -> {
                        findNavController().safeNavigateToUri(
                            Uri.parse("quo://activityThread/" + event.threadId),
                            NavigationOptions(false, false, resolveNavDestination(), true, false, -1, -1, -1, -1)
                        )
                    }
                    is ShowEditComment -> {
                        findNavController().safeNavigateToUri(
                            Uri.parse("quo://activityThread/editComment?commentId=" + event.commentId.value),
                            NavigationOptions(false, false, resolveNavDestination(), true, false, -1, -1, -1, -1)
                        )
                    }
                    is ShowDeleteRecordingConfirmation -> {
                        // This route and ConfirmDeleteComment open the same args destination. This
                        // one passes the activity id's value, and the comment route passes its
                        // commentId.
                        findNavController().safeNavigateWithArgs(ActivityInteractionDeleteConfirmationArgs(event.activityId.value))
                    }
                    is ConfirmDeleteComment -> {
                        findNavController().safeNavigateWithArgs(
                            ActivityInteractionDeleteConfirmationArgs(event.commentId)
                        )
                    }
                    is OpenUrl -> {
                        // If the browser can't be opened, the user gets an error toast, and the
                        // URL is copied to the clipboard so it can still be pasted somewhere else.
                        val res = requireContext().openExternalBrowser(event.url)
                        res.onFailure {
                            showToastResource(R.string.error_opening_url_)
                            requireContext().copyToClipboard(event.url)
                        }
                    }
                    is OpenConversationActivity -> {
                        // This uses the activity's app_fragment_host controller instead of the one
                        // that holds this dialog, so the conversation deep link goes through the
                        // app-level graph.
                        requireActivity()
                            .findNavHostController(R.id.app_fragment_host)
                            .safeNavigateToUri(
                                Uri.parse(conversationActivityDeepLink(event.conversationId, event.activityId)),
                                null
                            )
                    }
                    is OpenCreateTask -> {
                        val initialInboxId = event.initialInboxId
                        val conversationId = event.conversationId
                        val conversationName = event.conversationName
                        val activityId = event.activityId

                        // The event fields are already held in locals. The new sheet goes to
                        // parentFragmentManager, because this dialog's own child manager is torn
                        // down when it is dismissed. The bundle keys must match the names
                        // CreateTaskBottomSheetFragment reads from its arguments.
                        dismiss()
                        CreateTaskBottomSheetFragment().apply {
                            arguments = createBundle(
                                "initialInboxId" to initialInboxId,
                                "conversationId" to conversationId,
                                "conversationName" to conversationName,
                                "activityId" to activityId
                            )
                        }.show(parentFragmentManager, "CreateTaskBottomSheet")
                    }
                }
            }.collectOnStart(viewLifecycleOwner)
    }

    /**
     * The when has to cover every origin type. CallListOrigin maps to the home graph's dialog id,
     * and conversation and notification origins share the conversation graph's id.
     */
    fun resolveNavDestination(): Int {
        return when (viewModel.originType) {
            CallListOrigin -> R.id.dialog_navHome_activityInteraction
            ConversationOrigin, is NotificationOrigin -> R.id.dialog_navConversation_activityInteraction
        }
    }

    /**
     * The adapter is created lazily for this fragment and the given RecyclerView id. onViewCreated
     * first reads it when it sets it on participantList.
     */
    val actionsAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_activityInteraction_actions) {
        ActivityActionsAdapter()
    }
    val emojiActionsAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_activityInteraction_emojiActions) {
        EmojiActionsAdapter()
    }
}
