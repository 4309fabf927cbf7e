/*
 * Handles two kinds of fragment results for ContactFragment, chosen by kind at construction. Kind
 * 0 reads the delete confirmation boolean and starts the deletion. Any other kind takes the first
 * picked attachment URI as the new avatar.
 */
package com.telmelia.feature.contact.single

import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ComposeHelpers4
import unnamed.Contact7
import unnamed.ContactDeleteFailedEvent
import unnamed.JsonErrors

class ContactResultListener(private val fragment: ContactFragment, private val kind: Int) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        when (kind) {
            0 -> {
                // A missing key reads as false, so only an explicit true starts a deletion.
                val extraPayload = result.getBoolean("extraPayload", false)
                if (extraPayload) {
                    with(fragment.contactViewModel) {
                        val contact = state.value.contact
                        // Only a Contact7 can be deleted; otherwise a warning is logged and
                        // ContactDeleteFailedEvent is offered to events without suspending.
                        if (contact == null || contact !is Contact7) {
                            AppLogger.logWarningWithDefaults("Contact is null or is not deletable")
                            events.trySend(ContactDeleteFailedEvent)
                            return
                        }
                        ComposeHelpers4.y(this).launch {
                            deleteContactConfirmation(contact)
                        }
                    }
                }
            }

            else -> {
                // Only the first URI is used; each element is cast to Uri, so a non-Uri element
                // throws.
                result.getParcelableArray("ARG_ATTACHMENT_RESULT")
                    ?.map { it as Uri }
                    ?.firstOrNull()
                    ?.let { selectedContactUri ->
                        with(fragment.contactViewModel) {
                            ComposeHelpers4.y(this).launch {
                                onAvatarSelected(selectedContactUri)
                            }

                        }
                    }
                // JsonErrors.j runs with the attachment request key whether or not a URI was
                // found.
                JsonErrors.j(fragment, "REQUEST_ADD_ATTACHMENT")
            }
        }
    }
}
