package com.telmelia.feature.contact.single.property.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.NavigateBack
import androidx.navigation.fragment.findNavController

/**
 * Edits one item of a contact (the contact-item edit route). What waits outside the build (the tag
 * color picker, the date picker, the loading dialog, the compiled screen) is in
 * EditContactItemFragmentWaiting.kt; EditContactItemContent is shown meanwhile.
 */
class EditContactItemFragment : Hilt_EditContactItemFragment() {

    internal val viewModel by viewModels<EditContactItemViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            EditContactItemContent(viewModel, onBack = { findNavController().popBackStack() })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle scope, so navigation, snackbars and dialogs stop when
        // the view is destroyed and restart with a new view.
        viewModel.events.onEach { action ->
            when (action) {
                NavigateBack -> findNavController().popBackStack()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
