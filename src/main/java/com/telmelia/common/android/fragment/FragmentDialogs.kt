/*
 * Builds, shows and hides a fragment's dialogs, and ties fragment-result listening to the
 * fragment's lifecycle. The loading dialog registers DialogDismissOnDestroy as an observer of the
 * fragment's lifecycle, not of its view's.
 */
package com.telmelia.common.android.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.telmelia.R
import unnamed.DialogDismissOnDestroy
import unnamed.FragmentResultObserver

fun Fragment.setDialogVisible(dialog: AlertDialog, visible: Boolean) {
    if (visible) {
        dialog.show()
        // The window is nullable, so a dialog without one skips the transparent background and
        // only shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    } else {
        dialog.dismiss()
    }
}

fun Fragment.createLoadingDialog(): AlertDialog {
    return AlertDialog.Builder(requireContext(), R.style.DialogNoBackground)
        .setView(LayoutInflater.from(requireContext()).inflate(R.layout.loading, null))
        .create()
        .also {
            // The observer is added to the fragment's lifecycle, so it stays as long as the
            // fragment, across view re-creations.
            lifecycle.addObserver(DialogDismissOnDestroy(this, it))
        }
}

fun Fragment.addLifecycleCallback(requestKey: String, listener: (Bundle) -> Unit) {
    // The two-argument overload in FragmentResultListeners wraps this one, passing the key along
    // with each bundle.
    lifecycle.addObserver(FragmentResultObserver(this, requestKey, listener))
}
