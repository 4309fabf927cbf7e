/*
 * Shows the call label filter selection as a full-height bottom sheet, with Compose content driven
 * by a shared CallLabelFilterSelectionViewModel. The dialog is built first, then the Compose view,
 * and dismiss events are collected once the view exists, against the view's lifecycle owner.
 */
package com.telmelia.feature.conversation.filter

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.common.android.collectOnStart
import kotlinx.coroutines.flow.onEach
import unnamed.BottomSheetAction
import androidx.navigation.fragment.findNavController

class CallLabelFiltersBottomSheetFragment : Hilt_CallLabelFiltersBottomSheetFragment() {

    val viewModel: CallLabelFilterSelectionViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // 3 is BottomSheetBehavior's expanded state, so the sheet opens fully instead of
            // peeking.
            behavior.setState(3)
            // System display height, not the window's, lets the expanded sheet grow to the whole
            // screen.
            behavior.setMaxHeight(Resources.getSystem().displayMetrics.heightPixels)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The compiled content (CallLabelFiltersContent -> BindingHelper.bindSelection) waits; see
        // CallLabelFiltersSheet.
        setContent { CallLabelFiltersSheet(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventFlow.onEach {
            when (it) {
                // Closing goes through navigation, popping this sheet's destination off the back
                // stack.
                BottomSheetAction.Dismiss -> findNavController().popBackStack()
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
