/*
 * Looks up the tapped index in the numbers of the view model's current UI state and sends that
 * number as a ContactPickerEvent on the event channel. An out-of-range index sends nothing, and
 * trySend does not suspend the caller.
 */
package com.telmelia.feature.conversation.start.phonenumberpicker

import unnamed.ContactPhoneNumberPickerViewModel
import unnamed.ContactPickerEvent

internal class PhoneNumberSelectedReference(private val viewModel: ContactPhoneNumberPickerViewModel) : (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.uiState.value.numbers.getOrNull(index)?.let {
            viewModel.eventChannel.trySend(ContactPickerEvent(it.number))
        }
    }
}
