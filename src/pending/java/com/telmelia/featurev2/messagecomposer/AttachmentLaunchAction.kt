/*
 * Invoking it launches one coroutine that hides the chat view model, resets launcher and
 * imagePickerLauncher, and only then launches the file picker, so the steps run in that order.
 */
package com.telmelia.featurev2.messagecomposer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatListViewModel
import unnamed.ComposerState3

class AttachmentLaunchAction(
    private val scope: CoroutineScope,
    private val chatViewModel: ChatListViewModel,
    private val launcher: ComposerState3,
    private val imagePickerLauncher: ComposerState3,
    private val filePickerLauncher: ComposerState3,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            chatViewModel.hide()
            launcher.reset()
            imagePickerLauncher.reset()
            filePickerLauncher.launch()
        }
    }
}
