/*
 * Opens the emoji selector dialog and feeds its result into the draft status. The result callback
 * is registered on the fragment under the same request id that the dialog receives in its
 * arguments, and that id is how the result is matched back.
 */
package com.telmelia.feature.status

import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.emoji.EmojiSelectorDialogFragment
import kotlinx.coroutines.flow.update
import androidx.core.os.bundleOf

private const val SELECT_EMOJI_REQUEST_ID = "REQ_SET_STATUS_EMOJI"

internal class SetStatusEmojiPicker(
    private val fragment: SetStatusFragment
) : () -> Unit {

    override fun invoke() {
        fragment.addLifecycleCallback(SELECT_EMOJI_REQUEST_ID) {
            onEmojiSelectResult(it.getString("payload"))
        }
        fragment.parentFragmentManager.let {
            EmojiSelectorDialogFragment().apply {
                arguments = bundleOf("request_id" to SELECT_EMOJI_REQUEST_ID)
            }.show(it, null)
        }
    }

    private fun onEmojiSelectResult(emoji: String?) {
        // A null payload leaves the draft unchanged; otherwise only the emoji is replaced, and the
        // typed text is kept.
        if (emoji != null) {
            fragment.viewModel.draftStatus.update { it.copy(emoji = emoji) }
        }
    }
}
