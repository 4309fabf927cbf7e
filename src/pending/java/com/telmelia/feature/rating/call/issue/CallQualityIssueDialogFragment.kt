package com.telmelia.feature.rating.call.issue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.BundleFactory
import unnamed.IssueSelectionViewModel

@AndroidEntryPoint
class CallQualityIssueDialogFragment : BottomSheetComposeFragment() {
    private val viewModel: IssueSelectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Confirming only notifies the view model; the result is sent once it emits an
                // event.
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
        observeActions()
    }

    /**
     * Called from onViewCreated because viewLifecycleOwner exists only once the view does.
     */
    private fun observeActions() {
        viewModel
            .events
            .onEach { event ->
                val result = BundleFactory.create("extraPayload" to event.issueType)
                requireActivity().t().h0(result, "CallQualityIssueFragment")
                // Allows dismissal even after the fragment state is saved, without throwing.
                dismissAllowingStateLoss()
            }.collectOnStart(viewLifecycleOwner)
    }

    /**
     * Sends the same key and tag with Type.None, so every dismissal path delivers a result.
     */
    private fun dismissWithoutIssue() {
        val result = BundleFactory.create("extraPayload" to CallQualityIssueState.Issue.Type.None)
        requireActivity().t().h0(result, "CallQualityIssueFragment")
        dismissAllowingStateLoss()
    }
}
