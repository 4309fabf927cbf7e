/*
 * Each call of this string callback launches showChatListAltAction in the given scope with the
 * view model, state holder and selection callback.
 */
package com.telmelia.featurev2.home.chatlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatListViewModel
import unnamed.Conversation13

class ChatListStringLauncherAlt(
    private val scope: CoroutineScope,
    private val ui: ChatListViewModel,
    private val stateHolder: Conversation13,
    private val onSelected: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // invoke returns at once without waiting, and the work ends if the scope is cancelled.
        scope.launch {
            showChatListAltAction(ui, stateHolder, onSelected)
        }
    }
}
