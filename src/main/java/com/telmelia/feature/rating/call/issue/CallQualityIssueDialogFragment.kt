/*
 * Shows the call-quality issue picker as Compose content and passes issue picks and confirmation
 * to CallQualityIssueViewModel. Each view model event, and a plain dismissal, becomes a fragment
 * result on the activity's fragment manager under one request key, with the issue type under
 * "extraPayload". The dialog then closes.
 */
package com.telmelia.feature.rating.call.issue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.CallQualityIssueViewModel

@AndroidEntryPoint
class CallQualityIssueDialogFragment : Hilt_CallQualityIssueDialogFragment() {
    private val viewModel: CallQualityIssueViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // follows the view rather than the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CallQualityIssueContent(
                    viewModel = viewModel,
                    onIssueTypeSelected = viewModel::selectIssueType,
                    onConfirm = viewModel::logIssueSelected,
                    onDismiss = ::dismissWithoutIssue,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to viewLifecycleOwner, which exists only once the view has been
        // created.
        observeActions()
    }

    private fun observeActions() {
        viewModel
            .events
            .onEach { event ->
                val result = bundleOf("extraPayload" to event.issueType)
                requireActivity().supportFragmentManager.setFragmentResult("CallQualityIssueFragment", result)
                // Allowing state loss lets the dismiss go through even after the fragment's state
                // has been saved.
                dismissAllowingStateLoss()
            }.collectOnStart(viewLifecycleOwner)
    }

    private fun dismissWithoutIssue() {
        // Type.None marks a close without a pick, so the listener still gets a result on this
        // path.
        val result = bundleOf("extraPayload" to CallQualityIssueState.Issue.Type.None)
        requireActivity().supportFragmentManager.setFragmentResult("CallQualityIssueFragment", result)
        dismissAllowingStateLoss()
    }
}
