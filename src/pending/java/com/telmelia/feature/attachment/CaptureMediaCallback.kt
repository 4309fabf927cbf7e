/*
 * Turns a capture result, delivered as a list, into a coroutine on the view model's scope on the
 * IO dispatcher. There captureMediaCallback handles it with the given directory, extension and
 * onCaptured.
 */
package com.telmelia.feature.attachment

import android.net.Uri
import kotlinx.coroutines.launch
import unnamed.AddAttachmentViewModel
import unnamed.ComposeHelpers4
import unnamed.CoroutineDispatchers

class CaptureMediaCallback(
	private val viewModel: AddAttachmentViewModel,
	private val directory: String,
	private val extension: String,
	private val onCaptured: suspend (uri: Uri) -> Unit
) : (List<*>) -> Unit {
	override fun invoke(list: List<*>) {
		ComposeHelpers4.viewModelScope(viewModel).launch(CoroutineDispatchers.io) {
			captureMediaCallback(list, viewModel, directory, extension, onCaptured)
		}
	}
}
