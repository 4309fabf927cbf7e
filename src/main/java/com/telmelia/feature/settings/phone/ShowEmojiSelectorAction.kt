/*
 * Opens the emoji picker dialog on the fragment's parent manager. EmojiResultListener is
 * registered under REQ_INBOX_EMOJI before the dialog is shown.
 */
package com.telmelia.feature.settings.phone

import androidx.core.os.bundleOf
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.emoji.EmojiSelectorDialogFragment

internal class ShowEmojiSelectorAction(
        private val receiver: PhoneSettingsFragment
) : () -> Unit {
    override fun invoke() {
        receiver.apply { addLifecycleCallback(
                "REQ_INBOX_EMOJI", EmojiResultListener(this)
        ) }.parentFragmentManager.let { fragmentManager ->
            EmojiSelectorDialogFragment().apply {
                // The dialog is given the same key the listener was registered under, so its
                // result reaches that listener.
                arguments = bundleOf("request_id" to "REQ_INBOX_EMOJI")
            }.show(fragmentManager, null)
        }
    }

}
