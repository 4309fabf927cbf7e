package com.telmelia.feature.conversation.single

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.fragment.setFragmentResultListener
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.common.android.launchIn
import com.telmelia.feature.conversation.single.scheduledmessage.list.edit.EditScheduledMessageDialog
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.ActivityIdFormatter
import unnamed.CommentScrollTarget
import unnamed.CommentTargetNone
import unnamed.DisplaySharedContact
import unnamed.ImageGalleryView
import unnamed.NavigateToCallView
import unnamed.OpenBottomSheet
import unnamed.OpenUrl
import unnamed.RequestStoragePermission
import unnamed.ShowActivityInteraction
import unnamed.ShowActivityThread
import unnamed.ShowGalleryImageViewer
import unnamed.ShowMessage
import unnamed.ShowReactionParticipants
import unnamed.ShowVideo
import unnamed.copyToClipboard
import unnamed.getPermissions
import unnamed.navigateSafely
import unnamed.openUrl
import unnamed.parseContactSeed

/*
 * ConversationItemsFragment's one-time actions (contact, video, gallery, interaction, reactions,
 * thread, storage permission, bottom sheet, URL, calls tab) and its fragment results:
 * they wait for the item view models that emit them (ActivityItemViewModelMapper) and for
 * ImageGalleryView, showBottomSheet, getPermissions, openUrl and the actions' classes. Its
 * members go back into ConversationItemsFragment (onViewCreated, onCreate's viewModel.run) when those stand.
 */
