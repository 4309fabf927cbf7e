/*
 * Passes a picked-file result list to pickupAnyFile in a coroutine on the view model's scope.
 */
package com.telmelia.feature.attachment

import kotlinx.coroutines.launch
import unnamed.AddAttachmentViewModel
import unnamed.ComposeHelpers4

class PickupAnyFileCallback(private val viewModel: AddAttachmentViewModel) : (List<*>) -> Unit {
	override fun invoke(list: List<*>) {
		ComposeHelpers4.viewModelScope(viewModel).launch {
			pickupAnyFile(list, viewModel)
		}
	}
}
