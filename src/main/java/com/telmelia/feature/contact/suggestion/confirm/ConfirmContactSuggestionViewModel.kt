/*
 * Drives a screen that shows an AI contact suggestion for one phone number and lets the user
 * accept, dismiss or edit it. The number comes from the saved-state arguments, is parsed to E.164
 * in init, and then keys both the observed suggestion and every later call. The repository's
 * suggestion flow is mapped into screen state. User actions call the workspace use case, and its
 * outcome becomes one-shot events (loading, open contact, error, edit) sent through a channel that
 * the UI collects from eventFlow. Init must assign the parsed number before the state initializer
 * below reads it.
 */
package com.telmelia.feature.contact.suggestion.confirm

import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.ConfirmContactSuggestionUseCase
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AppLogger as Analytics
import androidx.lifecycle.ViewModel
import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType.ACCESS
import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType.COMPANY
import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType.NAME
import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType.ROLE
import unnamed.ConfirmContactSuggestionState
import unnamed.ContactCreated
import unnamed.ContactDataSource
import unnamed.ContactSuggestionDismissed as ContactCreationSkipped
import unnamed.IdGenerator as AnalyticsTracker
import unnamed.ObserveAccountUseCase as CachedSource
import unnamed.ContactStore
import com.telmelia.models.contact.Contact as SerializableRecord
import unnamed.ValueBox
import unnamed.createPrimary
import unnamed.firstName
import unnamed.lastName
import unnamed.observeAccount
import unnamed.getString
import unnamed.DeniedState
import unnamed.ShowEditProperty
import unnamed.SuggestionStatusAccepted
import unnamed.Failure
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.LogConfig
import unnamed.PhoneNumberValue
import unnamed.PhoneStatusParams
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import unnamed.SetLoading
import unnamed.ShowContact
import unnamed.ShowErrorMessage
import unnamed.SuccessResult as Success
import unnamed.ContactSuggestionStatus
import unnamed.ServiceContext
import unnamed.PhoneNumberServices.parser
import androidx.lifecycle.viewModelScope

class ConfirmContactSuggestionViewModel(
    private val session: AnalyticsTracker,
    private val resources: ResourceHelper,
    private val featureFlags: FeatureStatusProvider,
    private val workspaceUseCase: ConfirmContactSuggestionUseCase,
    private val workspaceFlow: CachedSource,
    private val createContactUseCase: ContactStore,
    // The stored suggestion the screen shows.
    private val contactRepository: ContactDataSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Assigned only in init; Kotlin runs initializers top-down, so this and the init block must
     * stay above state, which reads it.
     */
    private val parsedPhoneNumber: PhoneNumberValue

    init {
        // A missing key and a present-but-null value are told apart, but both throw, so the
        // ViewModel cannot be built without a number.
        if (!savedStateHandle.contains("phoneNumber")) {
            throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
        }
        val phoneNumber = savedStateHandle.get<String>("phoneNumber")
            ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        parsedPhoneNumber = parser.parseToE164(phoneNumber)

        // Logged once per ViewModel instance, not on each state emission.
        Analytics.logSimpleEvent("ai_contact_suggestion_displayed")
    }

    /**
     * Null suggestions are filtered out, so state keeps its last non-null value, and it holds the
     * default state until the first suggestion arrives.
     */
    val state: StateFlow<ConfirmContactSuggestionState> = Performance.trackFlow(
        ServiceContext(
            Operation.Screen,
            "confirm_contact_suggestion_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "confirm_contact_suggestion_screen")
            )
        )
    ) { context ->
        contactRepository.observeContactSuggestion(context, parsedPhoneNumber).map { suggestion ->
            suggestion?.let {
                // Empty strings are kept by listOfNotNull, so first "Ana" and last null give
                // "Ana", while first "" and last "" give " ", which is blank and disables confirm.
                val fullName = listOfNotNull(it.firstName, it.lastName).joinToString(" ")
                ConfirmContactSuggestionState(
                    fullName = fullName, firstName = it.firstName.orEmpty(), lastName = it.lastName.orEmpty(),
                    company = it.company.orEmpty(), role = it.role.orEmpty(),
                    phone = parser.formatForDisplay(parsedPhoneNumber), confirmButtonEnabled = fullName.isNotBlank(),
                )
            }
        }
    }.filterNotNull().stateIn(viewModelScope, sharingStarted, ConfirmContactSuggestionState())

    /**
     * A buffered channel read through receiveAsFlow hands each event to a single collector and
     * does not replay it. Events sent before the UI collects wait in the buffer.
     */
    private val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Loading is switched on first. Every outcome must switch it off again, and on the skipped
     * branch createAndOpenContact does that.
     */
    fun confirmContactSuggestion(suggestionStatus: ContactSuggestionStatus) {
        viewModelScope.launch {
            events.send(SetLoading(loading = true))

            val params = PhoneStatusParams(
                status = suggestionStatus,
                phoneNumber = parsedPhoneNumber,
            )

            val result = workspaceUseCase.invokeWithDefaults(params)

            when (result) {
                is Success -> {
                    // A ContactCreated value opens the contact the use case returned. The skipped
                    // value makes this ViewModel create a contact itself.
                    when (val contactCreationState = result.value) {
                        is ContactCreated -> {
                            events.send(SetLoading(loading = false))
                            events.send(ShowContact(contactId = contactCreationState.contactId))
                        }
                        ContactCreationSkipped -> {
                            createAndOpenContact()
                        }
                    }
                }

                is Failure -> {
                    events.send(SetLoading(loading = false))
                    events.send(ShowErrorMessage(resources.getString2(R.string.error_something_went_wrong)))
                }
            }
        }
    }

    private suspend fun createAndOpenContact() {
        // The names come from the session, not from the suggestion shown on screen.
        val firstName = session.firstName

        // first() suspends until the account source emits, then stops collecting.
        val currentAccount = workspaceFlow.observeAccount().first()

        val contact = SerializableRecord.createPrimary(
            firstName = firstName,
            workspaceId = currentAccount.id,
            phoneNumber = parsedPhoneNumber.value,
            lastName = session.lastName
        )

        val result = createContactUseCase.invokeWithDefaults(ValueBox(contact))

        when (result) {
            is Failure -> {
                events.send(SetLoading(loading = false))
                events.send(ShowErrorMessage(resources.getString(R.string.error_something_went_wrong)))
            }
            is Success -> {
                events.send(SetLoading(loading = false))
                // The id from the created contact is the one the UI is told to open.
                events.send(ShowContact(contactId = (result.value).contactId))
            }
        }

    }

    /**
     * Accept and dismiss share one path and differ only in the status they send.
     */
    fun onConfirmSuggestionClick() = confirmContactSuggestion(SuggestionStatusAccepted)

    fun onDismissClick() = confirmContactSuggestion(DeniedState.denied)

    /** Opens the editor of [type] with the shown values: the first and last name, or one field. */
    fun onPropertyEditClick(type: ContactSuggestionPropertyType) {
        // This is a snapshot, so a click before the first suggestion arrives edits the default
        // state's values.
        val state = state.value
        // The pair is destructured. Single-field types pass null as the second value, so only NAME
        // fills both.
        val (field1, field2) = when (type) {
            NAME -> state.firstName to state.lastName
            COMPANY -> state.company to null
            ROLE -> state.role to null
            ACCESS -> state.access to null
        }
        viewModelScope.launch { events.send(ShowEditProperty(parsedPhoneNumber.value, type, field1, field2)) }
    }
}
