/*
 * Asks the fragment to show the auto-record toggle for the current phone number, or an error
 * message when none is loaded.
 */
package com.telmelia.feature.settings.phone

import com.telmelia.R
import unnamed.ShowMessage15
import unnamed.ShowToggleAutoRecordCalls

internal class SendToggleAutoRecordCallsAction(
        private val receiver: PhoneSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        // trySend returns a non-null result, so the elvis branch runs only when phoneNumber is
        // null.
        receiver.events.let { events -> receiver.state.value.phoneNumber?.let { phone ->
            events.trySend(ShowToggleAutoRecordCalls(phone.id))
        } ?: events.trySend(ShowMessage15(receiver.resources.getString2(R.string.error_missing_phone_number))) }
    }

}
