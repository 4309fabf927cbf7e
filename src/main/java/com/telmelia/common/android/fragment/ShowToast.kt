/*
 * Shows short toasts from a fragment, either from a string resource or from plain text.
 */
package com.telmelia.common.android.fragment

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * The string is resolved through requireContext, which throws when the fragment is not attached.
 */
fun Fragment.showToastResource(@StringRes stringId: Int) {
    val msg = this.requireContext().getString(stringId)
    Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToastMessage(message: String) {
    Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show()
}
