package com.telmelia.feature.conversation.single.scheduledmessage.list

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.common.android.collectOnStart
import kotlinx.coroutines.flow.onEach
import unnamed.Dismiss
import unnamed.ActionScheduleMessageListToEdit
import unnamed.ScheduleMessageToDeleteConfirmationAction
import unnamed.ScheduleMessageToSendConfirmationAction
import unnamed.ScheduledMessageListViewModel
import unnamed.ShowDeleteMessageConfirmation
import unnamed.ShowEditMessage
import unnamed.ShowSendMessageConfirmation

/**
 * Bottom sheet listing scheduled messages. It turns view model events into navigation or actions:
 * send now and delete open their confirmation sheets, edit its sheet (the message rows' media and
 * reschedule wait: see README).
 */
class ScheduledMessageListDialog : Hilt_ScheduledMessageListDialog() {

  internal val viewModel by viewModels<ScheduledMessageListViewModel>()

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
    viewModel.eventFlow.onEach {
      when (it) {
        is Dismiss -> dismissAllowingStateLoss()
        is ShowSendMessageConfirmation -> findNavController().navigate(ScheduleMessageToSendConfirmationAction(it.id.value))
        is ShowDeleteMessageConfirmation -> findNavController().navigate(ScheduleMessageToDeleteConfirmationAction(it.id.value))
        is ShowEditMessage -> findNavController().navigate(ActionScheduleMessageListToEdit(it.messageId.value, it.conversationId.id))
      }
    }.collectOnStart(viewLifecycleOwner)
  }
}
