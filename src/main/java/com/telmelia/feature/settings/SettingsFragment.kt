package com.telmelia.feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telmelia.common.android.fragment.showSnackbar
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ShowLoading7
import unnamed.ShowMessageAction

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Scoped to the fragment, so the view model and its event flow outlive view recreation.
     */
    val viewModel by viewModels<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SettingsFragmentContent(settingsViewModel = viewModel, onItemClick = SettingTypeClickHandler(this@SettingsFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One dialog per view, shown and hidden by ShowLoading events.
        val loadingDialog = createLoadingDialog()

        // Collected on the view lifecycle scope, so events stop with the view and a recreated view
        // starts a fresh collector with its own dialog.
        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    is ShowMessageAction -> {
                        requireView().showSnackbar(event.message)
                    }
                    is ShowLoading7 -> {
                        setDialogVisible(loadingDialog, event.visible)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
