/*
 * Holds the screen state and events for editing one property of a contact suggestion. The property
 * comes from the saved state, and the matching suggestion is looked up by phone number when the
 * state flow starts. A loaded flag and two text flows are combined into the screen state. One-off
 * events are sent through a channel: a loading toggle, an error, and navigating back. Save and
 * text-change calls are handed to helper objects built with this ViewModel.
 */
package com.telmelia.feature.contact.suggestion.edit

import android.os.Parcelable
import com.telmelia.R
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactSuggestionUseCase
import com.telmelia.feature.contact.ContactSuggestionPropertyParcelable
import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import java.io.Serializable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import androidx.lifecycle.ViewModel
import unnamed.ContactDataSource as ContactSource
import unnamed.ContactSuggestion10
import unnamed.NavigateBack as DoneEvent
import unnamed.DoubleText
import unnamed.EditContactSuggestionPropertyState
import unnamed.EmptyValue
import unnamed.Failure
import unnamed.SetLoading as LoadingEvent
import unnamed.LogConfig
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import unnamed.ShowErrorEvent as ShowErrorEvent3
import unnamed.SingleTextValue
import unnamed.SuccessResult2
import unnamed.TextFieldState
import unnamed.ServiceContext
import unnamed.TraceConfig
import unnamed.UpdateContactSuggestionRequest
import unnamed.parser
import unnamed.viewModelScope
import kotlinx.coroutines.flow.receiveAsFlow

