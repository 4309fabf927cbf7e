/*
 * Invoking it launches a coroutine that first hides through stringResolver, then calls the value
 * held by launcher.
 */
package com.telmelia.featurev2.messagecomposer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatListViewModel
import unnamed.ValueSetter

class LinkPreviewLaunchAction(
    private val scope: CoroutineScope,
    private val stringResolver: ChatListViewModel,
    private val launcher: ValueSetter,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            stringResolver.hide()
            launcher.value()
        }
    }
}
