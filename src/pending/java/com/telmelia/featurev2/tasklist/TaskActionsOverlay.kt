/*
 * Shows an overlay of actions for one task, with the actions header, and passes onAction to the
 * content.
 */
package com.telmelia.featurev2.tasklist

import kotlinx.coroutines.CoroutineScope
import unnamed.ChatListViewModel
import unnamed.ComposableGroupOne
import unnamed.ComposeLambda10
import unnamed.Task3
import unnamed.showOverlayWithContent

internal class TaskActionsOverlay(
    private val composition: ChatListViewModel,
    private val task: Task3,
    private val onAction: (Unit) -> Unit,
) {
    suspend fun CoroutineScope.showTaskActions() {
        // This passes a zero timeout with timeoutDisabled false, while the task sheet overlay
        // disables its timeout.
        composition.showOverlayWithContent(
            timeoutMillis = 0L,
            timeoutDisabled = false,
            header = ComposableGroupOne.actionsHeader,
            content = androidx.compose.runtime.internal.a(
                -694242243,
                ComposeLambda10(2, task, onAction),
                true,
            ),
        )
    }
}
