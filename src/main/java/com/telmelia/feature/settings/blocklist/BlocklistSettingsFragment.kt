/*
 * Hosts the blocklist settings screen in a ComposeView and hands the fragment itself to
 * BlocklistSettingsContent, which reaches the lazily created view model and onBackClick through
 * it.
 */
package com.telmelia.feature.settings.blocklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlocklistSettingsFragment : Hilt_BlocklistSettingsFragment() {
    @JvmField
    internal val viewModel: Lazy<BlocklistSettingsViewModel> = viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than when the view detaches, so it follows the view across back-stack changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // State is collected only while the view lifecycle is at least STARTED. Item,
                // unblock and dismiss actions go straight to the view model.
                BlocklistSettingsContent(this@BlocklistSettingsFragment).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Leaves the screen by navigating up in this fragment's navigation controller.
     */
    fun onBackClick() {
        findNavController().navigateUp()
    }
}
