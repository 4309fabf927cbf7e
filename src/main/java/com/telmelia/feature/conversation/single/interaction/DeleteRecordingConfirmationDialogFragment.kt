/*
 * Shows a Compose confirmation dialog backed by a Hilt-provided view model. onCreateView builds a
 * ComposeView and hands its content the view model, a confirm callback built from this fragment,
 * and a dismiss callback. onViewCreated then routes the view model's events into handleAction,
 * which either closes the dialog or shows a snackbar message.
 */
package com.telmelia.feature.conversation.single.interaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.setThemedContent

@AndroidEntryPoint
class DeleteRecordingConfirmationDialogFragment : Hilt_DeleteRecordingConfirmationDialogFragment() {

    internal val viewModel: DeleteRecordingConfirmationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle is destroyed, so the Compose
        // content is released together with the fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setThemedContent {
            DeleteRecordingConfirmationContent(
                viewModel = viewModel,
                onConfirm = DeleteRecordingInvoker(this),
                onDismiss = ::dismissAllowingStateLoss,
            )
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This binds to viewLifecycleOwner rather than the fragment, so collection is tied to the
        // view and not repeated on a recreated view.
        viewModel.events.onEach(::handleAction).collectOnStart(viewLifecycleOwner)
    }

    private fun handleAction(event: Any) {
        // Events arrive untyped, and since this when is a statement, any event other than the two
        // listed is ignored.
        when (event) {
            DeleteRecordingConfirmationViewModel.Action.DismissDialog -> dismissAllowingStateLoss()
            is DeleteRecordingConfirmationViewModel.Action.ShowMessage -> showSnackbarFragmentMessage(event.message)
        }
    }
}
