/*
 * Adapts the view model's onItemClicked to a (PhoneNumber) -> Unit, so a tapped number becomes a
 * picker action event.
 */
package com.telmelia.feature.conversation.start.phonenumberpicker

import phonenumber.PhoneNumber

private class PhoneNumberClickHandler(
    private val viewModel: ContactPhoneNumberPickerViewModel,
) : (PhoneNumber) -> Unit {
    override fun invoke(p1: PhoneNumber) {
        viewModel.onItemClicked(p1)
    }
}
