/*
 * Supplies the view model's current item id each time it is invoked.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

private class IdProvider(private val viewModel: OutgoingAudioActivityItemViewModel) :
    () -> Any? {
    override fun invoke(): Any? {
        return viewModel.item.id
    }
}
