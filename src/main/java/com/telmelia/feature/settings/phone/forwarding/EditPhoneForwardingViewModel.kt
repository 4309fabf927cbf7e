package com.telmelia.feature.settings.phone.forwarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.Failure
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.LogConfig
import unnamed.ObservePhoneNumberUseCase
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberFormatter2
import unnamed.PhoneNumberId
import unnamed.ResourceHelper
import unnamed.ServiceContext
import unnamed.UserPhoneState
import unnamed.ValueBox

/**
 * The number a phone number's calls are forwarded to (as its callers use it: the fragment, the
 * compiled content and state mapper, and the graph's provider).
 */
class EditPhoneForwardingViewModel(
    val repository: ObservePhoneNumberUseCase,
    private val updatePhoneNumberUseCase: UpdatePhoneNumberUseCase,
    private val resources: ResourceHelper,
    private val phoneNumberFormatter: PhoneNumberFormatter2,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    sealed interface PhoneForwardingEvent {
        data class ShowError(val message: String) : PhoneForwardingEvent
        data object Exit : PhoneForwardingEvent
    }

    private val events = Channel<PhoneForwardingEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    @JvmField
    val isLoading = MutableStateFlow(false)

    /** The number being typed (named so by the compiled state mapper). */
    @JvmField
    val selectedTimezoneId = MutableStateFlow<String?>(null)

    /** The stored forward number fills the field once, when the number first shows. */
    val fillForwardNumber: suspend (PhoneNumberEntity) -> Unit = { phoneNumber ->
        if (selectedTimezoneId.value == null) selectedTimezoneId.value = phoneNumber.forward.orEmpty()
    }

    val toState: suspend (Boolean, String?, PhoneNumberEntity) -> UserPhoneState = { loading, forwardNumber, phoneNumber ->
        UserPhoneState(loading, forwardNumber.orEmpty(), phoneNumber)
    }

    /** The stored number (the id as its value class, which the Java state mapper cannot make). */
    fun observePhoneNumber(phoneNumberId: String, serviceContext: ServiceContext) =
        repository.observeItems(ValueBox(PhoneNumberId(phoneNumberId)), serviceContext)

    val state: StateFlow<UserPhoneState> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "edit_phone_forwarding_screen",
            null,
            LogConfig(LogLevel.INFO, setOf("screen_performance"), mapOf("screen_name" to "edit_phone_forwarding_screen")),
        ),
        EditPhoneForwardingStateMapper(this, savedStateHandle),
    ).filterNotNull().stateIn(viewModelScope, sharingStarted, UserPhoneState(false, "", null))

    fun updateForwardNumber(number: String) {
        selectedTimezoneId.value = number
    }

    /**
     * Saves the typed number as the number's forward (as E.164 when it parses; a blank field
     * clears it), then leaves; a failure shows the retry message.
     */
    fun saveForwarding(): Job = viewModelScope.launch {
        val phoneNumber = state.value.phoneNumber ?: return@launch
        val typed = selectedTimezoneId.value.orEmpty().trim()
        isLoading.value = true
        val forward = if (typed.isEmpty()) null else phoneNumberFormatter.parseToE164(typed).value
        val result = updatePhoneNumberUseCase.invokeWithDefaults(ValueBox(phoneNumber.copy(forward = forward)))
        isLoading.value = false
        when (result) {
            is Failure -> events.trySend(PhoneForwardingEvent.ShowError(resources.getString2(R.string.error_retry)))
            else -> events.trySend(PhoneForwardingEvent.Exit)
        }
    }
}
