/*
 * Picks the voicemail bubble background: the item's outgoing background resource when the item is
 * outgoing, otherwise its incoming one.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

internal class VoicemailActivityItemViewModelBackgroundResGetter(
    private val viewModel: VoicemailActivityItemViewModel,
) : () -> Int {
    override fun invoke(): Int {
        return if (viewModel.item().isOutgoing()) {
            viewModel.item().outgoingBackgroundRes()
        } else {
            viewModel.item().incomingBackgroundRes()
        }
    }
}
