package com.telmelia.feature.conversation.single

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.safeNavigateToUri
import com.telmelia.data.MediaItem
import unnamed.ActivityEntity
import unnamed.showImageViewer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ShowCallSummary
import unnamed.ShowMessage
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Shows the items of a single conversation (of the one-time actions emitted by its
 * [ConversationItemsViewModel], ShowCallSummary and ShowMessage are handled here; the others wait
 * with the item view models in pending ConversationItemsFragmentWaiting.kt).
 */
@AndroidEntryPoint
class ConversationItemsFragment : Hilt_ConversationItemsFragment() {
    @Inject
    lateinit var appDeepLinks: AppDeepLinks

    internal val viewModel by viewModels<ConversationItemsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When embedded, the arguments belong to the parent fragment.
        val args = when (parentFragment) {
            is ConversationFragment -> requireParentFragment().requireArguments()
            else -> requireArguments()
        }

        viewModel.run {
            // A blank id counts as absent, so no activity is focused or formatted for it.
            activityId = args.getString(ACTIVITY_ID_ARG)?.takeIf { it.isNotBlank() }

            val conversationId = args.getString(CONVERSATION_ID_ARG)
            this.conversationId = conversationId
            // The run block is inline, so this returns from onCreate. The fields set above stay
            // assigned, but no focus, paging, observation or sync starts without a conversation
            // id.
            if (conversationId == null) return

            updatePagerIfNeeded(conversationId)

            observeConversation(conversationId)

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
                    onActivityLongClick = { findNavController().safeNavigateToUri(Uri.parse("quo://activityInteraction?origin=conversation&activityId=$it")) },
                    onReactionLongClick = { findNavController().safeNavigateToUri(Uri.parse("quo://reactionParticipants?activityId=$it")) },
                    onMediaClick = ::showMedia,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.actions
            .onEach { action ->
                when (action) {
                    is ShowMessage -> {
                        showSnackbarFragmentMessage(action.message)
                    }

                    is ShowCallSummary -> {
                        findNavController().safeNavigateToUri(
                            Uri.parse(
                                "quo://aiCallSummary?activityId=" + action.activityId +
                                    "&phoneNumberId=" + action.phoneNumberId,
                            ),
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The view model's errors (a reaction or a summary request refused) show as its messages do.
        viewModel.eventChannel.receiveAsFlow()
            .onEach { showSnackbarFragmentMessage(it.message) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A tapped video opens the video viewer; a tapped image opens the image viewer over the
     * message's images, beginning at it (the ShowVideo and ShowGalleryImageViewer actions of pending
     * ConversationItemsFragmentWaiting.kt).
     */
    private fun showMedia(activity: ActivityEntity, media: MediaItem) {
        if (media.type.orEmpty().startsWith("video/")) {
            findNavController().safeNavigateToUri(Uri.parse("quo://video?uri=" + Uri.encode(media.url) + "&name=" + Uri.encode(media.name)))
            return
        }
        val images = activity.media.filter { it.type.orEmpty().startsWith("image/") }
        showImageViewer(images.map { Uri.parse(it.url) }, images.indexOf(media), null, requireContext()) { }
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
