package com.telmelia.feature.conversation.single.thread

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.postSafely
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.recyclerview.widget.ConcatAdapter
import com.telmelia.databinding.FragmentActivityCommentsBinding
import unnamed.PlayVideo
import unnamed.RecyclerViewAdapterLazy
import unnamed.ServiceContext
import unnamed.ShowCommentInteractionDialog
import unnamed.ShowErrorMessage
import unnamed.disableChangeAnimations
import unnamed.OpenUrl
import unnamed.copyToClipboard
import unnamed.openExternalBrowser
import com.telmelia.common.android.fragment.showToastResource
import androidx.navigation.fragment.findNavController
import unnamed.safeNavigateToUri

@AndroidEntryPoint
class ActivityCommentsFragment : Hilt_ActivityCommentsFragment() {
  private val viewModel: ActivityThreadCommonViewModel by viewModels()
  private val activityAdapter: ThreadItemsAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_comments) {
    ThreadItemsAdapter()
  }
  private val threadAdapter: ThreadItemsAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_comments) {
    ThreadItemsAdapter()
  }
  private val concatAdapter: ConcatAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_comments) {
    ConcatAdapter(activityAdapter, threadAdapter)
  }

  @Inject
  lateinit var appDeepLinks: AppDeepLinks

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = FragmentActivityCommentsBinding.bind(view).also {
      it.lifecycleOwner = viewLifecycleOwner
      // (it.bindThread(viewModel), the progress bar's binding, waits with ThreadFragmentBinding.)
    }
    binding.threadList.adapter = concatAdapter
    binding.threadList.disableChangeAnimations()

    // The delegated adapters are read once here so every lambda below captures these exact
    // instances instead of reading the delegates again.
    val threadAdapter = threadAdapter
    val activityAdapter = activityAdapter
    viewModel.itemsFlow.onEach {
      val (activityItems, threadItems) = it
      postSafely {
        // Thread items are submitted from the activity list's completion callback, so a thread
        // update always follows the activity update it was emitted with.
        activityAdapter.submitList(activityItems) {
          threadAdapter.submitList(threadItems)
        }
      }
    }.collectOnStart(viewLifecycleOwner)
    // (Scrolling to a focused comment, viewModel.pageLimiter.pages -> binding.threadList.scrollToItem,
    // waits with the comment focus, CommentsFragmentTask.)
    viewModel.eventFlow.onEach {
      handleAction(this, threadAdapter, it)
    }.collectOnStart(viewLifecycleOwner)

    // When embedded in a thread screen, the arguments belong to the parent fragment.
    val args = if (parentFragment is ActivityThreadFragment || parentFragment is NewActivityThreadFragment)
      requireParentFragment().requireArguments()
    else
      requireArguments()
    // Registered before the id check, so the logger observes the lifecycle even when the screen
    // shows the missing-id error.
    // (lifecycle.addObserver(viewModel.eventLogger) waits with the event logger, NotesLocalStore.)
    val activityId = args.getString("activityId")
    // Without an activity id, only the error is shown and no items are loaded.
    if (activityId == null) {
      viewModel._events.trySend(ShowErrorMessage(viewModel.resourceProvider.getString2(R.string.error_missing_activity_id)))
      return
    }
    viewModel.threadId = args.getString("commentId")
    // Emits only after both a non-null activity and a first result for the current pagination have
    // arrived.
    val itemsFlow = combine(
      viewModel.messageStore
        .observeActivity(ServiceContext(ServiceContext.Operation.Flow, "ActivityCommentsFragment"), activityId)
        .onEach { activity -> viewModel.observeActivityWithRelations(activity) }
        .filterNotNull(),
      viewModel.uiState.map { it?.pagination }.filterNotNull().distinctUntilChanged().flatMapLatest {
        viewModel.observeItemsLatest(it)
      },
    ) { activity, result ->
      activity to result
    }
    // Collected in the view's lifecycle scope, so this collection ends with the view and starts
    // again with the next one. (The link store's previews, viewModel.linkStore.asFlow(), wait with it.)
    combine(
      itemsFlow,
      viewModel.preferences.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.CallLabels, false),
      viewModel.preferences.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.CallerAbandoned, false),
    ) { results, isCallLabelsEnabled, isCallerAbandonedEnabled ->
      viewModel.observeItemsResult(results, isCallLabelsEnabled, isCallerAbandonedEnabled)
    }.catch {
      // Any upstream failure ends this collection after being reported here.
      viewModel.observeItemsError(it)
    }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private suspend fun handleAction(
    fragment: Fragment,
    threadAdapter: ThreadItemsAdapter,
    action: Any,
  ) {
    when (action) {
      is ShowErrorMessage -> fragment.showSnackbarFragmentMessage(action.message)
      is ShowCommentInteractionDialog -> {
        val commentId = action.commentId
        // The build's link to the actions sheet (quo://activityInteraction) also names the comment's
        // activity, which the sheet reads the comment's actions under.
        val activityId = viewModel.uiState.value.activity?.id.orEmpty()
        fragment.findNavController()
          .safeNavigateToUri(Uri.parse("quo://activityInteraction?origin=conversation&activityId=$activityId&commentId=$commentId"), null)
      }
      is PlayVideo -> {
        val uri = action.uri
        val name = action.name
        fragment.findNavController()
          .safeNavigateToUri(Uri.parse("app://video?uri=${Uri.encode(uri.toString())}&name=${Uri.encode(name.toString())}"), null)
      }
      is OpenUrl -> {
        fragment.requireContext().openExternalBrowser(action.url)
          .onFailure {
            fragment.showToastResource(R.string.error_opening_url_)
            fragment.requireContext().copyToClipboard(action.url)
          }
      }
    }
  }
}

/*
 * The fragment's other events wait with their senders (the item view models' clicks and the
 * comment focus) and types (OpenContact with
 * AppDeepLinks.contactCreateUri and parseContactSeed, CommentPositionUpdate,
 * DownloadAttachment with PermissionRequester and the view model's showDownloadStarted):

      is OpenContact -> {
        fragment.findNavController()
          .safeNavigateToUri(
            Uri.parse(appDeepLinks.contactCreateUri(action.contactUrl, parseContactSeed(action.contactUrl))),
            null,
          )
      }
      is CommentPositionUpdate -> {
        // The position is relative to the thread adapter, not to the concatenated list.
        threadAdapter.notifyItemChanged(action.position)
      }
      DownloadAttachment -> {
        // From API 30 on, the download starts without requesting WRITE_EXTERNAL_STORAGE; older
        // versions require the grant first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          viewModel.showDownloadStarted()
        } else {
          PermissionRequester.requestPermission(
            requireActivity(),
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onPermissionGranted = { viewModel.showDownloadStarted() },
            onPermissionRejected = { viewModel.showDownloadFailedNoPermission() },
          )
        }
      }
*/
