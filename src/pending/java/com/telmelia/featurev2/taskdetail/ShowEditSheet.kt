/*
 * Shows an overlay editor seeded with the given text. It sends LinkDismissed from the editor's
 * result callback and sends it again once showOverlayContent returns.
 */
package com.telmelia.featurev2.taskdetail

import unnamed.ContextualScopeWrapper
import unnamed.LinkDismissed
import unnamed.WorkspaceEditContent
import unnamed.showOverlayContent

internal suspend fun showEditSheet(
    scope: ContextualScopeWrapper,
    text: String,
    onResult: (TaskDetailViewModel.Intent) -> Unit,
) {
    scope.showOverlayContent {
        WorkspaceEditContent(
            onResult = { onResult(LinkDismissed) },
            initialText = text,
        )
    }
    onResult(LinkDismissed)
}
