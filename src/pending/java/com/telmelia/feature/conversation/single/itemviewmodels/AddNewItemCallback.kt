/*
 * No-argument callback that asks the view model's activity item to add a new item.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

internal class AddNewItemCallback(
    private val viewModel: OutgoingMediaGalleryActivityItemViewModel
) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.activityItem().addNewItem()
    }
}
