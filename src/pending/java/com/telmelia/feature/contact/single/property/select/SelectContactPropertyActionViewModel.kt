/*
 * Backs a screen that offers actions on one contact property, such as calling, messaging, toggling
 * or deleting it. The property is read from the saved-state argument at construction and fixes the
 * option list once, while business phone numbers arrive later through bind and are merged into the
 * state flow. The contact field is filled only by observeContact, so toggling does nothing until
 * that flow has emitted a Contact. Each action runs in the injected scope and reports back through
 * a buffered channel of one-shot events, usually a result event followed by Close.
 */
package com.telmelia.feature.contact.single.property.select

import account.AccountRepository
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import business.BusinessHours
import calls.checkCanPlaceCall
import com.telmelia.R
import com.telmelia.common.logger.Logger
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.implementation.ContactRepository
import com.telmelia.domain.implementation.DeletePropertyUseCase
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.usecase.ContactUseCase
import com.telmelia.domain.implementation.usecase.GetMessageActionUseCase
import com.telmelia.feature.sync.SyncRemoteManager
import com.telmelia.models.ContactPropertyType
import com.telmelia.models.contact.ContactItemConverter
import com.telmelia.models.parcelable.ContactPropertyParcelable
import contact.Contact
import contact.ContactItem
import contact.ContactSearchResult
import contactitem.DeleteContactItemFailure
import contactitem.DeleteContactItemRequest
import contactitem.DeleteContactItemSuccess
import contactitem.SaveContactItemFailure
import contactitem.SaveContactItemIgnored
import contactitem.SaveContactItemRequest
import contactitem.SaveContactItemSuccess
import core.ErrorResult
import core.ResourceProvider
import core.SuccessResult
import dial.DialAllowed
import dial.DialInProgress
import formatter.PhoneNumberFormatterProvider
import message.GetMessageActionRequest
import phone.PhoneNumber
import propertyaction.Close
import propertyaction.ContactPropertyEvent
import propertyaction.DialRequest
import propertyaction.HideLoading
import propertyaction.NavigateToConversation
import propertyaction.SelectFromNumber
import propertyaction.SelectedProperty
import propertyaction.ShowError
import propertyaction.ShowLoading
import propertyaction.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import java.io.Serializable

/**
 * Owns the selected property, the view state and the event channel; the property must be
 * initialised before uiState because createOptions reads it during field initialisation.
 */
