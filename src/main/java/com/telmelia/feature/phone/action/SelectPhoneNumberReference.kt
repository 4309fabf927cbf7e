/*
 * Wraps the view model as a (String) -> Unit that forwards each phone-number id to
 * onSelectPhoneNumber.
 */
package com.telmelia.feature.phone.action

internal class SelectPhoneNumberReference(private val viewModel: NumberActionViewModel) : (String) -> Unit {

    override fun invoke(phoneNumberId: String) = viewModel.onSelectPhoneNumber(phoneNumberId)
}
