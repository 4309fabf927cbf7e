/*
 * Delegates to ComposeComponents3.showSuspendingContent and suspends until it returns;
 * CoroutineLauncher calls this for kind 0.
 */
package com.telmelia.featurev2.contactdetails

import unnamed.ChatListViewModel
import unnamed.ComposeComponents3

internal suspend fun showSuspendingContentFromActions(
    state: ChatListViewModel,
    callback: (ComposeScreenResult) -> Unit
) {
    ComposeComponents3.showSuspendingContent(state, callback)
}
