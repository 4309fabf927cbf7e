package com.telmelia.feature.settings.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment

/**
 * Bottom dialog whose only close path from the content is dismissIfAllowed, with isDismissible
 * turned off.
 */
class SyncEverywhereDisclosureDialogFragment : BottomDialogFragment() {
    override val isDismissible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition until the fragment's view lifecycle is destroyed, not merely when
        // the view detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // remember holds one bound reference, so recompositions pass the same callback
            // instance.
            val dismissAction by remember {
                derivedStateOf { this@SyncEverywhereDisclosureDialogFragment::dismissIfAllowed }
            }
            DisclosureDialogContent(onDismiss = dismissAction)
        }
    }
}
