package com.telmelia.feature.conversation.single.interaction

import com.telmelia.emoji.Emoji
import unnamed.ResultListener

class EmojiClickListener(private val dialog: ActivityInteractionDialog) : ResultListener<Emoji> {
    override fun onResult(result: Emoji) {
        // Only the emoji's name reaches the view model, not the object.
        dialog.viewModel.onEmojiClick(result.name)
    }
}
