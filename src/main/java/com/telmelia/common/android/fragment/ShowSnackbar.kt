package com.telmelia.common.android.fragment

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import unnamed.SnackAction

/**
 * Shows [message] in a snackbar on this view. [action], when given, adds its button; [duration] is
 * one of Snackbar's LENGTH_ values (LENGTH_SHORT is -1).
 */
fun View.showSnackbar(message: String, action: SnackAction? = null, duration: Int = Snackbar.LENGTH_SHORT) {
    val snackbar = Snackbar.make(this, message, duration)
    if (action != null) {
        snackbar.setAction(action.label) { action.action() }
    }
    snackbar.show()
}

fun View.showSnackbar(@StringRes message: Int, action: SnackAction? = null, duration: Int = Snackbar.LENGTH_SHORT) {
    showSnackbar(resources.getString(message), action, duration)
}

/** Shows [message] in a snackbar on the fragment's view. */
fun androidx.fragment.app.Fragment.showSnackbarFragmentResource(@StringRes message: Int) = requireView().showSnackbar(message)
fun androidx.fragment.app.Fragment.showSnackbarFragmentMessage(message: String) = requireView().showSnackbar(message)
