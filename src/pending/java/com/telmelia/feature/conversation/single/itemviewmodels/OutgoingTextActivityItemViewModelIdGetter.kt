/*
 * Supplies the outgoing text item's id by reading it from the view model's current item on every
 * call.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

internal class OutgoingTextActivityItemViewModelIdGetter(
    private val viewModel: OutgoingTextActivityItemViewModel,
) : () -> String {
    override fun invoke(): String {
        return viewModel.item().id
    }
}
