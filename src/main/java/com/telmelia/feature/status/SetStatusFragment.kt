/*
 * Hosts the set-status screen as a Compose view inside a fragment and wires each UI event to a
 * small handler object bound to the view model, the fragment or the nav controller. The Compose
 * content collects the view model's state and renders it, while a side effect keeps the loading
 * dialog in step with setStatusDialogVisible. One-shot actions from the view model are collected
 * separately, tied to the view lifecycle: navigate-up becomes navigation and messages become a
 * snackbar.
 */
package com.telmelia.feature.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.showSnackbar
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.onEach
import unnamed.NavigateUpAction
import unnamed.ShowMessage17
import androidx.navigation.fragment.findNavController
import androidx.compose.runtime.collectAsState

@FlowPreview
@ExperimentalCoroutinesApi
class SetStatusFragment : Hilt_SetStatusFragment() {
    val viewModel by viewModels<SetStatusViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog = createLoadingDialog()
        val root = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it is torn
            // down with the fragment's view and not only with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state = viewModel.state.collectAsState()
                SetStatusContainer(
                    state = state.value,
                    presets = viewModel.presets,
                    onNavigateUp = SetStatusNavigateUp(findNavController()),
                    onSave = SaveStatusAction(viewModel),
                    onTextChange = SetStatusTextUpdate(viewModel),
                    onPresetSelected = SetStatusEmojiSelected(viewModel),
                    onEmojiClick = SetStatusEmojiPicker(this@SetStatusFragment),
                    onClear = SetStatusClear(viewModel)
                )
                // Keyed on the flag, so dialog visibility is applied on first composition and
                // again only when the flag changes.
                LaunchedEffect(state.value.setStatusDialogVisible) {
                    SetStatusDialogVisibility(this@SetStatusFragment, dialog, state)()
                }
            }
        }

        viewModel.actions.onEach { action ->
            when (action) {
                is NavigateUpAction -> findNavController().navigateUp()
                is ShowMessage17 -> requireView().showSnackbar(action.message)
            }
        }.collectOnStart(viewLifecycleOwner)

        return root
    }
}
