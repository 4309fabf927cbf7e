/*
 * Bottom sheet that shows the sync-everywhere disclosure in Compose and reports the user's choice
 * through two result callbacks tied to this fragment.
 */
package com.telmelia.feature.settings.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment
import unnamed.SyncEverywhereResultCallback

class SyncEverywhereDisclosureDialogFragment : BottomDialogFragment() {
    override val isDismissible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed, so it does not outlive
        // the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // remember holds one callback of each, so recompositions pass the same instances.
            // Accept and Deny each set the "request_sync_everywhere" result and dismiss.
            val onConfirm = remember { SyncEverywhereResultCallback(this@SyncEverywhereDisclosureDialogFragment, 0) }
            val onDismiss = remember { SyncEverywhereResultCallback(this@SyncEverywhereDisclosureDialogFragment, 1) }
            // Confirm is wired to callback kind 0 and dismiss to kind 1, and the lambdas call the
            // remembered instances.
            SyncEverywhereDisclosureDialog(onDismiss = { onDismiss() }, onConfirm = { onConfirm() })
        }
    }
}
