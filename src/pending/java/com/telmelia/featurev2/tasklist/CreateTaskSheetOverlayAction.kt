/*
 * Shows a sheet overlay with no header for creating a task in a conversation, then tells onResult
 * whether the content reported a creation.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.navigation.CreateTaskScreen
import kotlin.jvm.internal.Ref
import unnamed.ComposeContentLambda12
import unnamed.ContextualScopeWrapper
import unnamed.showOverlayWithContent

internal class CreateTaskSheetOverlayAction(
    private val timeoutMillis: Long,
    private val onResult: (Boolean) -> Unit,
    private val taskId: String,
    private val conversation: CreateTaskScreen.Conversation,
) {
    suspend fun ContextualScopeWrapper.showSheet() {
        // The content lambda gets this mutable flag and may set it; it starts false.
        val created = Ref.BooleanRef()
        showOverlayWithContent(
            timeoutMillis = timeoutMillis,
            timeoutDisabled = true,
            header = null,
            content = androidx.compose.runtime.internal.a(
                614450452,
                ComposeContentLambda12(taskId, conversation, created, 10),
                true,
            ),
        )
        // This runs only after the suspending overlay call returns, so it reports false unless the
        // content set the flag.
        onResult(created.element)
    }
}
