/*
 * Asks the fragment to open the name editor for the current phone number.
 */
package com.telmelia.feature.settings.phone

import unnamed.GoToName

internal class SendGoToNameAction(
        private val receiver: PhoneSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        // With no phone number loaded, nothing is sent and the tap is ignored.
        receiver.state.value.phoneNumber?.let { phone ->
            receiver.events.trySend(GoToName(phone.id))
        }
    }

}
