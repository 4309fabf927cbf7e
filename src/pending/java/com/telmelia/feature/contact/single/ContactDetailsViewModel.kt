package com.telmelia.feature.contact.single

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.logger.Logger
import com.telmelia.domain.implementation.ContactRepository
import com.telmelia.domain.implementation.usecase.ContactItemsUseCase
import com.telmelia.models.ContactPropertyType
import com.telmelia.models.contact.ContactItemConverter
import com.telmelia.models.parcelable.ContactPropertyParcelable
import contactdetails.ContactDetailsEvent
import contactdetails.ContactDetailsState
import contactdetails.ContactItemChange
import contactdetails.ContactPropertyEmptyEvent
import contactdetails.ContactPropertyValueEvent
import contactdetails.ErrorMessageEvent
import contactitems.LoadContactItemsParams
import contactitems.LoadFailure
import contactitems.LoadSuccess
import contactrequests.SaveContactItemFailure
import contactrequests.SaveContactItemIgnored
import contactrequests.SaveContactItemRequest
import contactrequests.SaveContactItemSuccess
import contacts.Contact
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import participants.Participant

/**
 * A [ViewModel] that exposes contact information.
 * @property context The context used to resolve strings.
 * @property contactRepository A repository that handles contacts.
 * @property contactItemsUseCase A use case that handles details of a contact item.
 * @property detailsState A [MutableStateFlow] to hold contact details.
 * @property uiState A [StateFlow] representation of [detailsState].
 * @property eventChannel A [Channel] that receives events.
 * @property events A [Flow] of the events sent to [eventChannel].
 */
class ContactDetailsViewModel(
    private val context: Context,
    private val contactRepository: ContactRepository,
    private val contactItemsUseCase: ContactItemsUseCase,
) : ViewModel() {
    private var includeHidden: Boolean = false

    /**
     * Starts with no contact and no items. Only loadContactItems fills the item list.
     */
    private val detailsState = MutableStateFlow(
        ContactDetailsState(
            null,
            emptyList(),
        ),
    )

    val uiState: StateFlow<ContactDetailsState> = detailsState.asStateFlow()

    /**
     * Buffered so events sent before the UI collects are kept. receiveAsFlow hands each event to
     * one collector only, and events are not replayed.
     */
    private val eventChannel: Channel<ContactDetailsEvent> = Channel(Channel.BUFFERED)

    val events: Flow<ContactDetailsEvent> = eventChannel.receiveAsFlow()

    /**
     * Loads contact item information for the given [contactId].
     * Uses [contactItemsUseCase] and writes the loaded items into the details state.
     * @param contactId The participant whose contact item information should be loaded.
     */
    fun loadContactItems(contactId: Participant) {
        // Each call launches its own load, so overlapping calls can finish out of order, and the
        // last to finish sets the items.
        viewModelScope.launch {
            val loadParams = LoadContactItemsParams(contactId, includeHidden)
            // Only the item list is replaced and the rest of the state is kept. A failure becomes
            // a one-off event rather than state.
            when (val result = contactItemsUseCase(loadParams, null)) {
                is LoadSuccess -> detailsState.update { state ->
                    state.copy(
                        contactDetailItems = result.items,
                    )
                }

                LoadFailure -> {
                    val message = context.getString(R.string.error_something_went_wrong)
                    val event = ErrorMessageEvent(message)
                    // send suspends while the buffer is full, so the error is not dropped.
                    eventChannel.send(event)
                }
            }
        }
    }

    /**
     * Saves a contact item for the given [contact].
     * Stores contact item data based on the given [contactItemChange].
     * @param contact The contact who changed their contact item information.
     * @param contactItemChange The change in contact item information.
     */
    fun onCheckChanged(
        contact: Contact,
        contactItemChange: ContactItemChange,
    ) {
        viewModelScope.launch {
            // includeHidden comes from the change itself, not from this view model's flag.
            val saveParams = SaveContactItemRequest(
                participant = contact.id,
                contactItemId = contactItemChange.contactItemId,
                contactItemFactory = ContactItemConverter,
                parentContactItemId = contactItemChange.parentContactItemId,
                itemValue = contactItemChange.itemValue.toString(),
                includeHidden = contactItemChange.includeHidden,
            )
            // The outcome is only logged. Neither the state nor the events change, and an ignored
            // save is logged as a failure.
            when (contactRepository.saveContactItem(saveParams, null)) {
                is SaveContactItemSuccess -> {
                    Logger.info(
                        message = "Saving contact item information saved succeeded.",
                    )
                }

                is SaveContactItemFailure, is SaveContactItemIgnored -> {
                    Logger.error(
                        message = "Saving contact item information saved failed.",
                    )
                }
            }
        }
    }

    /**
     * Sends contact property information as an event.
     * @param contactId    The unique identifier of the contact the data originated from.
     * @param type         The type of data this was provided for. See [ContactPropertyType].
     * @param name         The display name of the property.
     * @param value        The string representation of the value.
     * @param contactItem  The contact item that was set, if any.
     */
    fun submitContactProperty(
        contactId: String,
        type: ContactPropertyType,
        name: String,
        value: String? = null,
        contactItem: ContactPropertyParcelable.ContactItem? = null,
    ) {
        val extras = ContactPropertyParcelable(
            contactId,
            type,
            name,
            value,
            contactItem,
        )

        // A null value yields the empty event, while an empty string still counts as a value.
        // trySend does not suspend, so this can be called outside a coroutine, but the event is
        // dropped when the buffer is full.
        when (value) {
            null -> ContactPropertyEmptyEvent(extras)
            else -> ContactPropertyValueEvent(extras)
        }.also { event ->
            eventChannel.trySend(event)
        }
    }
}
