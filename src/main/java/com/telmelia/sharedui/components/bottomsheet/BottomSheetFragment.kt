/*
 * Shows a bottom sheet whose title and list entries come from the fragment arguments through
 * BottomSheetViewModel. On view creation the view model reads the arguments. Two collections tied
 * to the view lifecycle then feed state into the recycler view and click actions into a fragment
 * result. A click publishes the item's payload under its request id and closes the sheet, so the
 * caller must listen for that id.
 */
package com.telmelia.sharedui.components.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import bottomsheetui.BaseBottomSheetFragment
import bottomsheetui.BottomSheetAction
import bottomsheetui.BottomSheetState
import bottomsheetui.ItemClickedAction
import com.telmelia.android.common.IdGenerator
import com.telmelia.common.android.fragment.FragmentViewUtils
import databinding.FragmentBottomSheetBinding
import kotlinx.coroutines.flow.onEach
import listadapter.RecyclerViewListAdapter
import viewbinding.InstantParser

class BottomSheetFragment() : BaseBottomSheetFragment() {

    private val binding by InstantParser.viewBinding(this, FragmentBottomSheetBinding::bind)
    private val adapter by IdGenerator.autoCleared(this, ::RecyclerViewListAdapter)
    private val viewModel by viewModels<BottomSheetViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // The view model outlives the view, so bind runs again on each view creation and rebuilds
        // title and items from the same arguments.
        viewModel.bind(arguments)

        binding.recyclerviewBottomSheet.adapter = adapter
        // A state flow replays its latest value, so the list is filled even though bind already
        // finished before this collection starts.
        IdGenerator.collectWithLifecycle(viewLifecycleOwner, viewModel.stateFlow.onEach(::handleState))
        // Actions come from a channel, so each click is delivered once and is not replayed when
        // the view is recreated.
        IdGenerator.collectWithLifecycle(viewLifecycleOwner, viewModel.actions.onEach(::handleAction))
    }

    private fun handleState(state: BottomSheetState) {
        FragmentViewUtils.withView(this) {
            // Hands the new items to the list adapter of the recycler view
            com.google.gson.internal.a_2.n(adapter, binding.recyclerviewBottomSheet, null, state.items)
        }
    }

    private fun handleAction(action: BottomSheetAction) {
        when (action) {
            is ItemClickedAction -> {
                // Sends the payload back under the item's request id
                setFragmentResult(
                    action.requestId,
                    bundleOf(Pair("payload", action.payload)),
                )
                // The sheet closes after a single selection, and the result is already set before
                // the dismissal.
                dismiss()
            }
        }
    }

    companion object
}
