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
import unnamed.ShowCallSummary
import unnamed.ShowGalleryImageViewer
import unnamed.ShowMessage
import unnamed.ShowReactionParticipants
import unnamed.ShowVideo
import unnamed.copyToClipboard
import unnamed.getPermissions
import unnamed.navigateSafely
import unnamed.openUrl
import unnamed.parseContactSeed

/**
 * Shows the items of a single conversation and handles the one-time actions
 * emitted by its [ConversationItemsViewModel].
 */
@AndroidEntryPoint
class ConversationItemsFragment : Hilt_ConversationItemsFragment() {
    @Inject
    lateinit var appDeepLinks: AppDeepLinks

    val viewModel by viewModels<ConversationItemsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When embedded, the arguments belong to the parent fragment.
        val args = when (parentFragment) {
            is ConversationFragment, is EditScheduledMessageDialog -> requireParentFragment().requireArguments()
            else -> requireArguments()
        }

        viewModel.run {
            // The observer is added on every creation of this fragment, and the view model is
            // scoped to this fragment.
            lifecycle.addObserver(lifecycleObserver)

            // A blank id counts as absent, so no activity is focused or formatted for it.
            activityId = args.getString(ACTIVITY_ID_ARG)?.takeIf { it.isNotBlank() }

            activityIdFlow.value = activityId?.let { ActivityIdFormatter(it) }

            // Three states: null when the argument is missing, CommentTargetNone when it is
            // present but blank, and a scroll target otherwise.
            commentTarget = args.getString(COMMENT_ID_ARG)?.let {
                when {
                    it.isNotBlank() -> CommentScrollTarget(it)
                    else -> CommentTargetNone
                }
            }

            // This may be null when the caller passes no thread action.
            threadAction = args.getString(THREAD_ACTION_ARG)

            val conversationId = args.getString(CONVERSATION_ID_ARG)
            this.conversationId = conversationId
            // The run block is inline, so this returns from onCreate. The fields set above stay
            // assigned, but no focus, paging, observation or sync starts without a conversation
            // id.
            if (conversationId == null) return

            // The list has to scroll to the requested activity once it is loaded.
            activityFocus.update { activityId != null }

            updatePagerIfNeeded(conversationId)

            observeConversation(conversationId)

            observeInitialActivity()

            syncConversationIfNeeded(conversationId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it does not outlive
            // the fragment's view while the fragment itself stays alive.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                ConversationItemsScreen(
                    viewModel = viewModel,
                    onVisibleItemsChanged = viewModel::updateActivityStateForIndex,
                    onScrollRequestHandled = viewModel::clearActiveScrollRequest,
                    onScrollToFirstItem = viewModel::scrollToFirstItem,
                    onFirstStringPair = viewModel::handleFirstThreeStrings,
                    onSecondStringPair = viewModel::handleSecondThreeStrings,
                    onSelectedLabelCleared = viewModel::clearSelectedLabel,
                    onViewCallsWithTag = viewModel::onViewCallsWithThisTag,
                )
            }
        }
    }

    /**
     * Actions are collected only while the view exists, so no action touches the navigation
     * controller or context after the view is destroyed.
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
                        Uri.parse("quo://video?uri=" + action.file + "&name=" + action.name),
                        null,
                    )

                    is ShowGalleryImageViewer -> {
                        // Each item string is parsed as is, and the starting position is passed
                        // through unchanged as an index into this list.
                        val imageLinks = action.items.map { Uri.parse(it) }

                        ImageGalleryView.openImageGalleryFragment(
                            imageLinks,
                            action.startingPosition,
                            null,
                            requireContext(),
                        ) { }
                    }

                    is ShowMessage -> {
                        showSnackbarFragmentMessage(action.message)
                    }

                    is ShowActivityInteraction -> {
                        findNavController().navigateSafely(
                            Uri.parse("quo://activityInteraction?origin=conversation&activityId=" + action.activityId),
                            null,
                        )
                    }

                    is ShowReactionParticipants -> {
                        findNavController().navigateSafely(
                            Uri.parse("quo://reactionParticipants?activityId=" + action.activityId),
                            null,
                        )
                    }

                    is ShowCallSummary -> {
                        findNavController().navigateSafely(
                            Uri.parse(
                                "quo://aiCallSummary?activityId=" + action.activityId +
                                    "&phoneNumberId=" + action.phoneNumberId,
                            ),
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

                    // A denial does nothing, so forwarding is not retried until the action is
                    // emitted again.
                    RequestStoragePermission -> {
                        // Writing to shared storage needs the permission only before Android 11.
                        if (Build.VERSION.SDK_INT >= 30) {
                            viewModel.retryForwardingFilesIfPermissionWasGranted()
                        } else {
                            requireActivity().getPermissions(
                                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                granted = { viewModel.retryForwardingFilesIfPermissionWasGranted() },
                                denied = { },
                            )
                        }
                    }

                    is OpenBottomSheet -> {
                        showBottomSheet(
                            onSelected = { bottomSheetItem ->
                                viewModel.onBottomSheetItemSelected(bottomSheetItem)
                            },
                        )
                    }

                    is OpenUrl -> {
                        // If no app can open the URL, the user sees a toast and gets the URL on
                        // the clipboard to use elsewhere.
                        requireContext().openUrl(action.url)
                            .onFailure {
                                showToastResource(R.string.error_opening_url_)
                                requireContext().copyToClipboard(action.url)
                            }
                    }

                    is NavigateToCallView -> {
                        val link = StringBuilder()
                        link.append("quo://home?selectedTab=CALLS")
                        // Each optional filter is added only when present, and each value is
                        // encoded on its own before the whole link is encoded again.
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

        // The retry uses the activity id from this fragment's arguments rather than the result
        // bundle. Without that id, the result is ignored.
        setFragmentResultListener("requestCallSummaryTryAgain") { _, _ ->
            viewModel.activityId?.let { activityId ->
                viewModel.retryCallSummary(activityId)
            }
        }

        // A missing or empty activity id in the result is ignored rather than opening a summary
        // with no activity.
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

    companion object {
        private const val CONVERSATION_ID_ARG = "conversationId"

        // Activity to scroll to when the conversation opens.
        const val ACTIVITY_ID_ARG = "activityId"

        // Comment to open in the activity thread.
        // This is only used together with [ACTIVITY_ID_ARG].
        const val COMMENT_ID_ARG = "commentId"

        // Action passed on to the opened activity thread.
        const val THREAD_ACTION_ARG = "threadAction"
    }
}
