package com.telmelia.feature.conversation.single.interaction

// The parts of ActivityInteractionDialog that wait (the dialog itself is in the build): the emoji
// popup and quick emojis (EmojiPopupFactory, EmojiActionsAdapter, on the reactions from the sheet),
// the activity preview list (ActivitiesAdapter, on the item view models), and the events that only
// the waiting view model parts send (share, reactions' participants, threads and comments, links,
// calls; OpenNewThread, the edit comment event (ShowEditComment), ShowStoragePermissionDenied, the recording delete confirmation and
// resolveNavDestination are in the dialog); and
// the "Copied" snackbar after CopyText (on FragmentExtKt's showSnackbarWithCallbacks):
//                        root.rootView.showSnackbarWithCallbacks(getString(R.string.copied), null, -1, null, null)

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
import unnamed.StartCall
import unnamed.conversationActivityDeepLink
import unnamed.copyToClipboard
import unnamed.createBundle
import unnamed.disableChangeAnimations
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import unnamed.findNavHostController
import unnamed.openExternalBrowser
import unnamed.resolveMimeType
import unnamed.safeNavigateToUri
import unnamed.safeNavigateWithArgs
import unnamed.startCall
import unnamed.startExternalStoragePermissionsActivity
import unnamed.toPhoneNumberId

    @Inject lateinit var emojiPopupManager: EmojiPopupFactory


        val messageInput = binding.messageInput
        // A single popup is built for each view. It is anchored to the root and the message input,
        // and ShowEmojiPopup reuses it.
        val emojiPopup = emojiPopupManager
            .create(root, messageInput, EmojiClickListener(this))


        binding.suggestionList.adapter = emojiActionsAdapter
        val activitiesList = binding.attachmentList
        activitiesList.adapter = activitiesAdapter
        activitiesList.disableChangeAnimations()


    val emojiActionsAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_activityInteraction_emojiActions) {
        EmojiActionsAdapter()
    }
    val activitiesAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_activityInteraction_activities) {
        ActivitiesAdapter()
    }

                when (event) {
                    ShowEmojiPopup -> {
                        emojiPopup.show()
                    }
                    is Share -> {
                        val info = event.info
                        val context = requireContext()
                        val result = try {
                            val builder = ShareIntentBuilder(context)
                            val intent = builder.intent
                            // Files are added as streams. Text goes into EXTRA_TEXT, so when there
                            // are several SharedText items, the last one overwrites the earlier
                            // ones.
                            for (item in info) {
                                when (item) {
                                    is SharedFile -> builder.addStream(item.attachment.uri)
                                    is SharedText -> intent.putExtra(Intent.EXTRA_TEXT, item.text as CharSequence)
                                }
                            }
                            // The MIME type is derived from the whole list, so it covers mixed
                            // files and text rather than only the last item.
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
                        // Only timeouts and other errors reach this point. A rethrown cancellation
                        // skips it.
                        result.onFailure {
                            AppLogger.error("error_sharing_files", it)
                        }
                    }
                    is OpenReactionParticipants -> {
                        findNavController().safeNavigateToUri(
                            Uri.parse("quo://reactionParticipants?activityId=" + event.activityId),
                            null
                        )
                    }
                    is ConfirmDeleteComment -> {
                        findNavController().safeNavigateWithArgs(
                            ActivityInteractionDeleteConfirmationArgs(event.commentId)
                        )
                    }
                    is OpenUrl -> {
                        val res = requireContext().openExternalBrowser(event.url)
                        // If no browser can open the URL, the URL is copied to the clipboard so
                        // the user can still paste it somewhere.
                        res.onFailure {
                            showToastResource(R.string.error_opening_url_)
                            requireContext().copyToClipboard(event.url)
                        }
                    }
                    is OpenConversationActivity -> {
                        // This uses the activity's app_fragment_host controller, not this dialog's
                        // controller, so the conversation opens in the app's main host.
                        requireActivity()
                            .findNavHostController(R.id.app_fragment_host)
                            .safeNavigateToUri(
                                Uri.parse(conversationActivityDeepLink(event.conversationId, event.activityId)),
                                null
                            )
                    }
                    is StartCall -> {
                        startCall(event.toNumbers, toPhoneNumberId(event.fromPhoneNumberId))
                    }
                }

