/*
 * Shows the workspace-frozen dialog in a bottom dialog fragment whose view is a ComposeView.
 * Dismissing from the composable goes through the fragment's dismissIfAllowed instead of closing
 * outright.
 */
package com.telmelia.common.android.sharedui.composables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment
import unnamed.setComposeContent

class WorkspaceFrozenBottomDialogFragment : BottomDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Frees the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setComposeContent {
                WorkspaceFrozenDialog(onDismiss = this@WorkspaceFrozenBottomDialogFragment::dismissIfAllowed)
            }
        }
    }
}
