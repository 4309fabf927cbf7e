/*
 * Serves as a base for Material bottom sheet dialogs whose content comes from a single layout
 * resource passed to the constructor. onCreateDialog and onCreateView are final, so subclasses
 * supply only the layout and their view setup. expandToFullHeight is read only in onCreateDialog,
 * so it must be set before the dialog is created. On dismiss, the keyboard is hidden for the
 * fragment's view before the normal dismissal runs.
 */
package com.telmelia.feature.legacy.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.hideKeyboard

abstract class OpenPhoneBottomSheetDialogFragment(@LayoutRes val layoutRes: Int): BottomSheetDialogFragment() {
    var expandToFullHeight: Boolean = false

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        if (expandToFullHeight) {
            // The peek height is the full physical screen height from the system resources, not
            // the window size, so the sheet opens fully expanded.
            val displayMetrics = Resources.getSystem().displayMetrics
            with(dialog.behavior) {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = displayMetrics.heightPixels
            }
        }
        return dialog
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    final override fun onDismiss(dialog: DialogInterface) {
        // The view is null once it has been destroyed, and in that case the keyboard is left
        // alone.
        view?.let { view ->
            requireContext().hideKeyboard(view)
        }
        super.onDismiss(dialog)
    }
}
