package com.telmelia.common.android.sharedui.composables.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment whose window does not dim the content behind it.
 */
abstract class BottomDialogFragment : DialogFragment() {

    /**
     * Final so subclasses cannot bring the dimming back. The flag is cleared only when the dialog
     * already has a window.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
        }
    }

    /**
     * Whether [dismissIfAllowed] may dismiss the fragment
     */
    open val isDismissible: Boolean = true

    /**
     * Dismiss the fragment if it is dismissible, otherwise do nothing
     */
    fun dismissIfAllowed() {
        // Subclasses override isDismissible to turn this into a no-op.
        if (isDismissible) dismiss()
    }
}