internal class EditContactSuggestionPropertyViewModel(
    private val stringProvider: ResourceHelper,
    private val contactSource: ContactSource,
    private val updateUseCase: UpdateContactSuggestionUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Assigned only in loadContact when a suggestion is found; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var contactSuggestion: ContactSuggestion10

    internal val suggestionProperty: ContactSuggestionPropertyParcelable = run {
        // Only checks that the key exists, so a key stored with a null value passes here and is
        // rejected by the null check below.
        if (!savedStateHandle.contains("suggestionProperty")) {
            throw IllegalArgumentException(
                "Required argument \"suggestionProperty\" is missing and does not have an android:defaultValue",
            )
        }
        // Checks that the argument type can be stored in a Bundle as a Parcelable or Serializable.
        if (!Parcelable::class.java.isAssignableFrom(ContactSuggestionPropertyParcelable::class.java) &&
            !Serializable::class.java.isAssignableFrom(ContactSuggestionPropertyParcelable::class.java)
        ) {
            throw UnsupportedOperationException(
                ContactSuggestionPropertyParcelable::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // The value is cast as nullable, so a stored null reaches the elvis and throws instead of
        // failing the cast.
        savedStateHandle.get("suggestionProperty") as ContactSuggestionPropertyParcelable?
            ?: throw IllegalArgumentException(
                "Argument \"suggestionProperty\" is marked as non-null but was passed a null value",
            )
    }

    /**
     * A default Channel has no buffer, so send suspends until the screen collects the event;
     * receiveAsFlow gives each event to one collector once.
     */
    private val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * True once the suggestion has been found and stored; it is never set back to false.
     */
    private val loading = MutableStateFlow(false)

    /**
     * Seeded from field1, or an empty string when it is null; for COMPANY and ROLE this is the
     * single text field.
     */
    val firstNameState = MutableStateFlow(suggestionProperty.field1.orEmpty())

    /**
     * Seeded from field2, or an empty string when it is null; only the NAME layout shows it.
     */
    val lastNameState = MutableStateFlow(suggestionProperty.field2.orEmpty())

    /**
     * The state pipeline is wrapped by Performance.trackFlow with a screen-level trace config.
     */
    val state = Performance.trackFlow(
        TraceConfig(
            Operation.Screen,
            "edit_contact_property_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "edit_contact_property_screen"),
            ),
        ),
    ) {
        // Emits only once the contact suggestion has been loaded
        combine(loading.filter { it }, firstNameState, lastNameState) { _, firstName, lastName ->
            val property = suggestionProperty

            // Picks the screen title from the property type; the when is exhaustive, so adding a
            // type needs a new branch here.
            val label = stringProvider.getString(
                when (property.type) {
                    ContactSuggestionPropertyType.NAME -> R.string.name
                    ContactSuggestionPropertyType.COMPANY -> R.string.company
                    ContactSuggestionPropertyType.ROLE -> R.string.role
                    ContactSuggestionPropertyType.ACCESS -> R.string.contact_access
                },
            )

            // Example: field1 "Ann", field2 null gives inputs "Ann" and "", so there are no
            // changes and save stays off; typing "B" as the last name turns save on.
            val hasChanges = !(
                firstName == property.field1 &&
                    lastName == property.field2.orEmpty()
                )

            // Picks the input layout: two fields for NAME, none for ACCESS, and one for COMPANY
            // and ROLE.
            val value = when (property.type) {
                ContactSuggestionPropertyType.NAME -> DoubleText(
                    field1 = TextFieldState(
                        placeholder = stringProvider.getString2(R.string.first_name),
                        value = firstName,
                        keyboardType = KeyboardType.Text,
                        keyboardCapitalization = KeyboardCapitalization.Words,
                    ),
                    field2 = TextFieldState(
                        placeholder = stringProvider.getString2(R.string.last_name),
                        value = lastName,
                        keyboardType = KeyboardType.Text,
                        keyboardCapitalization = KeyboardCapitalization.Words,
                    ),
                )

                ContactSuggestionPropertyType.ACCESS -> EmptyValue
                // COMPANY and ROLE share one field that reads firstNameState, so edits to them go
                // through onField1Changed.
                ContactSuggestionPropertyType.COMPANY,
                ContactSuggestionPropertyType.ROLE,
                -> SingleTextValue(
                    TextFieldState(
                        placeholder = stringProvider.getString2(
                            if (property.type == ContactSuggestionPropertyType.COMPANY) R.string.company else R.string.role,
                        ),
                        value = firstName,
                        keyboardType = KeyboardType.Text,
                        keyboardCapitalization = KeyboardCapitalization.Words,
                    ),
                )
            }

            // The save button is enabled only when the text differs from the original values.
            EditContactSuggestionPropertyState(
                screenTitle = label,
                value = value,
                saveButtonEnabled = hasChanges,
            )
        }
    }
        .onStart {
            // Runs whenever the upstream flow is started by the stateIn sharing strategy, and each
            // run launches a fresh lookup.
            loadContact()
        }
        .stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = EditContactSuggestionPropertyState(
                screenTitle = "",
                value = EmptyValue,
                saveButtonEnabled = false,
            ),
        )

    private fun loadContact() {
        // Runs in viewModelScope, so the lookup is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // The lookup key is the phone number normalized to E.164 format.
            val e164Phone = parser.parseToE164(suggestionProperty.phoneNumber)
            // Takes only the first emission; a flow that completes without emitting gives null.
            val contactSuggestion =
                contactSource
                    .observeContactSuggestion(ServiceContext(Operation.Action, "EditContactSuggestionPropertyViewModel_loadContact", null, LogConfig()), e164Phone)
                    .firstOrNull()

            if (contactSuggestion != null) {
                // Stored before the flag flips so that anything reacting to the first state
                // emission can read contactSuggestion.
                this@EditContactSuggestionPropertyViewModel.contactSuggestion = contactSuggestion
                loading.update { true }
            } else {
                // With no suggestion the loaded flag stays false, so the screen keeps its empty
                // initial state while the error is shown and the screen is closed.
                AppLogger.logError("EditContactSuggestionPropertyViewModel -> Contact suggestion not found.")
                val dialog = stringProvider.getString(R.string.error)
                eventChannel.send(ShowErrorEvent3(dialog))
                eventChannel.send(DoneEvent)
            }
        }
    }

    /**
     * Saves the suggestion passed in. LoadingEvent(false) is sent in both outcomes; a failure
     * shows the error text and keeps the screen open, a success sends DoneEvent.
     */
    fun saveContact(contactSuggestion: ContactSuggestion10) {
        // Logged synchronously, before the coroutine starts.
        AppLogger.logInfo("SaveContact started")

        viewModelScope.launch {
            // Sent first so the screen shows progress while the update request runs.
            eventChannel.send(LoadingEvent(true))

            val request = UpdateContactSuggestionRequest(contactSuggestion)
            // Only the SuccessResult2 and Failure outcomes are handled.
            when (invokeWithDefaults(updateUseCase, request)) {
                is SuccessResult2 -> AppLogger.logInfo("EditContactSuggestionPropertyViewModel -> Update suggestion success")
                is Failure -> {
                    AppLogger.logWarning("EditContactSuggestionPropertyViewModel -> Update suggestion failed")
                    // Progress is turned off before the error is shown, and the return skips
                    // DoneEvent so the user stays on the screen.
                    eventChannel.send(LoadingEvent(false))
                    eventChannel.send(ShowErrorEvent3(stringProvider.getString(R.string.error)))
                    return@launch
                }
            }

            // Reached only on success; progress is turned off before DoneEvent closes the screen.
            eventChannel.send(LoadingEvent(false))
            eventChannel.send(DoneEvent)
        }
    }

    /**
     * A new helper is built with this ViewModel on each click and invoked right away.
     */
    fun onSaveClick() = EditContactSuggestionPropertySave(this)()

    /**
     * Called for the first field of NAME and for the single COMPANY or ROLE field.
     */
    fun onField1Changed(text: String) = EditContactSuggestionPropertyFirstNameChanged(this)(text)

    /**
     * Called only for the last name field, which appears in the NAME layout alone.
     */
    fun onField2Changed(text: String) = EditContactSuggestionPropertyLastNameChanged(this)(text)
}
