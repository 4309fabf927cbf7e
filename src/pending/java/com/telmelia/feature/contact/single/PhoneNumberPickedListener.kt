/*
 * Receives a picked phone number as a fragment result and hands it, together with the NumberAction
 * fixed at construction, to onPhoneNumberSelected in a coroutine from ComposeHelpers4.y. The
 * result is passed on even when extraPayload is missing, in which case it is null. JsonErrors.j is
 * then called with the picker's request key.
 */
package com.telmelia.feature.contact.single

import android.os.Bundle
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.phone.action.NumberAction
import kotlinx.coroutines.launch
import unnamed.ComposeHelpers4
import unnamed.JsonErrors

class PhoneNumberPickedListener(private val fragment: ContactFragment, private val numberAction: NumberAction) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val result = bundle.getParcelable<PhoneNumberValueParcelable>("extraPayload")

        val viewModel = fragment.contactViewModel
        ComposeHelpers4.y(viewModel).launch {
            viewModel.onPhoneNumberSelected(result, numberAction)
        }
        JsonErrors.j(fragment, "contactPhoneNumberPickerDialog")
    }

}
