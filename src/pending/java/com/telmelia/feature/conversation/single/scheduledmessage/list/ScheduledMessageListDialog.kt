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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.R
import com.telmelia.models.parcelable.StringParcelable
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.ActionGlobalToScheduleMessage
import unnamed.ActionScheduleMessageListToDeleteConfirmation
import unnamed.ActionScheduleMessageListToEdit
import unnamed.Dismiss
import unnamed.FileClickEvent
import unnamed.MessageClickEvent
import unnamed.ScheduleMessageToSendConfirmationAction
import unnamed.ScheduledMessageListViewModel
import unnamed.ShowDeleteMessageConfirmation
import unnamed.ShowEditMessage
import unnamed.ShowGalleryImageViewer
import unnamed.ShowScheduleMessage
import unnamed.ShowSendMessageConfirmation
import unnamed.VisualMediaOpenEvent
import unnamed.askPermission
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import unnamed.safeNavigateToUri
import unnamed.safeNavigateWithArgs
import unnamed.showImageViewer

/**
 * Bottom sheet listing scheduled messages. It turns view model events into navigation or actions
 * and takes back results from other screens under string keys.
 */
@AndroidEntryPoint
class ScheduledMessageListDialog : Hilt_ScheduledMessageListDialog() {

  private val viewModel by viewModels<ScheduledMessageListViewModel>()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Opens fully expanded at screen height
    return BottomSheetDialog(requireContext(), theme).apply {
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
      // Peek height is the full display height from the system metrics, not this window's height.
      behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        ScheduledMessageListScreen(viewModel)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registered on the view lifecycle, so the observer follows each view recreation rather than
    // the fragment's lifetime.
    viewLifecycleOwner.lifecycle.addObserver(viewModel.lifecycleObserver)
    viewModel.eventFlow.onEach {
      when (it) {
        is Dismiss -> dismissAllowingStateLoss()
        is MessageClickEvent -> {
          // The message id is wrapped as a parcelable so the new sheet's factory can receive it.
          val parcelable = StringParcelable(it.messageId)
          showBottomSheet(
            context = this,
            bottomSheetFactory = { newInstance(parcelable) },
          )
        }
        // Below API 30 the download needs the storage permission first
        FileClickEvent -> if (Build.VERSION.SDK_INT >= 30) {
          viewModel.downloadFile()
        } else {
          // If the permission is denied, the pending download state is cleared instead of
          // downloading.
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
          // Navigation uses the activity's app_fragment_host controller, not one owned by this
          // dialog.
          findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateWithArgs(ActionScheduleMessageListToDeleteConfirmation(it.id))
        }
        is ShowSendMessageConfirmation -> findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateWithArgs(ScheduleMessageToSendConfirmationAction(it.id))
        is ShowScheduleMessage -> {
          // Only the id is passed; the other four arguments are null.
          findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateWithArgs(
            ActionGlobalToScheduleMessage(it.id, null, null, null, null),
          )
        }
        is ShowGalleryImageViewer -> {
          showImageViewer(it.items.map { image -> Uri.parse(image) }, it.startingPosition, null, requireContext()) {}
        }
        is VisualMediaOpenEvent -> {
          findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateToUri(
            Uri.parse("quo://video?uri=${it.uri}&name=${it.name}"),
            null,
          )
        }
        is ShowEditMessage -> {
          findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateWithArgs(
            ActionScheduleMessageListToEdit(messageId = it.messageId, conversationId = it.conversationId),
          )
        }
      }
    }.collectOnStart(viewLifecycleOwner)
    // Results come back under these keys, which must match the keys the sending screens use.
    addLifecycleCallback(
      destination = this,
      key = "requestEdit",
      callback = {
        viewModel.editMessage(it)
      },
    )
    addLifecycleCallback(
      destination = this,
      key = "requestReschedule",
      callback = { payload ->
        viewModel.rescheduleMessage(
          id = payload.id,
          conversationId = payload.conversationId,
          date = payload.date,
        )
      },
    )
    addLifecycleCallback(
      destination = this,
      key = "requestSendNow",
      callback = { payload ->
        viewModel.sendNow(payload.conversationId)
      },
    )
    addLifecycleCallback(
      destination = this,
      key = "requestDelete",
      callback = { payload ->
        viewModel.deleteMessage(payload.conversationId)
      },
    )
  }
}
