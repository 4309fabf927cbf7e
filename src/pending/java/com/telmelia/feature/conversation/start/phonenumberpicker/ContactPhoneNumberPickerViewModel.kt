/*
 * Holds the phone number picker's screen state and turns number taps into one-off actions. The
 * contact state starts as null. Only publishContact replaces it, and only with a non-null value
 * built from the contact and its numbers. Taps go into a buffered channel that is read as the
 * events flow.
 */
package com.telmelia.feature.conversation.start.phonenumberpicker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import phonenumber.PhoneNumber
import picker.ContactPhoneNumberPickerAction
import picker.ContactPhoneNumberPickerState
import picker.ContactPhoneNumberRepository
import picker.ContactWithPhoneNumbers

internal class ContactPhoneNumberPickerViewModel(
    private val repository: ContactPhoneNumberRepository,
) : ViewModel() {

    /**
     * Stays null until publishContact receives a non-null contact.
     */
    private val contactState = MutableStateFlow<ContactPhoneNumberPickerState?>(null)
    val contact = contactState.asStateFlow()
    /**
     * BUFFERED capacity lets trySend enqueue without suspending. With receiveAsFlow, each event
     * reaches only one collector, unlike the state flow.
     */
    private val actions = Channel<ContactPhoneNumberPickerAction>(Channel.BUFFERED)
    val events = actions.receiveAsFlow()

    /**
     * This call does not suspend, so UI callbacks can use it. If the buffer is full, the action is
     * not queued.
     */
    fun onItemClicked(phoneNumber: PhoneNumber) {
        actions.trySend(ContactPhoneNumberPickerAction(phoneNumber))
    }

    /**
     * A null contact leaves the previous state in place rather than clearing it.
     */
    private fun publishContact(contact: ContactWithPhoneNumbers?) {
        if (contact != null) {
            contactState.value = ContactPhoneNumberPickerState(
                contact = contact.contact,
                phoneNumbers = contact.phoneNumbers,
            )
        }
    }
}
