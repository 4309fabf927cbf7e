package com.telmelia.feature.emoji

import unnamed.AppLogger
import unnamed.BundleFactory
import unnamed.NavConfig

internal fun EmojiSelectorDialogFragment.onEmojiClicked(passedCustomEmoji: String) {
    AppLogger.logDebug("Emoji selected -> emoji")
    // The emoji goes back under "payload", keyed by the caller's request_id, or "" when none was
    // passed.
    NavConfig.popBackStack(
        this,
        arguments?.getString("request_id") ?: "",
        BundleFactory.bundleOf("payload" to passedCustomEmoji),
    )
    dismiss()
}
