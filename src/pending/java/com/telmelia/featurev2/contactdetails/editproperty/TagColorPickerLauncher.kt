/*
 * Shows the chat list's tag color picker and reports the outcome to a callback.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import unnamed.ApplyTagColor
import unnamed.ChatListViewModel
import unnamed.ColorPickerRequest
import unnamed.TagColorDismissed

private suspend fun pickTagColor(
    viewModel: ChatListViewModel,
    request: ColorPickerRequest,
    onResult: (Any) -> Unit,
) {
    // The picker starts on the request's current color, and a null result is reported as
    // TagColorDismissed.
    val selected = viewModel.showTagColorPicker(request.selectedColorHexCode)
    onResult(
        if (selected != null) {
            ApplyTagColor(selected)
        } else {
            TagColorDismissed
        },
    )
}
