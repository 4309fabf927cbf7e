package com.telmelia.feature.conversation.single.interaction

import com.vanniktech.emoji.Emoji
import com.vanniktech.emoji.listeners.OnEmojiClickListener

class EmojiClickListener(private val dialog: ActivityInteractionDialog) : OnEmojiClickListener {
    override fun onEmojiClick(result: Emoji) {
        // Only the emoji's text reaches the view model, not the object.
        dialog.viewModel.onEmojiClick(result.unicode)
    }
}
