/*
 * Shows AI message suggestions in a bottom sheet that opens fully expanded and renders a Compose
 * screen driven by a view model scoped to this fragment. The same view model also emits events,
 * which this dialog collects against its view lifecycle. A DismissAction just closes the sheet. A
 * DismissWithResult first publishes the chosen suggestion as a fragment result under
 * "request_suggestion", keyed "result_suggestion", and only then closes, so a listener on that
 * request key gets the suggestion.
 */
package com.telmelia.feature.conversation.ai

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DismissAction
import unnamed.setThemedContent

@AndroidEntryPoint
class AIMessageSuggestionsBottomSheetDialog : Hilt_AIMessageSuggestionsBottomSheetDialog() {
    private val viewModel by viewModels<AIMessageSuggestionsViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Starting expanded skips the collapsed peek height, so the full content shows at once.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The cap is the whole physical display height from system resources, so a tall suggestion
        // list can grow to fill the screen.
        bottomSheetDialog.behavior.setMaxHeight(Resources.getSystem().displayMetrics.heightPixels)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view tree lifecycle is destroyed,
            // not when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setThemedContent {
                AIMessageSuggestionsBottomSheet(viewModel)
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    is DismissAction -> dismiss()
                    is DismissWithResult -> {
                        // The result is set before dismiss() so it goes out while this fragment is
                        // still attached.
                        setFragmentResult(
                            "request_suggestion",
                            bundleOf("result_suggestion" to event.suggestion),
                        )
                        dismiss()
                    }
                }
            }.collectOnStart(viewLifecycleOwner)
    }
}
