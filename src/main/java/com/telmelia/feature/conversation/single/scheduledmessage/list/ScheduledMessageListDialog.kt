/*
 * Shows the scheduled-message list as a Compose screen inside an expanding bottom sheet, and turns
 * the one-shot events of its view model into UI work. A single view model instance is shared by
 * two sides. The Compose content triggers actions on it, and onViewCreated collects its eventFlow
 * against the view lifecycle. Each event becomes a dismissal, a file download, an image viewer, or
 * navigation on the activity's app_fragment_host controller. On older Android versions a download
 * first asks for a permission, and a denial clears the downloading state in the view model.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list

import android.Manifest
import android.app.Dialog
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.ActionGlobalToScheduleMessage
import unnamed.ActionScheduleMessageListToDeleteConfirmation
import unnamed.ActionScheduleMessageListToEdit
import unnamed.Dismiss
import unnamed.ExpandableBottomSheetDialog
import unnamed.FileClickEvent
import unnamed.ScheduleMessageToSendConfirmationAction
import unnamed.ScheduledMessageListViewModel
import unnamed.ShowDeleteMessageConfirmation
import unnamed.ShowEditMessage
import unnamed.ShowGalleryImageViewer
import unnamed.ShowScheduleMessage
import unnamed.ShowSendMessageConfirmation
import unnamed.VisualMediaOpenEvent
import unnamed.askPermission
import androidx.navigation.Navigation.findNavController
import unnamed.safeNavigateToUri
import unnamed.safeNavigateWithArgs
import unnamed.showImageViewer

/**
 * Bottom sheet listing scheduled messages. It turns view model events into navigation or actions.
 */
@AndroidEntryPoint
class ScheduledMessageListDialog : Hilt_ScheduledMessageListDialog() {

  /**
   * viewModels scopes the instance to this fragment, so the Compose screen and the event collector
   * below see the same object, and it survives configuration changes.
   */
  internal val viewModel by viewModels<ScheduledMessageListViewModel>()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Opens fully expanded at screen height
    return ExpandableBottomSheetDialog(requireContext(), theme).apply {
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
      // Resources.getSystem() gives the whole physical display, not the app's window. On a 2400 px
      // tall screen the peek height is 2400, so even the collapsed state shows the sheet at full
      // height.
      behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      // The composition is tied to the fragment's view lifecycle, not the window. A fragment can
      // outlive its view, so the composition is disposed and rebuilt together with the view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        ScheduledMessageListScreen(viewModel)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The collection is bound to viewLifecycleOwner, so events stop being handled once the view is
    // destroyed and are not handled twice after the view is recreated.
    viewModel.eventFlow.onEach {
      when (it) {
        is Dismiss -> dismissAllowingStateLoss()
        // Below API 30 the download needs the storage permission first
        FileClickEvent -> if (Build.VERSION.SDK_INT >= 30) {
          // On API 30 and above the download starts at once. On API 29, for example, it waits for
          // askPermission and then runs either downloadFile or clearDownloadingMessage.
          viewModel.downloadFile()
        } else {
          requireActivity().askPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onGranted = {
              viewModel.downloadFile()
            },
            onDenied = {
              viewModel.clearDownloadingMessage()
            },
          )
        }
        is ShowDeleteMessageConfirmation -> {
          // Navigation goes through the activity's host controller rather than this dialog's own,
          // so the destination replaces content in the main fragment host.
          findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateWithArgs(ActionScheduleMessageListToDeleteConfirmation(it.id))
        }
        is ShowSendMessageConfirmation -> findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateWithArgs(ScheduleMessageToSendConfirmationAction(it.id))
        is ShowScheduleMessage -> {
          // Only the id is supplied; the four remaining arguments of ActionGlobalToScheduleMessage
          // are passed as null.
          findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateWithArgs(
            ActionGlobalToScheduleMessage(it.id, null, null, null, null),
          )
        }
        is ShowGalleryImageViewer -> {
          // Each string item is parsed to a Uri, startingPosition selects which image is shown
          // first, and the trailing lambda is empty.
          showImageViewer(it.items.map { image -> Uri.parse(image) }, it.startingPosition, null, requireContext()) {}
        }
        is VisualMediaOpenEvent -> {
          // The media uri and the name are each percent-encoded, so characters such as & or =
          // cannot break the query. For example, the name "a&b" becomes "a%26b".
          findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateToUri(
            Uri.parse("quo://video?uri=${Uri.encode(it.uri.toString())}&name=${Uri.encode(it.name)}"),
            null,
          )
        }
        is ShowEditMessage -> {
          // Named arguments keep the message id and the conversation id from being swapped.
          findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateWithArgs(
            ActionScheduleMessageListToEdit(messageId = it.messageId, conversationId = it.conversationId),
          )
        }
      }
    }.collectOnStart(viewLifecycleOwner)
  }
}
