package com.telmelia.feature.settings.blocklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlocklistSettingsFragment : Hilt_BlocklistSettingsFragment() {
    private val viewModel by viewModels<BlocklistSettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OpenPhoneTheme {
                    // State is collected only while the view lifecycle is at least STARTED. Dialog
                    // and unblock actions go straight to the view model.
                    BlocklistSettingsScreen(
                        state = viewModel.state.collectAsStateWithLifecycle().value,
                        onBackClick = ::onBackClick,
                        onShowDialog = viewModel::showDialog,
                        onUnblockPhoneNumberClick = viewModel::unblockPhoneNumber,
                        onDismissDialog = viewModel::dismissDialog,
                    )
                }
            }
        }
    }

    private fun onBackClick() {
        findNavController().navigateUp()
    }
}
