/*
 * Backs the phone name editor: bind copies each emitted business hours value into the state flow,
 * and saveName runs a timed name update in the given scope. That update is bracketed by a Started
 * event and then a Succeeded or Failed event on a buffered channel. It receives whatever business
 * hours the state holds when it starts, which is null if bind has not yet delivered a value.
 */
package com.telmelia.feature.settings.phone.name

import androidx.lifecycle.ViewModel
import com.telmelia.common.performance.PerformanceMonitor
import hours.BusinessHours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import phonename.EditPhoneNameEvent
import phonename.EditPhoneNameState
import phonename.NameFailure
import phonename.NameSuccess
import tracing.RequestContext
import usecase.HoursRepository

class EditPhoneNameViewModel(
    private val settingsRepository: HoursRepository,
    private val nameUseCase: HoursRepository,
    private val scope: CoroutineScope,
) : ViewModel() {
    private val eventChannel = Channel<EditPhoneNameEvent>(Channel.BUFFERED)
    val events: Flow<EditPhoneNameEvent> = eventChannel.receiveAsFlow()
    private val mutableState = MutableStateFlow(EditPhoneNameState(businessHours = null))
    val state: StateFlow<EditPhoneNameState> = mutableState.asStateFlow()

    // Keeps the state in step with every value the given flow emits.
    fun bind(values: Flow<BusinessHours>) {
        // Each call starts another collection that lasts as long as scope; if bind is called
        // twice, both flows write the same field and the most recent emission wins.
        values
            .onEach { value ->
                mutableState.value = mutableState.value.copy(businessHours = value)
            }
            .launchIn(scope)
    }

    fun saveName(newName: String) {
        scope.launch {
            // trySend never suspends; if the buffer is full, the event is dropped and the update
            // still runs.
            eventChannel.trySend(EditPhoneNameEvent.Started)

            val current = state.value.businessHours
            val result = PerformanceMonitor.measure(RequestContext("UpdatePhoneNumberNameUseCase")) {
                updatePhoneNumberNameUseCaseInternal(nameUseCase.repository, it, newName, current)
            }

            when (result) {
                is NameSuccess -> eventChannel.trySend(EditPhoneNameEvent.Succeeded)
                is NameFailure -> eventChannel.trySend(EditPhoneNameEvent.Failed)
            }
        }
    }
}
