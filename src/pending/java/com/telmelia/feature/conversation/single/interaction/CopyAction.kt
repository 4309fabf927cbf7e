/*
 * Forwards the tap to emitCopyRequest, reading no state and taking no arguments.
 */
package com.telmelia.feature.conversation.single.interaction

internal class CopyAction(
    private val viewModel: ActivityInteractionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.emitCopyRequest()
    }
}
