package com.telmelia.feature.phone.action

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.common.android.launchIn
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.CallRecipient
import unnamed.CommonDialog
import unnamed.DismissDialog
import unnamed.Message
import unnamed.ReusableHolder
import unnamed.ShowCall
import unnamed.ShowLoading
import unnamed.ShowMessage
import unnamed.buildConversationUrl
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import unnamed.safeNavigateToUri
import unnamed.startCallWithRecipients

@AndroidEntryPoint
class NumberActionFragment : Hilt_NumberActionFragment() {

  private val viewModel: NumberActionViewModel by viewModels()

  /**
   * The progress dialog is shown and hidden below through ShowLoading events.
   */
  private val progressDialog by ReusableHolder(this) { CommonDialog(requireContext()) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        NumberActionContent(this@NumberActionFragment)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Events are collected with viewLifecycleOwner, so collection follows the view's lifecycle
    // rather than the fragment's.
    viewModel.eventFlow
      .onEach { event ->
        when (event) {
          is ShowMessage -> showSnackbarFragmentMessage(event.message)
          is ShowCall -> {
            // A single recipient carries both the phone number and the user id.
            startCallWithRecipients(
              event.fromNumberId,
              listOf(CallRecipient(phoneNumber = event.toNumber, userId = event.toUserId)),
            )

            // dismissAllowingStateLoss avoids the exception dismiss throws once state is saved,
            // which can happen as the call screen opens.
            dismissAllowingStateLoss()
          }
          is ShowLoading -> setDialogVisible(progressDialog, event.display)
          is Message -> {
            findNavController().safeNavigateToUri(
              uri = Uri.parse(buildConversationUrl(6, event.conversationId.value, null)),
              null,
            )
            // The dialog is closed after navigating to the conversation, and the same state-loss
            // rule applies.
            dismissAllowingStateLoss()
          }
          is DismissDialog -> dismiss()
        }
      }
      .launchIn(viewLifecycleOwner)
  }
}
