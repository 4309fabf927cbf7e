package com.telmelia.featurev2.contactdetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatListViewModel

class CoroutineLauncher(
    private val scope: CoroutineScope,
    private val state: ChatListViewModel,
    private val callback: (ComposeScreenResult) -> Unit,
    private val kind: Int
) : () -> Unit {
    /**
     * Returns at once; each call launches a new coroutine in scope, so repeated invocations can
     * overlap.
     */
    override fun invoke() {
        // Kind 0 comes from the actions menu, any other kind from the details screen.
        when (kind) {
            0 -> scope.launch { showSuspendingContentFromActions(state, callback) }
            else -> scope.launch { showSuspendingContentFromDetails(state, callback) }
        }
    }
}
