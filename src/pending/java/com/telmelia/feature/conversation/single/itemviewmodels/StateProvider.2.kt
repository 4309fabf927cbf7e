/*
 * Returns a read-only StateFlow view of the view model's item provider state each time it is
 * invoked.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.asStateFlow

internal class StateProvider(private val viewModel: OutgoingMediaGalleryActivityItemViewModel) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return viewModel.itemProviderState().asStateFlow()
    }
}
