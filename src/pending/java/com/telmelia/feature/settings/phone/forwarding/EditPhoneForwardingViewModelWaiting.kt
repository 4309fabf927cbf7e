/*
 * Backs the forwarding-number editor with two channels of output. `state` is a flow that holds the
 * latest loading state. `eventsFlow` carries one-shot save outcomes. `bind` collects a flow from
 * `accountRepository.updateForwarding`, timed by `PerformanceMonitor`, and keeps the latest phone
 * number it emits. `saveForwarding` copies a `PhoneNumber` with the new forwarding number, saves
 * it, and emits `SaveSucceeded` or `SaveFailed`, with `isLoading` held true while it runs. All
 * work runs in the `CoroutineScope` passed to the constructor.
 */
package com.telmelia.feature.settings.phone.forwarding

// The first commit's EditPhoneForwardingViewModel, another version on repository members and types that stand
// nowhere (ko.AccountRepository.updateForwarding, forwardingui.*, phonedata.PhoneNumber); the build's view model
// (src/main/java, same package) is written from the fragment, the compiled content and the graph provider.

import ko.AccountRepository
import androidx.lifecycle.ViewModel
import com.telmelia.common.performance.PerformanceMonitor
import unnamed.Failure
import unnamed.Success
import forwardingui.EditPhoneForwardingEvent
import forwardingui.ForwardingInput
import forwardingui.ForwardingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import phonedata.PhoneNumber

class EditPhoneForwardingViewModel(
    private val accountRepository: AccountRepository,
    private val viewModelScope: CoroutineScope,
) : ViewModel() {

    private val mutableState = MutableStateFlow(ForwardingState(isLoading = false))
    val state: StateFlow<ForwardingState> = mutableState.asStateFlow()

    /**
     * Uses a buffered channel, so sending an outcome while no one is collecting does not suspend
     * until the buffer fills. `receiveAsFlow` hands each event to exactly one collector, so an
     * event is not replayed.
     */
    private val events = Channel<EditPhoneForwardingEvent>(Channel.BUFFERED)
    val eventsFlow = events.receiveAsFlow()

    /**
     * This flow is exposed for observers, while the private field below holds the same value for
     * synchronous reads inside the class.
     */
    internal val phoneNumberState = MutableStateFlow<PhoneNumber?>(null)
    private var phoneNumber: PhoneNumber? = null

    fun bind(
        forwardingInput: ForwardingInput,
    ) {
        // Each call starts a further collection in `viewModelScope`, so binding twice leaves two
        // collectors writing to the same two fields.
        PerformanceMonitor.measureFlow("bind") {
            accountRepository.updateForwarding(it, forwardingInput.value)
        }
            .onEach {
                phoneNumberState.value = it
                phoneNumber = it
            }
            .launchIn(viewModelScope)
    }

    fun saveForwarding(phoneNumber: PhoneNumber, newNumber: String) {
        viewModelScope.launch {
            // `isLoading` goes to true before the save and back to false only after the save and
            // the event send return.
            mutableState.update { it.copy(isLoading = true) }

            // The result type alone picks the event. The new number is not written into
            // `phoneNumberState` here.
            PerformanceMonitor.measureAction("updatePhoneNumber") {
                when (
                    this@EditPhoneForwardingViewModel.accountRepository.savePhoneNumber(
                        it,
                        phoneNumber.copy(forwardingNumber = newNumber),
                    )
                ) {
                    is Failure -> {
                        // `send` suspends only when the buffer is full, which delays the
                        // `isLoading` reset below.
                        events.send(EditPhoneForwardingEvent.SaveFailed)
                    }

                    is Success -> events.send(EditPhoneForwardingEvent.SaveSucceeded)
                }
            }

            mutableState.update { it.copy(isLoading = false) }
        }
    }
}
