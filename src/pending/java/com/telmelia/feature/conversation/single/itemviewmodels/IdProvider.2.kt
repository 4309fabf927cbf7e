/*
 * Returns the view model's current activity item id each time it is invoked.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

internal class IdProvider(private val viewModel: OutgoingMediaGalleryActivityItemViewModel) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return viewModel.activityItem().id
    }
}