class SelectContactPropertyActionViewModel(
    private val scope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
    private val accountRepository: AccountRepository,
    private val conversationUseCase: GetMessageActionUseCase,
    private val contactUseCase: ContactUseCase,
    private val syncRemoteManager: SyncRemoteManager,
    private val canPlaceCallUseCase: CanPlaceCallUseCase,
    private val deletePropertyUseCase: DeletePropertyUseCase,
    private val updateContactItemUseCase: ContactRepository,
    savedState: SavedStateHandle
) : ViewModel() {

    // Reads the required "contactProperty" navigation argument
    private val property: SelectedProperty = run {
        // Construction fails with IllegalArgumentException when the navigation argument is absent,
        // so the screen cannot open without a property.
        if (!savedState.contains("contactProperty")) {
            throw IllegalArgumentException(
                "Required argument \"contactProperty\" is missing and does not have an android:defaultValue"
            )
        }
        // Fails with UnsupportedOperationException if the argument class implements neither
        // Parcelable nor Serializable.
        if (!Parcelable::class.java.isAssignableFrom(ContactPropertyParcelable::class.java) &&
            !Serializable::class.java.isAssignableFrom(ContactPropertyParcelable::class.java)
        ) {
            throw UnsupportedOperationException(
                ContactPropertyParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present but holds null is rejected the same way as a missing key.
        val contactProperty = savedState.get<ContactPropertyParcelable>("contactProperty")
            ?: throw IllegalArgumentException(
                "Argument \"contactProperty\" is marked as non-null but was passed a null value"
            )
        SelectedProperty(contactProperty)
    }

    /**
     * Set only by observeContact; it is still null when uiState is built below, so the initial
     * ViewState always carries a null contact and later assignments do not update the state.
     */
    var contact: Contact? = null

    /**
     * Options are computed once here from the immutable property; later updates only replace
     * phoneNumbers.
     */
    private val uiState: MutableStateFlow<ViewState> =
        MutableStateFlow(
            value = ViewState(
                contact = contact,
                contactPropertyOptions = createOptions(),
                phoneNumbers = emptyList()
            )
        )
    val uiStateFlow: StateFlow<ViewState> = uiState.asStateFlow()

    /**
     * BUFFERED lets send return without suspending until the buffer fills; receiveAsFlow hands
     * each event to a single collector, so events are consumed once rather than replayed.
     */
    private val eventChannel: Channel<ContactPropertyEvent> = Channel(capacity = Channel.BUFFERED)
    val eventFlow: Flow<ContactPropertyEvent> = eventChannel.receiveAsFlow()

    /**
     * Each list of business numbers emitted for the request context is written into the state;
     * mapLatest cancels the previous mapping when a newer list arrives.
     */
    fun bind() = measureFlow { requestContext ->
        accountRepository.observePhoneNumbers(requestContext).mapLatest { phoneNumbers ->
            bindPhoneNumbers(phoneNumbers)
        }
    }

    /**
     * Options keep a fixed order: value-dependent actions first, then EDIT and DELETE. For example
     * a PHONE_NUMBER with a non-blank value yields CALL, MESSAGE, COPY, EDIT, DELETE, while a
     * blank or null value yields only EDIT and DELETE.
     */
    private fun createOptions(): List<PropertyOption> {
        return buildList {
            val contactPropertyValue = property.contactProperty.value
            // Null, empty and whitespace-only values all count as having no value.
            val hasContactPropertyValue = contactPropertyValue != null && contactPropertyValue.isNotBlank()

            when (property.contactProperty.type) {
                ContactPropertyType.PHONE_NUMBER -> {
                    if (hasContactPropertyValue) {
                        add(PropertyOption.CALL)
                        add(PropertyOption.MESSAGE)
                        add(PropertyOption.COPY)
                    }
                    add(PropertyOption.EDIT)
                    add(PropertyOption.DELETE)
                }

                ContactPropertyType.EMAIL_ADDRESS -> {
                    if (hasContactPropertyValue) {
                        add(PropertyOption.EMAIL)
                        add(PropertyOption.COPY)
                    }
                    add(PropertyOption.EDIT)
                    add(PropertyOption.DELETE)
                }

                ContactPropertyType.JOB_TITLE -> {
                    if (hasContactPropertyValue) {
                        add(PropertyOption.COPY)
                    }
                    add(PropertyOption.EDIT)
                    add(PropertyOption.DELETE)
                }

                // COMPANY offers no EDIT option.
                ContactPropertyType.COMPANY -> {
                    if (hasContactPropertyValue) {
                        add(PropertyOption.COPY)
                    }
                    add(PropertyOption.DELETE)
                }

                ContactPropertyType.ADDRESS -> {
                    if (hasContactPropertyValue) {
                        add(PropertyOption.OPEN_ADDRESS)
                        add(PropertyOption.COPY)
                    }
                    add(PropertyOption.EDIT)
                    add(PropertyOption.DELETE)
                }

                ContactPropertyType.DATE -> {
                    if (hasContactPropertyValue) {
                        add(PropertyOption.COPY)
                    }
                    add(PropertyOption.EDIT)
                    add(PropertyOption.DELETE)
                }

                // BOOLEAN options do not depend on the value, so TOGGLE is offered even when it is
                // blank.
                ContactPropertyType.BOOLEAN -> {
                    add(PropertyOption.TOGGLE)
                    add(PropertyOption.EDIT)
                    add(PropertyOption.DELETE)
                }

                ContactPropertyType.URL -> {
                    if (hasContactPropertyValue) {
                        add(PropertyOption.OPEN_URL)
                        add(PropertyOption.COPY)
                    }
                    add(PropertyOption.EDIT)
                    add(PropertyOption.DELETE)
                }

                ContactPropertyType.TEXT -> {
                    if (hasContactPropertyValue) {
                        add(PropertyOption.COPY)
                    }
                    add(PropertyOption.EDIT)
                    add(PropertyOption.DELETE)
                }

                // Salesforce properties can be copied or edited but get no DELETE option.
                ContactPropertyType.SALESFORCE_CONTACT,
                ContactPropertyType.SALESFORCE_LEAD -> {
                    if (hasContactPropertyValue) {
                        add(PropertyOption.COPY)
                    }
                    add(PropertyOption.EDIT)
                }

                else -> Unit
            }
        }
    }

    /**
     * Keeps the existing contact and options and replaces only the phone numbers; update retries
     * the lambda if the state changes concurrently.
     */
    private fun bindPhoneNumbers(phoneNumbers: List<BusinessHours>) {
        uiState.update { currentState ->
            ViewState(
                contact = currentState.contact,
                contactPropertyOptions = currentState.contactPropertyOptions,
                phoneNumbers = phoneNumbers
            )
        }
    }

    /**
     * Each emission is passed through unchanged; results that are not a Contact reset the field to
     * null.
     */
    fun observeContact(contactFlow: Flow<ContactSearchResult>): Flow<ContactSearchResult> =
        contactFlow.onEach { result ->
            contact = result as? Contact
        }

    /**
     * Calls only a PHONE_NUMBER property whose value parses to an E164 number; any other case
     * sends a generic error.
     */
    fun callSelected() {
        scope.launch {
            // Read when the coroutine runs, so if bind has not yet delivered numbers the list is
            // empty and the selection path is taken.
            val businessNumbers = uiStateFlow.value.phoneNumbers
            val toPhoneNumber = property.contactProperty.value?.let {
                PhoneNumberFormatterProvider.parser.parse(
                    number = it
                )
            }

            if (property.contactProperty.type == ContactPropertyType.PHONE_NUMBER &&
                toPhoneNumber != null && toPhoneNumber.type == PhoneNumberType.E164
            ) {
                when (checkCanPlaceCall(canPlaceCallUseCase)) {
                    DialInProgress -> eventChannel.send(
                        element = ShowError(errorMessage = resourceProvider.getString(id = R.string.call_error_in_progress))
                    )

                    // With exactly one business number the call is placed from it directly; with
                    // zero or two or more, the user is asked to pick a number and the sheet
                    // closes.
                    DialAllowed -> when (businessNumbers.size) {
                        1 -> dial(
                            fromNumber = businessNumbers.first(),
                            toNumber = toPhoneNumber
                        )

                        else -> {
                            eventChannel.send(SelectFromNumber(toNumber = toPhoneNumber))
                            eventChannel.send(element = Close)
                        }
                    }
                }
            } else {
                // trySend returns without suspending, unlike the send calls in the other branches.
                eventChannel.trySend(
                    element = ShowError(errorMessage = resourceProvider.getString(id = R.string.error))
                )
            }
        }
    }

    /**
     * Only logs the contact id; it sends no event and changes no state.
     */
    fun editSelected() {
        Logger.warn("Contact property edit selected.") {
            put("contactId", property.contactProperty.contactId)
        }
    }

    /**
     * Sends DialRequest before Close from the same coroutine, so collectors see the request first;
     * the single target number maps to a null value.
     */
    fun dial(
        fromNumber: BusinessHours,
        toNumber: PhoneNumber
    ) {
        scope.launch {
            eventChannel.send(
                element = DialRequest(
                    fromNumber = fromNumber,
                    toNumbers = mapOf(toNumber to null)
                )
            )

            eventChannel.send(element = Close)
        }
    }

    /**
     * A null contact returns without sending any event. Both outcomes send HideLoading first, then
     * Close on success or a retry error on failure.
     */
    fun delete(contact: Contact?, contactItem: ContactItem) {
        if (contact != null) {
            scope.launch {
                when (deletePropertyUseCase.execute(DeleteContactItemRequest(contactItem, contact.contactId))) {
                    is DeleteContactItemSuccess -> {
                        eventChannel.send(HideLoading)
                        eventChannel.send(Close)
                    }

                    is DeleteContactItemFailure -> {
                        eventChannel.send(HideLoading)
                        eventChannel.send(ShowError(errorMessage = resourceProvider.getString(R.string.error_retry)))
                    }
                }
            }
        }
    }

    fun onBooleanPropertyToggled(value: Boolean) {
        // Copies the field into a local before launching so the coroutine uses the contact present
        // at the time of the toggle; if none has been observed yet, nothing happens.
        val contact = contact ?: return

        scope.launch {
            // Loading is shown before the save and hidden on both outcomes below.
            eventChannel.send(ShowLoading)

            with(property.contactProperty) {
                // When the property has no contactItem both the existing item id and the template
                // key are null; the Boolean is stored as the string true or false.
                when (updateContactItemUseCase.execute(
                    SaveContactItemRequest(
                        contactId = contact.contactId,
                        existingContactItemId = contactItem?.id,
                        contactItemConverter = ContactItemConverter.ContactProperty,
                        propertyName = name,
                        propertyValue = value.toString(),
                        contactTemplateKey = contactItem?.templateKey
                    )
                )) {
                    is SaveContactItemSuccess -> {
                        Logger.info("Saving contact item information saved succeeded.")
                        eventChannel.send(HideLoading)
                        eventChannel.send(Close)
                    }

                    is SaveContactItemFailure, is SaveContactItemIgnored -> {
                        Logger.warn("Saving contact item information saved failed.")
                        eventChannel.send(HideLoading)
                        eventChannel.send(ShowError(errorMessage = resourceProvider.getString(R.string.error_retry)))
                    }
                }
            }
        }
    }

    /**
     * Uses the view state passed in, not uiState, and messages from its first business number
     * only.
     */
    fun onMessageSelected(viewState: ViewState, toNumber: PhoneNumber) {
        scope.launch {
            // With no business numbers a retry error is sent and no conversation is requested.
            val businessNumber = viewState.phoneNumbers.firstOrNull() ?: run {
                eventChannel.send(
                    element = ShowError(errorMessage = resourceProvider.getString(id = R.string.error_retry))
                )
                return@launch
            }
            when (val result = conversationUseCase.execute(
                GetMessageActionRequest(
                    businessNumber = businessNumber,
                    customerPhoneNumbers = listOf(toNumber)
                )
            )) {
                is ErrorResult -> eventChannel.send(
                    element = ShowError(errorMessage = resourceProvider.getString(id = R.string.error_retry))
                )

                is SuccessResult -> {
                    // Navigation is sent before Close so the conversation event is queued first.
                    eventChannel.send(
                        element = NavigateToConversation(conversationResult = result.value),
                    )
                    eventChannel.trySend(Close)
                }
            }
        }
    }

}
