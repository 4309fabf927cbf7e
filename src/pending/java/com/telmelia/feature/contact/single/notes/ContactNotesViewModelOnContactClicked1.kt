/*
 * Encodes the contact to JSON once and sends exactly one of two events on the view model's event
 * channel.
 */
package com.telmelia.feature.contact.single.notes

import unnamed.ContactIdentity
import unnamed.DisplaySharedContact
import unnamed.ShowMessage
import unnamed.encodeToJson
import com.telmelia.R

/**
 * Shares the clicked [ContactIdentity], or shows an error message when it can't be encoded.
 */
private class ContactNotesViewModelOnContactClicked1(
    private val viewModel: ContactNotesViewModel,
    private val contactIdentity: ContactIdentity,
) {
    suspend operator fun invoke() {
        val encodedContact = contactIdentity.encodeToJson()
        viewModel.eventChannel.run {
            // A null encoding counts as failure, and the user then sees the generic
            // something-went-wrong string instead of a share.
            if (encodedContact != null) {
                send(DisplaySharedContact(encodedContact))
            } else {
                send(ShowMessage(message = viewModel.resourceHelper.getString(R.string.error_something_went_wrong)))
            }
        }
    }
}
