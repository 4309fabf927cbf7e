/*
 * onCreateView returns a ComposeView that calls the subclass's DialogContent, with this fragment
 * as the DialogScope receiver, so subclasses supply only that composable.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telmelia.sharedui.composables.dialog.DialogScope

/** A bottom sheet whose view is the Compose content [DialogContent] of the subclass. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), DialogScope {

    @Composable
    abstract fun DialogScope.DialogContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, so it lives and
            // ends with the fragment's view rather than with window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { DialogContent() }
        }
}
