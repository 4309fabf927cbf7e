/*
 * Puts the given value (the token, as the fragment wires it) on the clipboard using the fragment's
 * context, then confirms with a toast.
 */
package com.telmelia.feature.settings.devoptions.fcm

import com.telmelia.common.android.fragment.showToastMessage
import unnamed.copyToClipboard

internal fun FirebaseDebuggingSettingsFragment.copyFirstValueToClipboard(value: String) {
    val context = requireContext()
    context.copyToClipboard(
        value,
    )
    showToastMessage(
        message = "Copied to clipboard!",
    )
}
