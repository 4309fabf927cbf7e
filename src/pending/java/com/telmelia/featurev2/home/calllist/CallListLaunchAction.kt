/*
 * Launches a coroutine in scope that presents item-specific content through CallCommands.present
 * on listState.
 */
package com.telmelia.featurev2.home.calllist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BindingHelper
import unnamed.CallCommands
import unnamed.CallItem2
import unnamed.ChatListViewModel
import unnamed.ComposeContentBlock

/**
 * Presents the content for [item] from a coroutine in [scope].
 */
class CallListLaunchAction(
    val scope: CoroutineScope,
    val listState: ChatListViewModel,
    val item: CallItem2,
    val onClick: (Any?) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        scope.launch {
            val defaultContent = BindingHelper.defaultContent
            val contentBlock = ComposeContentBlock(18, item, onClick)
            // The content block wraps item and onClick under a fixed key. present receives 0L and
            // false along with the default content.
            val itemContent = androidx.compose.runtime.internal.a(389950242, contentBlock, true)
            CallCommands.present(listState, 0L, false, defaultContent, itemContent)
        }
    }
}
