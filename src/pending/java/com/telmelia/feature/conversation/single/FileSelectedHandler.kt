/*
 * Turns a picked file into a FileSelectedEvent on eventChannel, passing the name as filePath;
 * trySend does not suspend, and its result is ignored.
 */
package com.telmelia.feature.conversation.single

import android.net.Uri
import conversationui.FileSelectedEvent

private class FileSelectedHandler(
    private val viewModel: ConversationItemsViewModel
) : (Uri, String) -> Unit {
    override fun invoke(uri: Uri, name: String) {
        viewModel.eventChannel.trySend(
            FileSelectedEvent(
                uri = uri,
                filePath = name
            )
        )
    }
}
