/*
 * Hosts the rename sheet in a ComposeView and reacts to one-shot events from its view model. The
 * Compose screen sends user input to the view model. The view model emits actions on a
 * channel-backed flow, which this fragment collects against its view lifecycle. It shows a
 * snackbar for ShowMessage and dismisses itself for DismissAction.
 */
package com.telmelia.feature.home.renameconversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import kotlinx.coroutines.flow.onEach
import unnamed.DismissAction
import unnamed.ShowMessage

/**
 * A bottom sheet dialog that allows the user to modify a conversation name.
 */
class RenameConversationBottomSheetDialog : Hilt_RenameConversationBottomSheetDialog() {

    /**
     * Scoped to this fragment, so the screen and the action collector share one instance, which
     * survives configuration changes.
     */
    internal val viewModel: RenameConversationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenameConversationScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner rather than the fragment, so a recreated view starts a fresh
        // collection and no collector outlives its view. Because the actions come from a channel,
        // each event is received once.
        viewModel.actions
            .onEach {
                when (it) {
                    is ShowMessage -> {
                        showSnackbarFragmentMessage(it.message)
                    }
                    DismissAction -> {
                        dismiss()
                    }
                }
            }
            .collectOnStart(viewLifecycleOwner)
    }
}