internal class ConversationItemsFragmentWaiting : Hilt_ConversationItemsFragment() {
    /**
     * Collection is tied to viewLifecycleOwner, not to the fragment, so a recreated view starts a
     * new collector for the actions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One time events do not change workflow state.
        viewModel.actions
            .onEach { action ->
                when (action) {
                    // Open the newly created contact.
                    is DisplaySharedContact -> findNavController().navigateSafely(
                        Uri.parse(
                            appDeepLinks.contactCreateUri(
                                contact = action.jsonContact,
                                seed = parseContactSeed(action.jsonContact),
                            ),
                        ),
                        null,
                    )

                    is ShowVideo -> findNavController().navigateSafely(
                        Uri.parse("quo://video?uri=" + Uri.encode(action.file.toString()) + "&name=" + Uri.encode(action.name.toString())),
                        null,
                    )

                    is ShowGalleryImageViewer -> {
                        // Order is kept, so action.startingPosition indexes the same list the
                        // gallery receives.
                        val imageLinks = action.items.map { Uri.parse(it) }

                        // The trailing lambda is empty, so nothing happens here when the gallery
                        // reports back.
                        ImageGalleryView.openImageGalleryFragment(
                            imageLinks,
                            action.startingPosition,
                            null,
                            requireContext(),
                        ) { }
                    }

                    is ShowActivityInteraction -> {
                        // Same route as ConversationItemsFragment's onActivityLongClick, here
                        // reached through an action.
                        findNavController().navigateSafely(
                            Uri.parse("quo://activityInteraction?origin=conversation&activityId=" + action.activityId),
                            null,
                        )
                    }

                    is ShowReactionParticipants -> {
                        // Same route as ConversationItemsFragment's onReactionLongClick.
                        findNavController().navigateSafely(
                            Uri.parse("quo://reactionParticipants?activityId=" + action.activityId),
                            null,
                        )
                    }

                    is ShowActivityThread -> findNavController().navigateSafely(
                        Uri.parse(
                            appDeepLinks.directConversationDetailsUri(
                                conversationId = action.conversationId,
                                activityId = action.activityId,
                                commentId = action.commentId,
                                actionType = action.threadAction,
                            ),
                        ),
                        null,
                    )

                    // RequestStoragePermission is matched by equality rather than with is, because
                    // it is a single object carrying no data.
                    RequestStoragePermission -> {
                        // Writing to shared storage needs the permission only before Android 11.
                        if (Build.VERSION.SDK_INT >= 30) {
                            // On API 30 and above no prompt is shown; the retry runs at once.
                            viewModel.retryForwardingFilesIfPermissionWasGranted()
                        } else {
                            // Below API 30 the retry runs only from the granted callback; the
                            // denied callback is empty, so a refusal triggers no retry.
                            requireActivity().getPermissions(
                                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                granted = { viewModel.retryForwardingFilesIfPermissionWasGranted() },
                                denied = { },
                            )
                        }
                    }

                    is OpenBottomSheet -> {
                        // The chosen item goes straight back to the view model, which decides what
                        // it means.
                        showBottomSheet(
                            onSelected = { bottomSheetItem ->
                                viewModel.onBottomSheetItemSelected(bottomSheetItem)
                            },
                        )
                    }

                    is OpenUrl -> {
                        // openUrl yields a Result; only its failure branch is handled, and success
                        // needs no further step.
                        requireContext().openUrl(action.url)
                            .onFailure {
                                // The toast comes first, then the URL is copied so the user can
                                // still paste it elsewhere.
                                showToastResource(R.string.error_opening_url_)
                                requireContext().copyToClipboard(action.url)
                            }
                    }

                    is NavigateToCallView -> {
                        // Builds the inner link for the home screen's calls tab; each optional
                        // parameter is appended only when it is non-null.
                        val link = StringBuilder()
                        link.append("quo://home?selectedTab=CALLS")
                        // Uri.encode escapes the value, so a tag id "a b" is appended as
                        // "&callTagId=a%20b".
                        action.callTagId
                            ?.let { link.append("&callTagId=" + Uri.encode(it)) }
                        action.phoneChannelId
                            ?.let { link.append("&phoneChannelId=" + Uri.encode(it)) }
                        findNavController().navigateSafely(
                            Uri.parse("quo://main?link=" + URLEncoder.encode(link.toString(), "UTF-8")),
                            null,
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner)

        // The result bundle is ignored; the retry uses the activity id taken from the fragment's
        // arguments, and does nothing when that id is null.
        setFragmentResultListener("requestCallSummaryTryAgain") { _, _ ->
            viewModel.activityId?.let { activityId ->
                viewModel.retryCallSummary(activityId)
            }
        }

        // The bundle is read under the same "activityId" key as the arguments. A missing or empty
        // value opens nothing, and the route carries no phoneNumberId, unlike ShowCallSummary.
        setFragmentResultListener("requestCallSummaryViewCallTranscript") { _, bundle ->
            bundle.getString(ACTIVITY_ID_ARG)?.takeIf {
                it.isNotEmpty()
            }?.let { activityId ->
                findNavController().navigateSafely(
                    Uri.parse("quo://aiCallSummary?activityId=$activityId"),
                    null,
                )
            }
        }
    }


    /*
     * onCreate's steps that wait: the view model's lifecycle observer, the thread to open (activity id
     * formatter, comment target, thread action), the focus on the linked activity and the initial
     * activity observer; and the list's scroll-down button and call-label callbacks
     * (scrollToFirstItem, onTagClicked/onTagRemoved as handleFirst/SecondThreeStrings,
     * clearSelectedLabel, onViewCallsWithThisTag).
     */
    private fun onCreateWaiting(args: Bundle) {
        viewModel.run {
            // The view model's observer follows this fragment's lifecycle, not the view's.
            lifecycle.addObserver(lifecycleObserver)

            // A null activityId leaves the flow null instead of wrapping it.
            activityIdFlow.value = activityId?.let { ActivityIdFormatter(it) }

            // There are three outcomes: a missing argument gives null, a blank one such as ""
            // gives CommentTargetNone, and any other value gives a CommentScrollTarget for that
            // id.
            commentTarget = args.getString(COMMENT_ID_ARG)?.let {
                when {
                    it.isNotBlank() -> CommentScrollTarget(it)
                    else -> CommentTargetNone
                }
            }

            // Kept as the raw string; it is null when the argument is absent.
            threadAction = args.getString(THREAD_ACTION_ARG)

            // The list has to scroll to the requested activity once it is loaded.
            activityFocus.update { activityId != null }

            // Called last, after the activity id, comment target, thread action and focus flag are
            // already set on the view model.
            observeInitialActivity()

        }
    }
}
