/*
 * Drives the phone mute setting: a state flow holds the latest business hours fed in through bind,
 * and selecting a mute option launches a timed update whose outcome is reported as one-off events.
 * Call bind first, because the update reads whatever business hours the state holds at that
 * moment, and this is null until the bound flow emits.
 */
package com.telmelia.feature.settings.phone.mute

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
import muteoption.MuteOption
import mutephone.MuteEvent
import mutephone.MuteFailure
import mutephone.MuteState
import mutephone.MuteSuccess
import tracing.RequestContext
import usecase.HoursRepository

class MutePhoneViewModel(
    private val settingsRepository: HoursRepository,
    private val muteUseCase: HoursRepository,
    private val scope: CoroutineScope,
) : ViewModel() {
    /**
     * Buffered so that events sent before anyone collects are queued; receiveAsFlow hands each
     * event to only one collector, so events are consumed once and not replayed.
     */
    private val eventChannel = Channel<MuteEvent>(Channel.BUFFERED)
    val events: Flow<MuteEvent> = eventChannel.receiveAsFlow()
    private val mutableState = MutableStateFlow(MuteState(businessHours = null))
    val state: StateFlow<MuteState> = mutableState.asStateFlow()

    // Keeps the state in step with every value the given flow emits.
    fun bind(values: Flow<BusinessHours>) {
        values
            .onEach { value ->
                mutableState.value = mutableState.value.copy(businessHours = value)
            }
            .launchIn(scope)
    }

    fun onMuteOptionSelected(option: MuteOption) {
        scope.launch {
            eventChannel.trySend(MuteEvent.Started)

            // Read after Started is sent; emissions arriving through bind later do not change this
            // update.
            val current = state.value.businessHours
            val result = PerformanceMonitor.measure(RequestContext("UpdatePhoneNumberMuteUseCase")) {
                updatePhoneNumberMuteUseCaseInternal(muteUseCase.repository, it, option, current)
            }

            when (result) {
                is MuteSuccess -> eventChannel.trySend(MuteEvent.Succeeded)
                is MuteFailure -> eventChannel.trySend(MuteEvent.Failed)
            }
        }
    }
}
