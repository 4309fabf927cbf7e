package com.telmelia.feature.conversation.filter

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.common.android.collectOnStart
import kotlinx.coroutines.flow.onEach
import unnamed.BottomSheetAction

/**
 * Bottom sheet for editing conversation filters; state lives in the fragment-scoped view model.
 */
internal class ConversationFiltersBottomSheetFragment : Hilt_ConversationFiltersBottomSheetFragment() {

    // The injected `searchFilterState: SearchFilterState` (read by the compiled content only) waits:
    // its builder DatabaseCallback and FilterCache stand nowhere.

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
          requireContext(),
          theme,
        ).apply {
            behavior.state = 3
            // Peek height equals the full display height, so the sheet never opens at a shorter
            // collapsed height.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }

    val viewModel by viewModels<ConversationFiltersViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        with(viewModel) {
            // The view model outlives view recreation, so observation starts only while no filter
            // is loaded yet.
            if (mutableState.value.selectedFilter == null) {
                observeFilter()
            }
            loadTagTemplates()
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The compiled content (ComposableLambdaDispatcher case 27) waits; see ConversationFiltersSheet.
            setContent { ConversationFiltersSheet(viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so events stop when the view is destroyed.
        viewModel.events
          .onEach { event ->
              when (event) {
                  BottomSheetAction.Dismiss -> dismiss()
              }
          }
          .collectOnStart(viewLifecycleOwner)
    }
}
