package com.telmelia.common.android.fragment

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import unnamed.SnackAction

/**
 * Shows [message] in a snackbar on this view, styled as FragmentExtKt's snackbars are. [action],
 * when given, adds its button; [duration] is one of Snackbar's LENGTH_ values (LENGTH_SHORT is -1).
 */
fun View.showSnackbar(message: String, action: SnackAction? = null, duration: Int = Snackbar.LENGTH_SHORT) {
    showSnackbarWithCallbacks(message, action, duration, null, null)
}

fun View.showSnackbar(@StringRes message: Int, action: SnackAction? = null, duration: Int = Snackbar.LENGTH_SHORT) {
    showSnackbar(resources.getString(message), action, duration)
}
