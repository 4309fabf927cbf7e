/*
 * Shows a bottom sheet list driven by CallTapMenuViewModel. The view binds the recycler to a diff
 * adapter and mirrors each uiState's items into it. Any action closes the sheet. Only after both
 * collectors are set up are the room and participant ids handed to the view model.
 */
package com.telmelia.feature.call.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.postSafely
import kotlinx.coroutines.flow.onEach
import unnamed.CallId
import unnamed.CallTapMenuBottomSheetArgs
import com.telmelia.databinding.DialogCallTapMenuBinding
import unnamed.DiffListAdapter
import unnamed.RecyclerViewAdapterLazy

/**
 * Bottom sheet with the options for a call participant, or with the call's audio devices
 * when no participant is given.
 */
class CallTapMenuBottomSheetDialogFragment : Hilt_CallTapMenuBottomSheetDialogFragment() {

    private val viewModel by viewModels<CallTapMenuViewModel>()
    val args by navArgs<CallTapMenuBottomSheetArgs>()

    private val menuAdapter: DiffListAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerview_call_menu) {
        DiffListAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogCallTapMenuBinding.bind(view)
        binding?.lifecycleOwner = viewLifecycleOwner
        with(binding) {
            recyclerviewCallMenu.adapter = menuAdapter
        }
        viewModel.uiState
            .onEach { uiState ->
                postSafely {
                    menuAdapter.submitList(uiState.items)
                }
            }
            .collectOnStart(viewLifecycleOwner)
        // The sheet is dismissed on any emitted action; the action's value itself is never read.
        viewModel.actionFlow
            .onEach {
                dismiss()
            }
            .collectOnStart(viewLifecycleOwner)
        // This runs last, after both collectors are registered. The raw room id is wrapped in
        // CallId before it is passed along with the participant id.
        viewModel.setRoomId(CallId(args.roomId), args.roomParticipantId)
    }
}
