/*
 * Makes the same call as the actions variant; CoroutineLauncher uses it for every nonzero kind.
 */
package com.telmelia.featurev2.contactdetails

import unnamed.ChatListViewModel
import unnamed.ComposeComponents3

internal suspend fun showSuspendingContentFromDetails(
    state: ChatListViewModel,
    callback: (ComposeScreenResult) -> Unit
) {
    ComposeComponents3.showSuspendingContent(state, callback)
}
