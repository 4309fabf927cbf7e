/*
 * Posts the chosen emoji as a fragment result under the dialog's request_id argument, falling back
 * to an empty key, then closes the dialog.
 */
package com.telmelia.feature.emoji

import unnamed.AppLogger
import androidx.core.os.bundleOf

internal fun EmojiSelectorDialogFragment.onEmojiClicked(passedCustomEmoji: String) {
    AppLogger.logDebug("Emoji selected -> emoji")
    parentFragmentManager.setFragmentResult(
        arguments?.getString("request_id") ?: "",
        bundleOf("payload" to passedCustomEmoji),
    )
    dismiss()
}
