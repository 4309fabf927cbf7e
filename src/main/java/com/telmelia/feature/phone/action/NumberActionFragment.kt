/*
 * Shows a Compose screen for actions on a number. One-shot events from its view model become UI
 * effects: a snackbar, a loading dialog, starting a call, opening a conversation through a deep
 * link, or closing. The view model holds the state, and the fragment only reacts to the events it
 * emits.
 */
package com.telmelia.feature.phone.action

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import com.telmelia.android.common.viewLifecycleLazy
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.CallRecipient
import unnamed.DismissDialog
import unnamed.ShowConversation
import unnamed.ShowCall2
import unnamed.ShowLoading5
import unnamed.ShowMessage10
import androidx.navigation.fragment.findNavController
import unnamed.safeNavigateToUri
import unnamed.startCallWithRecipients

@AndroidEntryPoint
class NumberActionFragment : Hilt_NumberActionFragment() {

  val viewModel: NumberActionViewModel by viewModels()

  /**
   * The dialog is created lazily, tied to the view lifecycle, and the first lambda is the cleanup
   * that dismisses it if it exists.
   */
  private val progressDialog by viewLifecycleLazy({ dialog: AlertDialog? -> dialog?.dismiss() }) { createLoadingDialog() }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      // The composition is disposed with the view tree's lifecycle, so it does not outlive the
      // fragment's view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent(composableLambdaInstance(-1402365414, true, NumberActionContent(this@NumberActionFragment)) as @Composable () -> Unit)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collection is bound to viewLifecycleOwner, so events are handled only while the view exists.
    viewModel.eventFlow
      .onEach { event ->
        when (event) {
          is ShowMessage10 -> showSnackbarFragmentMessage(event.message)
          is ShowCall2 -> {
            // The call is placed from event.fromNumberId to a single recipient built from the
            // target number and user id.
            startCallWithRecipients(
              this,
              event.fromNumberId,
              listOf(CallRecipient(number = event.toNumber, userId = event.toUserId)),
            )

            // The state-loss variant does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
          }
          is ShowLoading5 -> setDialogVisible(progressDialog, event.display)
          is ShowConversation -> {
            // The deep link is built from the conversation id's inner id string, with no extra
            // navigation options.
            findNavController().safeNavigateToUri(
              uri = Uri.parse("quo://conversation/${event.id.id}"),
              null,
            )
            dismissAllowingStateLoss()
          }
          is DismissDialog -> dismiss()
        }
      }
      .collectOnStart(viewLifecycleOwner)
  }
}
