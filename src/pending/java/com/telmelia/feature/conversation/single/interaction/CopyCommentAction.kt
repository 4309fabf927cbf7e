/*
 * Same as CopyAction: the tap only calls the view model's emitCopyRequest.
 */
package com.telmelia.feature.conversation.single.interaction

internal class CopyCommentAction(
    private val viewModel: ActivityInteractionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.emitCopyRequest()
    }
}
