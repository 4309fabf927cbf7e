package com.telmelia.feature.settings.phone

import android.os.Bundle
import androidx.fragment.app.clearFragmentResultListener

internal class EmojiResultListener(
        private val fragment: PhoneSettingsFragment
) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        // A result without a "payload" string selects nothing, but the listener is still cleared.
        result.getString("payload")?.let { symbol ->
            fragment.viewModel.symbolSelected(symbol)
        }
        // The picker delivers a single result, so stop listening afterwards.
        fragment.clearFragmentResultListener("REQ_INBOX_EMOJI")
    }

}
